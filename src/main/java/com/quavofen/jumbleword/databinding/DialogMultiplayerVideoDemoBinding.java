/*
 * Binds the dialog_multiplayer_video_demo layout, rooted at a LinearLayout, to seven typed child
 * views: an ImageButton, a LinearLayout container and five text views. Either inflate overload
 * produces the tree and passes its root to bind. bind looks the children up one after another and
 * throws at the first missing id. On success, the binding keeps each view in a final field, and
 * getRoot returns the root unchanged.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogMultiplayerVideoDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final AppCompatTextView tvScheduleLater;

  @NonNull
  public final AppCompatTextView tvScheduleNow;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all seven children; the four trailing
   * TextView parameters share a type, so their order must match the call in bind.
   */
  private DialogMultiplayerVideoDemoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull LinearLayout llSubject,
      @NonNull AppCompatTextView tvScheduleLater, @NonNull AppCompatTextView tvScheduleNow,
      @NonNull TextView tvSubjects, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llSubject = llSubject;
    this.tvScheduleLater = tvScheduleLater;
    this.tvScheduleNow = tvScheduleNow;
    this.tvSubjects = tvSubjects;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiplayerVideoDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiplayerVideoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root for bind while still using parent
    // for layout params.
    View root = inflater.inflate(R.layout.dialog_multiplayer_video_demo, parent, false);
    // Callers passing true must supply a parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiplayerVideoDemoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a break reaches the code after this labeled block, and by then id holds the id that
    // could not be found.
    missingId: {
      id = R.id.btnCancel;
      // The generic lookup takes its type from this declaration, so a view with this id that is
      // not an ImageButton fails with ClassCastException here instead of yielding null.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvScheduleLater;
      AppCompatTextView tvScheduleLater = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLater == null) {
        break missingId;
      }

      id = R.id.tvScheduleNow;
      AppCompatTextView tvScheduleNow = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleNow == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new DialogMultiplayerVideoDemoBinding((LinearLayout) rootView, btnCancel, llSubject,
          tvScheduleLater, tvScheduleNow, tvSubjects, tvSubmit, tvTitle);
    }
    // Example: if btnCancel and llSubject resolve but tvScheduleLater does not, the message names
    // tvScheduleLater, and the four later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
