/*
 * Binds the two image views of the subscription promotion dialog, a dismiss image and an image
 * with ID ic_contest, to fields on a ConstraintLayout root. inflate builds
 * R.layout.dialog_subscription_promotion and passes it to bind. bind finds both children by ID in
 * that order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogSubscriptionPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatImageView icContest;

  private DialogSubscriptionPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatImageView icContest) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.icContest = icContest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it; the inflater
   * gets attachToRoot false, so parent only shapes the root's layout parameters.
   */
  @NonNull
  public static DialogSubscriptionPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subscription_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if btn_dismiss resolves but ic_contest does not, the break
    // leaves id at R.id.ic_contest for the message below.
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

      return new DialogSubscriptionPromotionBinding((ConstraintLayout) rootView, btnDismiss,
          icContest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
