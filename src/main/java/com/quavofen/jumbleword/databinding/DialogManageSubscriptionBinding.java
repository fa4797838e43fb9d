/*
 * Holds typed references into the dialog_manage_subscription layout: a dismiss image, several text
 * views and action texts, three linear containers, an empty-state text, a RecyclerView and a
 * NestedScrollView. Inflation and lookup follow one path. An inflate overload builds the tree
 * under a RelativeLayout root and calls bind, which checks fifteen child ids in sequence. The
 * binding is built only when every id resolves; the first absent id ends the search and is
 * reported in a NullPointerException. All fields are final and set once in the private
 * constructor, so a binding always points at one fixed view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final TextView cancelPlan;

  @NonNull
  public final TextView currentPackage;

  @NonNull
  public final AppCompatTextView faq;

  @NonNull
  public final LinearLayout linBlue;

  @NonNull
  public final LinearLayoutCompat linButtons;

  @NonNull
  public final LinearLayoutCompat linPlan;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textDetails;

  @NonNull
  public final TextView tvNextBilling;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upgradePlan;

  @NonNull
  public final TextView viewSubscriptionOnPlayStore;

  /**
   * Private, so instances come only from bind after all fifteen lookups succeed; the argument
   * order must match the call in bind, since many neighbouring parameters share the TextView type
   * and a swap would still compile.
   */
  private DialogManageSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull TextView cancelPlan,
      @NonNull TextView currentPackage, @NonNull AppCompatTextView faq, @NonNull LinearLayout linBlue,
      @NonNull LinearLayoutCompat linButtons, @NonNull LinearLayoutCompat linPlan,
      @NonNull AppCompatTextView noDataFound, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textDetails,
      @NonNull TextView tvNextBilling, @NonNull TextView tvTitle, @NonNull TextView upgradePlan,
      @NonNull TextView viewSubscriptionOnPlayStore) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.cancelPlan = cancelPlan;
    this.currentPackage = currentPackage;
    this.faq = faq;
    this.linBlue = linBlue;
    this.linButtons = linButtons;
    this.linPlan = linPlan;
    this.noDataFound = noDataFound;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textDetails = textDetails;
    this.tvNextBilling = tvNextBilling;
    this.tvTitle = tvTitle;
    this.upgradePlan = upgradePlan;
    this.viewSubscriptionOnPlayStore = viewSubscriptionOnPlayStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is left
    // unattached; the caller is responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching stays false so the call returns the
    // inflated root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.dialog_manage_subscription, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block either returns a finished binding or is left by a break, after which id names the
    // missing child.
    missingId: {
      // findChildViewById searches the children of rootView, so each id must sit on a descendant
      // and not on the root itself.
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.cancel_plan;
      TextView cancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlan == null) {
        break missingId;
      }

      id = R.id.current_package;
      TextView currentPackage = ViewBindings.findChildViewById(rootView, id);
      if (currentPackage == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.lin_blue;
      LinearLayout linBlue = ViewBindings.findChildViewById(rootView, id);
      if (linBlue == null) {
        break missingId;
      }

      id = R.id.lin_buttons;
      LinearLayoutCompat linButtons = ViewBindings.findChildViewById(rootView, id);
      if (linButtons == null) {
        break missingId;
      }

      id = R.id.lin_plan;
      LinearLayoutCompat linPlan = ViewBindings.findChildViewById(rootView, id);
      if (linPlan == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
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

      id = R.id.tvNextBilling;
      TextView tvNextBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBilling == null) {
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

      id = R.id.view_subscription_on_play_store;
      TextView viewSubscriptionOnPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionOnPlayStore == null) {
        break missingId;
      }

      // The cast ties bind to a RelativeLayout root; a layout with another root type throws
      // ClassCastException here after every lookup has passed.
      return new DialogManageSubscriptionBinding((RelativeLayout) rootView, btnDismiss, cancelPlan,
          currentPackage, faq, linBlue, linButtons, linPlan, noDataFound, recyclerView, scrollView,
          textDetails, tvNextBilling, tvTitle, upgradePlan, viewSubscriptionOnPlayStore);
    }
    // If the first fourteen children resolve but view_subscription_on_play_store does not, id
    // still holds that last id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
