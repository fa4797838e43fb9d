/*
 * Binds the item_streak_leaderboard layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six child views by id and hands them, with
 * the root, to the private constructor. Because bind either finds every view or throws before
 * construction, each public field of an instance is non-null. Callers can inflate a new tree or
 * call bind on a root they already hold.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * getRoot narrows the View declared by ViewBinding to ConstraintLayout, so callers get the root's
 * concrete type without a cast.
 */
public final class ItemStreakLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentStreak;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView maxStreak;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatTextView score;

  private ItemStreakLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentStreak, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView maxStreak, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView rank, @NonNull AppCompatTextView score) {
    this.rootView = rootView;
    this.currentStreak = currentStreak;
    this.linearLayout = linearLayout;
    this.maxStreak = maxStreak;
    this.name = name;
    this.rank = rank;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreakLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no LayoutParams from a container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreakLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from the parent's type, while the attaching happens only in the step below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_streak_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreakLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported.
      // For example, with name and score both missing, the block breaks at name and the message
      // carries the name id.
      id = R.id.current_streak;
      AppCompatTextView currentStreak = ViewBindings.findChildViewById(rootView, id);
      if (currentStreak == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.max_streak;
      AppCompatTextView maxStreak = ViewBindings.findChildViewById(rootView, id);
      if (maxStreak == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new ItemStreakLeaderboardBinding((ConstraintLayout) rootView, currentStreak,
          linearLayout, maxStreak, name, rank, score);
    }
    // getResourceName gives the full name for the message, such as "com.quavofen.jumbleword:id/score".
    String missingId = rootView.getResources().getResourceName(id);
    // This point is reached only through a break, so id always holds the id whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
