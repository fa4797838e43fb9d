/*
 * Wraps the views of the subscription-successful dialog, whose root is a RelativeLayout. Its
 * fields reference an ImageButton, a LinearLayoutCompat, a NestedScrollView and three text views.
 * inflate builds R.layout.dialog_subscription_successful and hands it to bind, which resolves the
 * six children by ID in declaration order. bind throws a NullPointerException with the resource
 * name of the first one missing. Because bind is the only route to the private constructor, every
 * returned binding has all six references set.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogSubscriptionSuccessfulBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout after the lookups, so a different root type
   * fails with a ClassCastException even when every ID is present.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final LinearLayoutCompat linTxtInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textInfo;

  /**
   * tvTitle and upgradePlan are plain TextView while textInfo is AppCompatTextView; each declared
   * type must match the widget in the layout, or assigning the lookup result fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upgradePlan;

  private DialogSubscriptionSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDismiss, @NonNull LinearLayoutCompat linTxtInfo,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textInfo,
      @NonNull TextView tvTitle, @NonNull TextView upgradePlan) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.linTxtInfo = linTxtInfo;
    this.scrollView = scrollView;
    this.textInfo = textInfo;
    this.tvTitle = tvTitle;
    this.upgradePlan = upgradePlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subscription_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID being searched. If btn_dismiss, lin_txt_info and scroll_view resolve but
    // text_info does not, the break leaves id at R.id.text_info, and tvTitle and upgrade_plan are
    // never searched.
    missingId: {
      id = R.id.btn_dismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.lin_txt_info;
      LinearLayoutCompat linTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (linTxtInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_info;
      AppCompatTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_plan;
      TextView upgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (upgradePlan == null) {
        break missingId;
      }

      return new DialogSubscriptionSuccessfulBinding((RelativeLayout) rootView, btnDismiss,
          linTxtInfo, scrollView, textInfo, tvTitle, upgradePlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
