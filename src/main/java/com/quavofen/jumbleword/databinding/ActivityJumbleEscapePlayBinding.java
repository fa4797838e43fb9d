/*
 * Gives direct, typed references to the views of the activity_jumble_escape_play layout, so
 * callers skip repeated id lookups. An instance comes from either inflate overload, which inflates
 * the layout and passes the new root to bind, or from calling bind on a root that is already
 * inflated. bind resolves each child by id in a fixed order and throws on the first one it cannot
 * find, so a binding exists only once every field has been found. The root itself must be a
 * RelativeLayout, and it is exposed both through getRoot and as parentBg.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding never changes which views it points to.
 */
public final class ActivityJumbleEscapePlayBinding implements ViewBinding {
  /**
   * Holds the same object as parentBg; it stays private and is handed out through getRoot as the
   * ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnSkip;

  @NonNull
  public final FrameLayout flOnlineFriends;

  @NonNull
  public final AppCompatImageView iconCross;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final ImageView ivMultiPlayer;

  @NonNull
  public final RelativeLayout linProgress;

  @NonNull
  public final LinearLayoutCompat linTimer;

  @NonNull
  public final RelativeLayout parentBg;

  @NonNull
  public final ProgressBar progressBarPerQuestionTime;

  @NonNull
  public final RecyclerView recyclerViewActualWords;

  @NonNull
  public final RecyclerView recyclerViewScrambledWords;

  @NonNull
  public final RelativeLayout relAnswers;

  @NonNull
  public final RelativeLayout relWords;

  @NonNull
  public final AppCompatTextView skipped;

  @NonNull
  public final AppCompatTextView timerBox1;

  @NonNull
  public final AppCompatTextView timerBox2;

  @NonNull
  public final AppCompatTextView timerBox3;

  @NonNull
  public final AppCompatTextView timerBox4;

  @NonNull
  public final AppCompatImageView timerClock;

  @NonNull
  public final AppCompatTextView tryToAnswerAllQuestions;

  @NonNull
  public final AppCompatTextView tvAnsweredCount;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ActivityJumbleEscapePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnSkip, @NonNull FrameLayout flOnlineFriends,
      @NonNull AppCompatImageView iconCross, @NonNull AppCompatImageView imgWarning,
      @NonNull ImageView ivMultiPlayer, @NonNull RelativeLayout linProgress,
      @NonNull LinearLayoutCompat linTimer, @NonNull RelativeLayout parentBg,
      @NonNull ProgressBar progressBarPerQuestionTime,
      @NonNull RecyclerView recyclerViewActualWords,
      @NonNull RecyclerView recyclerViewScrambledWords, @NonNull RelativeLayout relAnswers,
      @NonNull RelativeLayout relWords, @NonNull AppCompatTextView skipped,
      @NonNull AppCompatTextView timerBox1, @NonNull AppCompatTextView timerBox2,
      @NonNull AppCompatTextView timerBox3, @NonNull AppCompatTextView timerBox4,
      @NonNull AppCompatImageView timerClock, @NonNull AppCompatTextView tryToAnswerAllQuestions,
      @NonNull AppCompatTextView tvAnsweredCount) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.flOnlineFriends = flOnlineFriends;
    this.iconCross = iconCross;
    this.imgWarning = imgWarning;
    this.ivMultiPlayer = ivMultiPlayer;
    this.linProgress = linProgress;
    this.linTimer = linTimer;
    this.parentBg = parentBg;
    this.progressBarPerQuestionTime = progressBarPerQuestionTime;
    this.recyclerViewActualWords = recyclerViewActualWords;
    this.recyclerViewScrambledWords = recyclerViewScrambledWords;
    this.relAnswers = relAnswers;
    this.relWords = relWords;
    this.skipped = skipped;
    this.timerBox1 = timerBox1;
    this.timerBox2 = timerBox2;
    this.timerBox3 = timerBox3;
    this.timerBox4 = timerBox4;
    this.timerClock = timerClock;
    this.tryToAnswerAllQuestions = tryToAnswerAllQuestions;
    this.tvAnsweredCount = tvAnsweredCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityJumbleEscapePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumbleEscapePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent, and bind gets the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_jumble_escape_play, parent, false);
    // When attachToParent is true, parent must not be null, or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumbleEscapePlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    // A successful run returns from inside this labelled block, so the code after it runs only
    // when a lookup failed and broke out.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was missing, not the last one found.
      id = R.id.btn_skip;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view has the id.
      AppCompatImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.flOnlineFriends;
      FrameLayout flOnlineFriends = ViewBindings.findChildViewById(rootView, id);
      if (flOnlineFriends == null) {
        break missingId;
      }

      id = R.id.icon_cross;
      AppCompatImageView iconCross = ViewBindings.findChildViewById(rootView, id);
      if (iconCross == null) {
        break missingId;
      }

      id = R.id.img_warning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.ivMultiPlayer;
      ImageView ivMultiPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPlayer == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      RelativeLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.lin_timer;
      LinearLayoutCompat linTimer = ViewBindings.findChildViewById(rootView, id);
      if (linTimer == null) {
        break missingId;
      }

      // parentBg is the root itself, which that child search would not find, so it is cast rather
      // than looked up; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parentBg = (RelativeLayout) rootView;

      id = R.id.progressBarPerQuestionTime;
      ProgressBar progressBarPerQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPerQuestionTime == null) {
        break missingId;
      }

      id = R.id.recycler_view_actual_words;
      RecyclerView recyclerViewActualWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActualWords == null) {
        break missingId;
      }

      id = R.id.recycler_view_scrambled_words;
      RecyclerView recyclerViewScrambledWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScrambledWords == null) {
        break missingId;
      }

      id = R.id.rel_answers;
      RelativeLayout relAnswers = ViewBindings.findChildViewById(rootView, id);
      if (relAnswers == null) {
        break missingId;
      }

      id = R.id.rel_words;
      RelativeLayout relWords = ViewBindings.findChildViewById(rootView, id);
      if (relWords == null) {
        break missingId;
      }

      id = R.id.skipped;
      AppCompatTextView skipped = ViewBindings.findChildViewById(rootView, id);
      if (skipped == null) {
        break missingId;
      }

      id = R.id.timer_box_1;
      AppCompatTextView timerBox1 = ViewBindings.findChildViewById(rootView, id);
      if (timerBox1 == null) {
        break missingId;
      }

      id = R.id.timer_box_2;
      AppCompatTextView timerBox2 = ViewBindings.findChildViewById(rootView, id);
      if (timerBox2 == null) {
        break missingId;
      }

      id = R.id.timer_box_3;
      AppCompatTextView timerBox3 = ViewBindings.findChildViewById(rootView, id);
      if (timerBox3 == null) {
        break missingId;
      }

      id = R.id.timer_box_4;
      AppCompatTextView timerBox4 = ViewBindings.findChildViewById(rootView, id);
      if (timerBox4 == null) {
        break missingId;
      }

      id = R.id.timer_clock;
      AppCompatImageView timerClock = ViewBindings.findChildViewById(rootView, id);
      if (timerClock == null) {
        break missingId;
      }

      id = R.id.try_to_answer_all_questions;
      AppCompatTextView tryToAnswerAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tryToAnswerAllQuestions == null) {
        break missingId;
      }

      id = R.id.tv_answered_count;
      AppCompatTextView tvAnsweredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsweredCount == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and parentBg end up as the same
      // object.
      return new ActivityJumbleEscapePlayBinding((RelativeLayout) rootView, btnSkip,
          flOnlineFriends, iconCross, imgWarning, ivMultiPlayer, linProgress, linTimer, parentBg,
          progressBarPerQuestionTime, recyclerViewActualWords, recyclerViewScrambledWords,
          relAnswers, relWords, skipped, timerBox1, timerBox2, timerBox3, timerBox4, timerClock,
          tryToAnswerAllQuestions, tvAnsweredCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing timer_box_3 gives a message that ends in id/timer_box_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract: a caller never receives
    // a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
