/*
 * Connects the dialog_my_streak layout to typed fields, so callers reach its avatar, dismiss
 * button, streak texts and leaderboard labels without searching the view tree themselves. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each of the
 * twelve child views by id and hands them, with the root, to the private constructor. Every field
 * is final and set once, and a binding exists only when all twelve views were found and the root
 * is a ConstraintLayout; otherwise bind throws before any object is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogMyStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView daysStreak;

  @NonNull
  public final AppCompatTextView globalLeaderboard;

  @NonNull
  public final ImageView imgBestStreak;

  @NonNull
  public final ImageView imgStreak;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView longestStreak;

  @NonNull
  public final AppCompatTextView schoolLeaderboard;

  @NonNull
  public final AppCompatTextView studentLeaderboard;

  @NonNull
  public final AppCompatTextView titleBestStreak;

  @NonNull
  public final AppCompatTextView titleCurrentStreak;

  /**
   * Private so that only bind can create an instance, which keeps the rule that every field holds
   * a view actually found in the layout.
   */
  private DialogMyStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView btnDismiss,
      @NonNull AppCompatTextView daysStreak, @NonNull AppCompatTextView globalLeaderboard,
      @NonNull ImageView imgBestStreak, @NonNull ImageView imgStreak,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView longestStreak,
      @NonNull AppCompatTextView schoolLeaderboard, @NonNull AppCompatTextView studentLeaderboard,
      @NonNull AppCompatTextView titleBestStreak, @NonNull AppCompatTextView titleCurrentStreak) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnDismiss = btnDismiss;
    this.daysStreak = daysStreak;
    this.globalLeaderboard = globalLeaderboard;
    this.imgBestStreak = imgBestStreak;
    this.imgStreak = imgStreak;
    this.linearLayout = linearLayout;
    this.longestStreak = longestStreak;
    this.schoolLeaderboard = schoolLeaderboard;
    this.studentLeaderboard = studentLeaderboard;
    this.titleBestStreak = titleBestStreak;
    this.titleCurrentStreak = titleCurrentStreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root itself rather than
    // the parent; the parent, if given, still supplies layout params, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_my_streak, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyStreakBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the resource id of the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while success returns
    // from inside it. The checks run in field order, so if days_streak and longest_streak are both
    // absent, only days_streak is reported.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.days_streak;
      AppCompatTextView daysStreak = ViewBindings.findChildViewById(rootView, id);
      if (daysStreak == null) {
        break missingId;
      }

      id = R.id.global_leaderboard;
      AppCompatTextView globalLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (globalLeaderboard == null) {
        break missingId;
      }

      id = R.id.img_best_streak;
      ImageView imgBestStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgBestStreak == null) {
        break missingId;
      }

      id = R.id.img_streak;
      ImageView imgStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgStreak == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.longest_streak;
      AppCompatTextView longestStreak = ViewBindings.findChildViewById(rootView, id);
      if (longestStreak == null) {
        break missingId;
      }

      id = R.id.school_leaderboard;
      AppCompatTextView schoolLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (schoolLeaderboard == null) {
        break missingId;
      }

      id = R.id.student_leaderboard;
      AppCompatTextView studentLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (studentLeaderboard == null) {
        break missingId;
      }

      id = R.id.title_best_streak;
      AppCompatTextView titleBestStreak = ViewBindings.findChildViewById(rootView, id);
      if (titleBestStreak == null) {
        break missingId;
      }

      id = R.id.title_current_streak;
      AppCompatTextView titleCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrentStreak == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException, after all lookups have passed.
      return new DialogMyStreakBinding((ConstraintLayout) rootView, avatar, btnDismiss, daysStreak,
          globalLeaderboard, imgBestStreak, imgStreak, linearLayout, longestStreak,
          schoolLeaderboard, studentLeaderboard, titleBestStreak, titleCurrentStreak);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
