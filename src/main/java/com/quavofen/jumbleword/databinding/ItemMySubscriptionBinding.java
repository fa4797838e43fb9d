/*
 * Wraps item_my_subscription, a ConstraintLayout root with an indicator image and a user-name text
 * view, behind two final fields. inflate creates the views and bind resolves the two children, so
 * the adapter gets either a binding with both views present or an exception naming the first one
 * missing.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for item_my_subscription, used by MySubscriptionAdapter.
 */
public final class ItemMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icIndicator;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemMySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icIndicator, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.icIndicator = icIndicator;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params; attaching is left to the check below, so
    // the same path serves both attached and detached inflation.
    View root = inflater.inflate(R.layout.item_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscriptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // ic_indicator is looked up before tvUserName, so if both are absent only ic_indicator is
    // named in the error.
    missingId: {
      id = R.id.ic_indicator;
      AppCompatImageView icIndicator = ViewBindings.findChildViewById(rootView, id);
      if (icIndicator == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemMySubscriptionBinding((ConstraintLayout) rootView, icIndicator, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
