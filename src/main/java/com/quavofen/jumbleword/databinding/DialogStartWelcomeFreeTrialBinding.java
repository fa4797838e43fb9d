/*
 * Holds typed references to the eleven child views of layout dialog_start_welcome_free_trial.
 * Either inflate method inflates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind checks the children one by one and throws on the first missing one, so a returned
 * binding has every field set.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogStartWelcomeFreeTrialBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView browsePlan;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final AppCompatTextView faq;

  @NonNull
  public final LinearLayoutCompat linTxtInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView spIcon;

  @NonNull
  public final AppCompatTextView termsDetails;

  @NonNull
  public final AppCompatTextView textDetails;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewAllSubscriptions;

  /**
   * Parameters follow the same order as the lookups in bind; bind calls this only once all eleven
   * children are non-null.
   */
  private DialogStartWelcomeFreeTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView browsePlan, @NonNull ImageButton btnDismiss, @NonNull AppCompatTextView faq,
      @NonNull LinearLayoutCompat linTxtInfo, @NonNull ScrollView scrollView,
      @NonNull AppCompatImageView spIcon, @NonNull AppCompatTextView termsDetails,
      @NonNull AppCompatTextView textDetails, @NonNull AppCompatTextView textInfo,
      @NonNull TextView tvTitle, @NonNull TextView viewAllSubscriptions) {
    this.rootView = rootView;
    this.browsePlan = browsePlan;
    this.btnDismiss = btnDismiss;
    this.faq = faq;
    this.linTxtInfo = linTxtInfo;
    this.scrollView = scrollView;
    this.spIcon = spIcon;
    this.termsDetails = termsDetails;
    this.textDetails = textDetails;
    this.textInfo = textInfo;
    this.tvTitle = tvTitle;
    this.viewAllSubscriptions = viewAllSubscriptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartWelcomeFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartWelcomeFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not passed on, so inflate returns the layout root itself; parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_start_welcome_free_trial, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartWelcomeFreeTrialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return straight to the throw below, so leaving this block normally
    // is impossible; the method either returns a complete binding or throws.
    missingId: {
      // The lookups run in field order, so when several views are absent only the first is
      // reported; for example, with both faq and tvTitle missing, the message names faq.
      id = R.id.browse_plan;
      TextView browsePlan = ViewBindings.findChildViewById(rootView, id);
      if (browsePlan == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      // The cast to ImageButton happens at this assignment, so a view with this ID but another
      // class fails with ClassCastException rather than the missing-view message.
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.lin_txt_info;
      LinearLayoutCompat linTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (linTxtInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_icon;
      AppCompatImageView spIcon = ViewBindings.findChildViewById(rootView, id);
      if (spIcon == null) {
        break missingId;
      }

      id = R.id.terms_details;
      AppCompatTextView termsDetails = ViewBindings.findChildViewById(rootView, id);
      if (termsDetails == null) {
        break missingId;
      }

      id = R.id.text_details;
      AppCompatTextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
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

      // This is the eleventh and last lookup; a missing view here is reported only when all ten
      // earlier ones were found.
      id = R.id.view_all_subscriptions;
      TextView viewAllSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSubscriptions == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all children were found.
      return new DialogStartWelcomeFreeTrialBinding((RelativeLayout) rootView, browsePlan,
          btnDismiss, faq, linTxtInfo, scrollView, spIcon, termsDetails, textDetails, textInfo,
          tvTitle, viewAllSubscriptions);
    }
    // The message uses the resource name of the failed ID, in the form package:id/entry, for
    // example ending in id/browse_plan when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
