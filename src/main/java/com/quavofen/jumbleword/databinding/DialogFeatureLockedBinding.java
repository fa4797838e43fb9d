/*
 * Binds the dialog_feature_locked layout to typed fields: a dismiss image, two action texts, a
 * title, an info text, two linear containers and a nested scroll view, all under a RelativeLayout
 * root. The inflate overloads build the tree and delegate to bind. bind resolves the eight
 * required children in turn and creates the binding only when none is missing. The public final
 * fields are set once by the private constructor, and getRoot exposes the root. A layout change
 * that drops or renames a required id surfaces as an exception from bind, naming that id.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogFeatureLockedBinding implements ViewBinding {
  /**
   * Held for getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final TextView continueWithFree;

  @NonNull
  public final LinearLayoutCompat linTxtInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upgradePlan;

  /**
   * Private, so construction goes through bind and every field is non-null.
   */
  private DialogFeatureLockedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull TextView continueWithFree,
      @NonNull LinearLayoutCompat linTxtInfo, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textInfo,
      @NonNull TextView tvTitle, @NonNull TextView upgradePlan) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.continueWithFree = continueWithFree;
    this.linTxtInfo = linTxtInfo;
    this.linearLayout = linearLayout;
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
  public static DialogFeatureLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null, its layout params shape the root even though it is not attached yet.
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_feature_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureLockedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Ids mix styles: most are snake_case, such as btn_dismiss for btnDismiss, while tvTitle
      // keeps its field name.
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.continue_with_free;
      TextView continueWithFree = ViewBindings.findChildViewById(rootView, id);
      if (continueWithFree == null) {
        break missingId;
      }

      id = R.id.lin_txt_info;
      // The view found here must be a LinearLayoutCompat, and the one under linear_layout must be
      // a LinearLayout, or the typed assignment fails.
      LinearLayoutCompat linTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (linTxtInfo == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Each lookup searches beneath rootView, so children nested inside the scroll view or the
      // containers are found as well.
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

      // Only reached with all eight views present. A root that is not a RelativeLayout throws at
      // this cast.
      return new DialogFeatureLockedBinding((RelativeLayout) rootView, btnDismiss, continueWithFree,
          linTxtInfo, linearLayout, scrollView, textInfo, tvTitle, upgradePlan);
    }
    // For example, if text_info and upgrade_plan are both missing, the break at text_info leaves
    // that id, so only text_info is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
