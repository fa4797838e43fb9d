/*
 * Holds typed references to the ConstraintLayout root and seven child views of the
 * dialog_welcome_user_trial layout. Both inflate methods end in bind. bind looks up every child in
 * a fixed order and builds the binding only when all are present; otherwise it throws with the
 * name of the first absent ID. The views are stored once in the private constructor and never
 * reassigned.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogWelcomeUserTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBrowsePlan;

  @NonNull
  public final CardView btnStartExploring;

  @NonNull
  public final RecyclerView recyclerTrialInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtFaq;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtTermsOfUse;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists
   * under the same root.
   */
  private DialogWelcomeUserTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBrowsePlan, @NonNull CardView btnStartExploring,
      @NonNull RecyclerView recyclerTrialInfo, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtFaq, @NonNull AppCompatTextView txtPrivacyPolicy,
      @NonNull AppCompatTextView txtTermsOfUse) {
    this.rootView = rootView;
    this.btnBrowsePlan = btnBrowsePlan;
    this.btnStartExploring = btnStartExploring;
    this.recyclerTrialInfo = recyclerTrialInfo;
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
  public static DialogWelcomeUserTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeUserTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching stays false so the inflater
    // returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_welcome_user_trial, parent, false);
    // Attaching by hand needs a non-null parent, since a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeUserTrialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id on the first missing
    // view. For example, if only tvTitle is absent, three lookups succeed and id is R.id.tvTitle
    // when the throw below runs.
    missingId: {
      id = R.id.btnBrowsePlan;
      FrameLayout btnBrowsePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowsePlan == null) {
        break missingId;
      }

      id = R.id.btnStartExploring;
      CardView btnStartExploring = ViewBindings.findChildViewById(rootView, id);
      if (btnStartExploring == null) {
        break missingId;
      }

      id = R.id.recyclerTrialInfo;
      RecyclerView recyclerTrialInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrialInfo == null) {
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

      // Reached only when all seven lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout.
      return new DialogWelcomeUserTrialBinding((ConstraintLayout) rootView, btnBrowsePlan,
          btnStartExploring, recyclerTrialInfo, tvTitle, txtFaq, txtPrivacyPolicy, txtTermsOfUse);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
