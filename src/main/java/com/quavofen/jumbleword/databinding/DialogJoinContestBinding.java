/*
 * Binds the dialog_join_contest layout, whose root is a ConstraintLayout, to typed fields for a
 * dismiss image, a contest image and a LinearLayoutCompat container. The inflate overloads create
 * the view tree and pass it to bind. bind resolves the three children in field order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogJoinContestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatImageView icContest;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  private DialogJoinContestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatImageView icContest,
      @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.icContest = icContest;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind always gets
    // the inflated root and never the parent.
    View root = inflater.inflate(R.layout.dialog_join_contest, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinContestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves id set to the child that was absent and skips the return inside the block.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ic_contest;
      AppCompatImageView icContest = ViewBindings.findChildViewById(rootView, id);
      if (icContest == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new DialogJoinContestBinding((ConstraintLayout) rootView, btnDismiss, icContest,
          linearLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
