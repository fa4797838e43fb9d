/*
 * Wraps an inflated activity_view_dashboard layout and hands out typed references to its two image
 * views, cross and ivDashboard. Callers get an instance through inflate, which builds the view
 * tree and passes its root to bind, or by calling bind on a root they already have. bind looks up
 * each child once, and the instance keeps those references for as long as it is held.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for activity_view_dashboard, used by ViewDashboardActivity.
 */
public final class ActivityViewDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatImageView ivDashboard;

  /**
   * Only bind calls this, and only after both lookups succeeded, so neither public field can be
   * null on a constructed binding.
   */
  private ActivityViewDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cross, @NonNull AppCompatImageView ivDashboard) {
    this.rootView = rootView;
    this.cross = cross;
    this.ivDashboard = ivDashboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs for its cast; attaching is done separately below, and attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_view_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDashboardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order, cross then iv_dashboard, and the first absent one leaves the
    // block; with cross present but iv_dashboard absent, the exception message ends in the
    // resource name of iv_dashboard.
    missingId: {
      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.iv_dashboard;
      AppCompatImageView ivDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboard == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityViewDashboardBinding((RelativeLayout) rootView, cross, ivDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
