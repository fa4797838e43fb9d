/*
 * Gives typed, non-null access to six required children of R.layout.dialog_free_trial_over, rooted
 * in a RelativeLayout. inflate creates the tree and hands its root to bind. bind resolves the ids
 * one after another and constructs the object only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent resource.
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

public final class DialogFreeTrialOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final LinearLayoutCompat linTxtInfo;

  /**
   * Held as a NestedScrollView; the assignment in bind throws ClassCastException if
   * R.id.scroll_view is some other view type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upgradePlan;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogFreeTrialOverBinding(@NonNull RelativeLayout rootView,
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
  public static DialogFreeTrialOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeTrialOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at this point. The attachToParent check below
    // does the attaching, so inflate ends in bind whether or not it attaches.
    View root = inflater.inflate(R.layout.dialog_free_trial_over, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeTrialOverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Order matters for the message: with R.id.btn_dismiss and R.id.upgrade_plan both missing,
    // R.id.btn_dismiss is named.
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

      // The cast requires the root to be a RelativeLayout.
      return new DialogFreeTrialOverBinding((RelativeLayout) rootView, btnDismiss, linTxtInfo,
          scrollView, textInfo, tvTitle, upgradePlan);
    }
    // Only a break reaches here, and id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
