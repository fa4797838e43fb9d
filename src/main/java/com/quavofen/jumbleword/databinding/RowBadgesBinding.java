/*
 * Keeps direct references to the views of the row_badges layout, so callers do not have to look up
 * ids again and again. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the badge image and the item container below the root, then wraps them with the root
 * in one object whose fields never change. If a required view cannot be found, construction stops
 * with a NullPointerException that names the missing id.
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

public final class RowBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llItem;

  private RowBadgesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBadge,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the new view gets the right layout params. The
   * view is added by hand when asked, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static RowBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBadgesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id that was looked up, so breaking out of this block hands the failing id
    // to the error message below.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      return new RowBadgesBinding((LinearLayout) rootView, ivBadge, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
