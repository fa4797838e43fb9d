/*
 * Wraps row_all_badges, a LinearLayout row holding two ImageViews, ibBadge and ibLock, for the
 * adapter to set per item. inflate builds the row and bind resolves both children in that order,
 * so a returned binding holds two non-null image views and a missing one raises an exception with
 * its resource name.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for row_all_badges, used by AdapterAllBadges.
 */
public final class RowAllBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibBadge;

  @NonNull
  public final ImageView ibLock;

  private RowAllBadgesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibBadge,
      @NonNull ImageView ibLock) {
    this.rootView = rootView;
    this.ibBadge = ibBadge;
    this.ibLock = ibLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only on request, so parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.row_all_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllBadgesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // For example, a row missing ibLock passes the first check, sets id to R.id.ibLock, breaks,
    // and the error names ibLock.
    missingId: {
      id = R.id.ibBadge;
      ImageView ibBadge = ViewBindings.findChildViewById(rootView, id);
      if (ibBadge == null) {
        break missingId;
      }

      id = R.id.ibLock;
      ImageView ibLock = ViewBindings.findChildViewById(rootView, id);
      if (ibLock == null) {
        break missingId;
      }

      return new RowAllBadgesBinding((LinearLayout) rootView, ibBadge, ibLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
