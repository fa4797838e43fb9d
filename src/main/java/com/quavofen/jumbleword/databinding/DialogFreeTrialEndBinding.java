/*
 * Collects six required children of R.layout.dialog_free_trial_end into typed, non-null fields
 * under a ConstraintLayout root. Views reach the object only through bind, either directly or via
 * inflate, which creates the tree first. bind checks each id in turn and throws a
 * NullPointerException with the resource name of the first one missing, so a partly built object
 * never exists.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogFreeTrialEndBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, which is narrower than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView, not an AppCompatTextView like the other five children; the layout must keep that
   * type for the lookup in bind to assign it.
   */
  @NonNull
  public final CardView btnBrowsePlan;

  @NonNull
  public final AppCompatTextView textDetails;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtFaq;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtTermsOfUse;

  private DialogFreeTrialEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnBrowsePlan, @NonNull AppCompatTextView textDetails,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtFaq,
      @NonNull AppCompatTextView txtPrivacyPolicy, @NonNull AppCompatTextView txtTermsOfUse) {
    this.rootView = rootView;
    this.btnBrowsePlan = btnBrowsePlan;
    this.textDetails = textDetails;
    this.tvTitle = tvTitle;
    this.txtFaq = txtFaq;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsOfUse = txtTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeTrialEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeTrialEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent lend layout parameters without attaching
    // the root yet; the flag below decides the attaching.
    View root = inflater.inflate(R.layout.dialog_free_trial_end, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeTrialEndBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Fixed lookup order: if R.id.txtFaq and R.id.txtTermsOfUse are both absent, R.id.txtFaq is
    // the one reported.
    missingId: {
      id = R.id.btnBrowsePlan;
      CardView btnBrowsePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowsePlan == null) {
        break missingId;
      }

      id = R.id.textDetails;
      AppCompatTextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtFaq;
      AppCompatTextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      AppCompatTextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtTermsOfUse;
      AppCompatTextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUse == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFreeTrialEndBinding((ConstraintLayout) rootView, btnBrowsePlan, textDetails,
          tvTitle, txtFaq, txtPrivacyPolicy, txtTermsOfUse);
    }
    // id here is the last one assigned before the break, that is, the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
