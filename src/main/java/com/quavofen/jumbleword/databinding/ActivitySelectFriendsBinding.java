/*
 * Binds the friend-selection layout, rooted at a ConstraintLayout, to eleven typed final fields,
 * among them a RecyclerView and a Guideline. Inflation always ends in bind, which resolves each id
 * in turn, aborts at the first one that is absent, and names it in the exception. The returned
 * binding holds nothing beyond these view references, all fixed at construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivitySelectFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView editSearch;

  @NonNull
  public final AppCompatImageView findUserById;

  /**
   * A Guideline draws nothing but is still a required view, so removing it from the layout makes
   * bind throw just as a missing visible view would.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final RecyclerView rcvFriends;

  @NonNull
  public final AppCompatImageView shareFriend;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvContinue;

  /**
   * Only called from bind, after all eleven lookups have succeeded.
   */
  private ActivitySelectFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView editSearch, @NonNull AppCompatImageView findUserById,
      @NonNull Guideline guideline6, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView iconSearch, @NonNull RecyclerView rcvFriends,
      @NonNull AppCompatImageView shareFriend, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvContinue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancel = cancel;
    this.editSearch = editSearch;
    this.findUserById = findUserById;
    this.guideline6 = guideline6;
    this.icBack = icBack;
    this.iconSearch = iconSearch;
    this.rcvFriends = rcvFriends;
    this.shareFriend = shareFriend;
    this.title = title;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_friends, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFriendsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path can still read it after a break.
    int id;
    missingId: {
      // Lookups run top to bottom, so when both cancel and title are absent, only avatar's
      // successors up to the first gap matter: cancel is reported and title is never checked.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatTextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.find_user_by_id;
      AppCompatImageView findUserById = ViewBindings.findChildViewById(rootView, id);
      if (findUserById == null) {
        break missingId;
      }

      // findChildViewById's generic result takes the declared type, so a view of another class
      // under this id would fail with ClassCastException at this assignment, not as a missing
      // view.
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.rcvFriends;
      RecyclerView rcvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcvFriends == null) {
        break missingId;
      }

      id = R.id.share_friend;
      AppCompatImageView shareFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySelectFriendsBinding((ConstraintLayout) rootView, avatar, cancel,
          editSearch, findUserById, guideline6, icBack, iconSearch, rcvFriends, shareFriend, title,
          tvContinue);
    }
    // For example, "com.quavofen.jumbleword:id/edit_search" when edit_search is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
