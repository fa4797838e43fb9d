/*
 * Wraps row_avatar, a LinearLayout root containing an avatar ImageView and an inner LinearLayout
 * named llItem, and exposes both. inflate creates the row and passes it to bind, which resolves
 * ibAvatar then llItem and returns a binding only when both are found; otherwise it throws naming
 * the first missing id.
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
 * Binding for row_avatar, used by AvatarAdapter.
 */
public final class RowAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibAvatar;

  /**
   * A child LinearLayout found by id under the root, held separately from rootView even though
   * both share the same type.
   */
  @NonNull
  public final LinearLayout llItem;

  private RowAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibAvatar,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.ibAvatar = ibAvatar;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ibAvatar;
      ImageView ibAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ibAvatar == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Both children were found, so the binding is built; the root cast requires the layout's
      // root to be a LinearLayout.
      return new RowAvatarBinding((LinearLayout) rootView, ibAvatar, llItem);
    }
    // id here is R.id.ibAvatar or R.id.llItem, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
