/*
 * Collects the views of the fragment_rewards layout into one holder: nine required children plus
 * the ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and
 * delegates to bind. bind checks each id in turn and stops at the first one not found, reporting
 * it by resource name in a NullPointerException. The holder's fields are final, so a caller that
 * inflates the layout again must use the new holder that comes with it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for fragment_rewards, used by LeaderBoardFragment.
 */
public final class FragmentRewardsBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind, not by an id lookup, so it is the tree's top view
   * and not rewardParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avtaar;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatTextView friendsLeaderboard;

  @NonNull
  public final AppCompatTextView globalLeaderboard;

  /**
   * A ConstraintLayout Group has no children of its own but controls the visibility of the views
   * it references; bind finds it by id like any other view.
   */
  @NonNull
  public final Group leaderBoardGrp;

  @NonNull
  public final RecyclerView rcvUsers;

  /**
   * A nested ConstraintLayout found by id beneath the root, distinct from rootView, which is the
   * view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rewardParent;

  @NonNull
  public final AppCompatTextView selectedTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The ten parameters arrive in the order bind passes them. Swapping two same-typed arguments,
   * such as friendsLeaderboard and globalLeaderboard, would still compile but would mislabel the
   * fields.
   */
  private FragmentRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avtaar, @NonNull AppCompatImageView cross,
      @NonNull AppCompatTextView friendsLeaderboard, @NonNull AppCompatTextView globalLeaderboard,
      @NonNull Group leaderBoardGrp, @NonNull RecyclerView rcvUsers,
      @NonNull ConstraintLayout rewardParent, @NonNull AppCompatTextView selectedTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avtaar = avtaar;
    this.cross = cross;
    this.friendsLeaderboard = friendsLeaderboard;
    this.globalLeaderboard = globalLeaderboard;
    this.leaderBoardGrp = leaderBoardGrp;
    this.rcvUsers = rcvUsers;
    this.rewardParent = rewardParent;
    this.selectedTitle = selectedTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; parent, if
    // given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.avtaar;
      AppCompatImageView avtaar = ViewBindings.findChildViewById(rootView, id);
      if (avtaar == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.friends_leaderboard;
      AppCompatTextView friendsLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (friendsLeaderboard == null) {
        break missingId;
      }

      id = R.id.global_leaderboard;
      AppCompatTextView globalLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (globalLeaderboard == null) {
        break missingId;
      }

      id = R.id.leader_board_grp;
      // findChildViewById is generic, so the assignment to Group inserts a cast. An id that
      // resolves to a view of another class fails here with a ClassCastException rather than
      // producing null.
      Group leaderBoardGrp = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardGrp == null) {
        break missingId;
      }

      id = R.id.rcvUsers;
      RecyclerView rcvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rcvUsers == null) {
        break missingId;
      }

      id = R.id.reward_parent;
      ConstraintLayout rewardParent = ViewBindings.findChildViewById(rootView, id);
      if (rewardParent == null) {
        break missingId;
      }

      id = R.id.selected_title;
      AppCompatTextView selectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentRewardsBinding((ConstraintLayout) rootView, avtaar, cross,
          friendsLeaderboard, globalLeaderboard, leaderBoardGrp, rcvUsers, rewardParent,
          selectedTitle, title);
    }
    // For example, if leader_board_grp is missing, the four lookups before it have succeeded and
    // the message names ":id/leader_board_grp". Lookups after it, such as rcvUsers, are never
    // tried, so only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
