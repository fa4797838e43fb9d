/*
 * Binds the item_student_list layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and hands it to bind. bind reuses the root as one field, then looks up eight
 * children in a fixed order, stopping at the first one not found. Only when every lookup succeeds
 * is the constructor called. Otherwise the absent id is turned into a resource name and thrown in
 * a NullPointerException.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Ten references are held: the private root, the same root again as grpMemberParent, and eight
 * children found by id.
 */
public final class ItemStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grpMemberParent;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserId;

  private ItemStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grpMemberParent, @NonNull ImageView ivDetail,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivOnline,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayout llCatRow,
      @NonNull LinearLayout llFriend, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.grpMemberParent = grpMemberParent;
    this.ivDetail = ivDetail;
    this.ivIcon = ivIcon;
    this.ivOnline = ivOnline;
    this.ivSelect = ivSelect;
    this.llCatRow = llCatRow;
    this.llFriend = llFriend;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no container LayoutParams, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutParams match its type, while attach is false so that addView below
    // controls attachment. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException immediately, not after the lookups as in the final return.
      // grpMemberParent needs no null check because it is the root itself.
      LinearLayout grpMemberParent = (LinearLayout) rootView;

      // The eight lookups run in this order, and the first null ends the block. For example, if
      // ivOnline and tvName are both missing, the message names ivOnline.
      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llCatRow;
      LinearLayout llCatRow = ViewBindings.findChildViewById(rootView, id);
      if (llCatRow == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as grpMemberParent, so both
      // fields refer to one object.
      return new ItemStudentListBinding((LinearLayout) rootView, grpMemberParent, ivDetail, ivIcon,
          ivOnline, ivSelect, llCatRow, llFriend, tvName, tvUserId);
    }
    // Reached only by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
