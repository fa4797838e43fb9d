/*
 * Binds the row_friends_for_schedule layout, whose root is a SwipeLayout. bind looks up ten ids
 * below that root, including a ConstraintLayout row, a Group, a Guideline, several images and the
 * name text. It builds the holder only when all of them are present. Unlike the
 * LinearLayout-rooted bindings, llCatRow here is a separate ConstraintLayout found by id, not the
 * root. inflate follows the same steps and returns the bound holder.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;
import com.quavofen.jumbleword.swipelayout.SwipeLayout;

public final class RowFriendsForScheduleBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * A ConstraintLayout Group applies changes such as visibility to the views it references in the
   * layout, so setting it changes those views together. Its resource id is grp_accept_reject.
   */
  @NonNull
  public final Group grpAcceptReject;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivDecline;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ConstraintLayout llCatRow;

  /**
   * Despite its prefix, this field is typed AppCompatImageView, so the element with the llFriend
   * id must be an image view.
   */
  @NonNull
  public final AppCompatImageView llFriend;

  /**
   * Maps the right_view resource id. The lookup searches below the SwipeLayout root, not only its
   * direct children.
   */
  @NonNull
  public final AppCompatImageView rightView;

  @NonNull
  public final AppCompatTextView tvName;

  private RowFriendsForScheduleBinding(@NonNull SwipeLayout rootView,
      @NonNull Group grpAcceptReject, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView ivAccept, @NonNull AppCompatImageView ivDecline,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivSelect,
      @NonNull ConstraintLayout llCatRow, @NonNull AppCompatImageView llFriend,
      @NonNull AppCompatImageView rightView, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.grpAcceptReject = grpAcceptReject;
    this.guideline9 = guideline9;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.llCatRow = llCatRow;
    this.llFriend = llFriend;
    this.rightView = rightView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFriendsForScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendsForScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. When attachToParent is true the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.row_friends_for_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendsForScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field order. When several ids are missing, the first missing one in
    // this sequence is the one named in the message.
    missingId: {
      id = R.id.grp_accept_reject;
      Group grpAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (grpAcceptReject == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      AppCompatImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llCatRow;
      ConstraintLayout llCatRow = ViewBindings.findChildViewById(rootView, id);
      if (llCatRow == null) {
        break missingId;
      }

      id = R.id.llFriend;
      AppCompatImageView llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.right_view;
      AppCompatImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SwipeLayout. A layout with any other root
      // fails here with a ClassCastException, after all ids were found.
      return new RowFriendsForScheduleBinding((SwipeLayout) rootView, grpAcceptReject, guideline9,
          ivAccept, ivDecline, ivIcon, ivSelect, llCatRow, llFriend, rightView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
