/*
 * Holds typed references to the views of the dialog_read_more layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up seven required child views by id and builds the binding only when every one is found;
 * otherwise it throws an exception that names the first id it could not find. The constructor is
 * private and is called only from bind, so every field of a built instance is non-null and stays
 * the same for the life of the instance.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogReadMoreBinding implements ViewBinding {
  /**
   * The root of the inflated layout. getRoot returns it as a LinearLayout rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final LinearLayout linTimer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBarPerQuestionTime;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private DialogReadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull LinearLayout linTimer,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBarPerQuestionTime,
      @NonNull ImageView questionImg, @NonNull TextView tvQuestion, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.linTimer = linTimer;
    this.linearLayout = linearLayout;
    this.progressBarPerQuestionTime = progressBarPerQuestionTime;
    this.questionImg = questionImg;
    this.tvQuestion = tvQuestion;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the attach happens below through addView. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_read_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // If the view under this id is of another class, the assignment fails with a
      // ClassCastException instead of the missing-view error.
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lin_timer;
      LinearLayout linTimer = ViewBindings.findChildViewById(rootView, id);
      if (linTimer == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBarPerQuestionTime;
      ProgressBar progressBarPerQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPerQuestionTime == null) {
        break missingId;
      }

      id = R.id.question_img;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws a ClassCastException if the
      // root passed in is not a LinearLayout.
      return new DialogReadMoreBinding((LinearLayout) rootView, btnCancel, linTimer, linearLayout,
          progressBarPerQuestionTime, questionImg, tvQuestion, tvSubmit);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if only tvSubmit is missing, the message ends in
    // com.quavofen.jumbleword:id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
