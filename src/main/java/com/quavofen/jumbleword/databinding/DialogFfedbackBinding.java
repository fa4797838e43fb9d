/*
 * Binds the dialog_ffedback layout to a cancel button, a free-text feedback field, a list of
 * feedback options, and submit and title texts under a LinearLayout root. The inflate overloads
 * build the tree and delegate to bind. bind checks the five required children in order and builds
 * the binding only when all are present. Public final fields hold the views for callers, and
 * getRoot gives the root to show.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogFfedbackBinding implements ViewBinding {
  /**
   * Private root, available through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final EditText etOtherFeedBack;

  @NonNull
  public final RecyclerView rcvFeedbackOptions;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each binding has passed bind's presence checks.
   */
  private DialogFfedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull EditText etOtherFeedBack, @NonNull RecyclerView rcvFeedbackOptions,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etOtherFeedBack = etOtherFeedBack;
    this.rcvFeedbackOptions = rcvFeedbackOptions;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFfedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFfedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even without attaching. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_ffedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFfedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etOtherFeedBack;
      EditText etOtherFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etOtherFeedBack == null) {
        break missingId;
      }

      id = R.id.rcvFeedbackOptions;
      // The id must resolve to a RecyclerView, whose adapter and items are left for callers to
      // set.
      RecyclerView rcvFeedbackOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeedbackOptions == null) {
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

      // Reached only with all five views found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogFfedbackBinding((LinearLayout) rootView, btnCancel, etOtherFeedBack,
          rcvFeedbackOptions, tvSubmit, tvTitle);
    }
    // For example, if rcvFeedbackOptions and tvTitle are both absent, the break at
    // rcvFeedbackOptions means only that id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
