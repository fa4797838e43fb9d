/*
 * Wraps the streak leaderboard layout, a ConstraintLayout root that holds a dismiss icon, a
 * RecyclerView, and text views for the title, a name, the current streak and the maximum streak.
 * bind finds the six child views by id in field order. It then either passes all of them to the
 * private constructor or throws, naming the first id it could not find. inflate builds the view
 * tree and then calls bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for activity_streak_leaderboard, used by StreakLeaderBoardActivity.
 */
public final class ActivityStreakLeaderboardBinding implements ViewBinding {
  /**
   * Private; callers get it, typed as ConstraintLayout, through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView currentStreak;

  @NonNull
  public final AppCompatTextView maxStreak;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  private ActivityStreakLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatTextView currentStreak,
      @NonNull AppCompatTextView maxStreak, @NonNull AppCompatTextView name,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.currentStreak = currentStreak;
    this.maxStreak = maxStreak;
    this.name = name;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreakLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreakLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent, and that root
    // is what bind casts. The add happens below, and it fails at addView if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_streak_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreakLeaderboardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is overwritten before each lookup. If current_streak is found but max_streak is missing,
    // the break leaves id at R.id.max_streak, and the message names max_streak.
    missingId: {
      id = R.id.btnDismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.current_streak;
      AppCompatTextView currentStreak = ViewBindings.findChildViewById(rootView, id);
      if (currentStreak == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityStreakLeaderboardBinding((ConstraintLayout) rootView, btnDismiss,
          currentStreak, maxStreak, name, recyclerView, title);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
