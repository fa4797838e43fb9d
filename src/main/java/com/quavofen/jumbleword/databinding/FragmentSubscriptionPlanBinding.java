/*
 * Gives typed access to the views of the fragment_subscription_plan layout: a RelativeLayout root
 * with twenty-four required views. These are image and text views, a checkbox, nested linear and
 * relative layouts, a RecyclerView and a NestedScrollView. inflate produces the tree and passes
 * its root to bind, which resolves each view by ID in alphabetical field order. bind calls the
 * private constructor only when every lookup succeeds. Every field is final and non-null after
 * bind returns, so callers need no null checks. A missing view stops binding with an exception
 * naming its ID.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final AppCompatTextView continueWithTerms;

  @NonNull
  public final AppCompatTextView faq;

  /**
   * A RelativeLayout nested inside the root RelativeLayout; it is typed as RelativeLayout, so the
   * view under lin_blue must be one.
   */
  @NonNull
  public final RelativeLayout linBlue;

  @NonNull
  public final LinearLayoutCompat linMonthly;

  @NonNull
  public final LinearLayoutCompat linPackageDetails;

  @NonNull
  public final LinearLayoutCompat linYearlyPlan;

  @NonNull
  public final LinearLayoutCompat linYearlySelected;

  @NonNull
  public final LinearLayoutCompat monthAndYearView;

  @NonNull
  public final AppCompatTextView monthlyPlan;

  @NonNull
  public final AppCompatTextView noDataFound;

  /**
   * Declared as plain TextView, unlike most text fields here, so any TextView subclass found under
   * package_info is accepted; the same holds for packageName, planName and upgradePlan.
   */
  @NonNull
  public final TextView packageInfo;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView planName;

  @NonNull
  public final LinearLayoutCompat pricesView;

  /**
   * Typed as AppCompatImageView, so it has no checked state of its own, unlike a compound button.
   */
  @NonNull
  public final AppCompatImageView radioBttn1;

  @NonNull
  public final AppCompatImageView radioBttn2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The NestedScrollView under scroll_view is a descendant of the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textDetails;

  @NonNull
  public final TextView upgradePlan;

  @NonNull
  public final AppCompatTextView yearlyPerMonth;

  @NonNull
  public final AppCompatTextView yearlyPlan;

  /**
   * The twenty-four views arrive in the same order bind finds them. Many parameters share a type,
   * for example five LinearLayoutCompat ones in a row. Swapping two of them would still compile
   * but bind views to the wrong fields, so keep this order in step with bind.
   */
  private FragmentSubscriptionPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatCheckBox cbCheck,
      @NonNull AppCompatTextView continueWithTerms, @NonNull AppCompatTextView faq,
      @NonNull RelativeLayout linBlue, @NonNull LinearLayoutCompat linMonthly,
      @NonNull LinearLayoutCompat linPackageDetails, @NonNull LinearLayoutCompat linYearlyPlan,
      @NonNull LinearLayoutCompat linYearlySelected, @NonNull LinearLayoutCompat monthAndYearView,
      @NonNull AppCompatTextView monthlyPlan, @NonNull AppCompatTextView noDataFound,
      @NonNull TextView packageInfo, @NonNull TextView packageName, @NonNull TextView planName,
      @NonNull LinearLayoutCompat pricesView, @NonNull AppCompatImageView radioBttn1,
      @NonNull AppCompatImageView radioBttn2, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textDetails,
      @NonNull TextView upgradePlan, @NonNull AppCompatTextView yearlyPerMonth,
      @NonNull AppCompatTextView yearlyPlan) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.cbCheck = cbCheck;
    this.continueWithTerms = continueWithTerms;
    this.faq = faq;
    this.linBlue = linBlue;
    this.linMonthly = linMonthly;
    this.linPackageDetails = linPackageDetails;
    this.linYearlyPlan = linYearlyPlan;
    this.linYearlySelected = linYearlySelected;
    this.monthAndYearView = monthAndYearView;
    this.monthlyPlan = monthlyPlan;
    this.noDataFound = noDataFound;
    this.packageInfo = packageInfo;
    this.packageName = packageName;
    this.planName = planName;
    this.pricesView = pricesView;
    this.radioBttn1 = radioBttn1;
    this.radioBttn2 = radioBttn2;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textDetails = textDetails;
    this.upgradePlan = upgradePlan;
    this.yearlyPerMonth = yearlyPerMonth;
    this.yearlyPlan = yearlyPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, narrowing the ViewBinding method so callers reach
    // RelativeLayout features without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params have nothing to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root rather than parent. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first missing ID ends the chain. If both faq and yearly_plan are absent, only faq is
      // reported, because it is checked fourth and yearly_plan last.
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.cbCheck;
      AppCompatCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.continue_with_terms;
      AppCompatTextView continueWithTerms = ViewBindings.findChildViewById(rootView, id);
      if (continueWithTerms == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.lin_blue;
      // findChildViewById is generic, so assigning its result to RelativeLayout inserts a cast. A
      // view with this ID of another type throws ClassCastException here rather than breaking out
      // to the missing-ID message.
      RelativeLayout linBlue = ViewBindings.findChildViewById(rootView, id);
      if (linBlue == null) {
        break missingId;
      }

      id = R.id.lin_monthly;
      LinearLayoutCompat linMonthly = ViewBindings.findChildViewById(rootView, id);
      if (linMonthly == null) {
        break missingId;
      }

      id = R.id.lin_package_details;
      LinearLayoutCompat linPackageDetails = ViewBindings.findChildViewById(rootView, id);
      if (linPackageDetails == null) {
        break missingId;
      }

      id = R.id.lin_yearly_plan;
      LinearLayoutCompat linYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (linYearlyPlan == null) {
        break missingId;
      }

      id = R.id.lin_yearly_selected;
      LinearLayoutCompat linYearlySelected = ViewBindings.findChildViewById(rootView, id);
      if (linYearlySelected == null) {
        break missingId;
      }

      id = R.id.monthAndYearView;
      LinearLayoutCompat monthAndYearView = ViewBindings.findChildViewById(rootView, id);
      if (monthAndYearView == null) {
        break missingId;
      }

      id = R.id.monthly_plan;
      AppCompatTextView monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.package_info;
      // Only TextView is required here, so an AppCompatTextView or any other subclass under
      // package_info passes this lookup.
      TextView packageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageInfo == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.pricesView;
      LinearLayoutCompat pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      id = R.id.radio_bttn_1;
      AppCompatImageView radioBttn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBttn1 == null) {
        break missingId;
      }

      id = R.id.radio_bttn_2;
      AppCompatImageView radioBttn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBttn2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_details;
      AppCompatTextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.upgrade_plan;
      TextView upgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (upgradePlan == null) {
        break missingId;
      }

      id = R.id.yearly_per_month;
      AppCompatTextView yearlyPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPerMonth == null) {
        break missingId;
      }

      id = R.id.yearly_plan;
      AppCompatTextView yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The root must itself be a
      // RelativeLayout, or the cast throws ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentSubscriptionPlanBinding((RelativeLayout) rootView, btnDismiss, cbCheck,
          continueWithTerms, faq, linBlue, linMonthly, linPackageDetails, linYearlyPlan,
          linYearlySelected, monthAndYearView, monthlyPlan, noDataFound, packageInfo, packageName,
          planName, pricesView, radioBttn1, radioBttn2, recyclerView, scrollView, textDetails,
          upgradePlan, yearlyPerMonth, yearlyPlan);
    }
    // id holds the last ID assigned before the break. If upgrade_plan is absent, twenty-one
    // lookups pass, id is R.id.upgrade_plan, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
