/*
 * Binds the dialog_welcome_package_details layout to a holder of six typed views under a
 * RelativeLayout root, among them a NestedScrollView and a RecyclerView. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, and delegate to bind. bind
 * searches the tree for each id in a fixed order. It constructs the holder only if all six are
 * present, and otherwise throws with the first missing id's name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogWelcomePackageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final LinearLayoutCompat linTxtInfo;

  /**
   * Only found here; the caller still has to give it an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upgradePlan;

  /**
   * Only bind calls this, and only with six non-null views, so none of the public fields can be
   * null.
   */
  private DialogWelcomePackageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDismiss, @NonNull LinearLayoutCompat linTxtInfo,
      @NonNull RecyclerView rvDetails, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTitle, @NonNull TextView upgradePlan) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.linTxtInfo = linTxtInfo;
    this.rvDetails = rvDetails;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.upgradePlan = upgradePlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomePackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomePackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added with addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_welcome_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomePackageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The btn_dismiss id is shared with the profile dialog's layout. The search stays within
      // this rootView's tree, so there is no clash.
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

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookups reach nested descendants. tvTitle or rvDetails may therefore sit inside
      // scroll_view and still be found from the root.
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

      // Requires a RelativeLayout root element; a different root type throws ClassCastException
      // here.
      return new DialogWelcomePackageDetailsBinding((RelativeLayout) rootView, btnDismiss,
          linTxtInfo, rvDetails, scrollView, tvTitle, upgradePlan);
    }
    // If only upgrade_plan is missing, all earlier lookups pass and the message ends with
    // id/upgrade_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
