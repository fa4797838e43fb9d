/*
 * Wraps the activity_my_groups_for_action layout, a RelativeLayout holding a divider, a close
 * image, a RecyclerView, and title and submit text views. inflate creates the tree, bind resolves
 * the five children by id in a fixed order, and the private constructor stores them only after all
 * five are found.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityMyGroupsForActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as plain View, so the divider id may belong to any view class without breaking
   * the cast on lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubmit;

  private ActivityMyGroupsForActionBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ibClose, @NonNull RecyclerView rcvAvatar,
      @NonNull TextView title, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.ibClose = ibClose;
    this.rcvAvatar = rcvAvatar;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupsForActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupsForActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout parameters. The addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_groups_for_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupsForActionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so only one missing view is reported
      // even when several are absent.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rcvAvatar;
      RecyclerView rcvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed. A different root class throws
      // ClassCastException.
      return new ActivityMyGroupsForActionBinding((RelativeLayout) rootView, divider, ibClose,
          rcvAvatar, title, tvSubmit);
    }
    // getResourceName turns the failing int id back into its package:type/entry name, for example
    // one ending in id/tvSubmit when only the submit view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
