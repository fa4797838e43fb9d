/*
 * Binds a LinearLayout-rooted results layout to typed fields. The inflate overloads build the view
 * tree from R.layout.activity_neet_result_score_activity and pass its root to bind. bind looks up
 * thirty-one views by resource id and hands them, with the root, to the private constructor. The
 * views are six text views each for botany, chemistry, physics and zoology, two image views, a
 * nested LinearLayout and summary text views. A binding is only built once every lookup succeeds,
 * so its public fields are non-null for its whole life; the first missing view ends bind with a
 * NullPointerException that names it.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * The root and every child view are final fields fixed at construction, so one binding always
 * describes one inflated tree; a new tree needs a new bind call.
 */
public final class ActivityNeetResultScoreActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the six botany text views; chemistry, zoology and the phy fields follow the same
   * pattern, except that the physics total is named physicsTotalQuestion.
   */
  @NonNull
  public final AppCompatTextView botanyAccuracy;

  @NonNull
  public final AppCompatTextView botanyAccuracyQuestions;

  @NonNull
  public final AppCompatTextView botanyRightQuestion;

  @NonNull
  public final AppCompatTextView botanyTotalQuestion;

  @NonNull
  public final AppCompatTextView botanyUnansweredQuestion;

  @NonNull
  public final AppCompatTextView botanyWrongQuestion;

  @NonNull
  public final AppCompatTextView chemistryAccuracy;

  @NonNull
  public final AppCompatTextView chemistryAccuracyQuestions;

  @NonNull
  public final AppCompatTextView chemistryRightQuestion;

  @NonNull
  public final AppCompatTextView chemistryTotalQuestion;

  @NonNull
  public final AppCompatTextView chemistryUnansweredQuestion;

  @NonNull
  public final AppCompatTextView chemistryWrongQuestion;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatTextView phyAccuracy;

  @NonNull
  public final AppCompatTextView phyAccuracyQuestions;

  @NonNull
  public final AppCompatTextView phyRightQuestion;

  @NonNull
  public final AppCompatTextView phyUnansweredQuestion;

  @NonNull
  public final AppCompatTextView phyWrongQuestion;

  @NonNull
  public final AppCompatTextView physicsTotalQuestion;

  @NonNull
  public final AppCompatImageView qNA;

  @NonNull
  public final AppCompatTextView timeScore;

  /**
   * A LinearLayout found under the root by id topPanelLL, a separate object from rootView.
   */
  @NonNull
  public final LinearLayout topPanelLL;

  @NonNull
  public final AppCompatTextView totalScore;

  /**
   * Typed as plain TextView, so any TextView subclass carrying this id passes the lookup; the
   * AppCompatTextView fields need that class or a subclass.
   */
  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final AppCompatTextView zoologyAccuracy;

  @NonNull
  public final AppCompatTextView zoologyAccuracyQuestions;

  @NonNull
  public final AppCompatTextView zoologyRightQuestion;

  @NonNull
  public final AppCompatTextView zoologyTotalQuestion;

  @NonNull
  public final AppCompatTextView zoologyUnansweredQuestion;

  @NonNull
  public final AppCompatTextView zoologyWrongQuestion;

  private ActivityNeetResultScoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView botanyAccuracy,
      @NonNull AppCompatTextView botanyAccuracyQuestions,
      @NonNull AppCompatTextView botanyRightQuestion,
      @NonNull AppCompatTextView botanyTotalQuestion,
      @NonNull AppCompatTextView botanyUnansweredQuestion,
      @NonNull AppCompatTextView botanyWrongQuestion,
      @NonNull AppCompatTextView chemistryAccuracy,
      @NonNull AppCompatTextView chemistryAccuracyQuestions,
      @NonNull AppCompatTextView chemistryRightQuestion,
      @NonNull AppCompatTextView chemistryTotalQuestion,
      @NonNull AppCompatTextView chemistryUnansweredQuestion,
      @NonNull AppCompatTextView chemistryWrongQuestion, @NonNull AppCompatImageView cross,
      @NonNull AppCompatTextView phyAccuracy, @NonNull AppCompatTextView phyAccuracyQuestions,
      @NonNull AppCompatTextView phyRightQuestion,
      @NonNull AppCompatTextView phyUnansweredQuestion,
      @NonNull AppCompatTextView phyWrongQuestion,
      @NonNull AppCompatTextView physicsTotalQuestion, @NonNull AppCompatImageView qNA,
      @NonNull AppCompatTextView timeScore, @NonNull LinearLayout topPanelLL,
      @NonNull AppCompatTextView totalScore, @NonNull TextView tvGameType,
      @NonNull TextView tvSubjects, @NonNull AppCompatTextView zoologyAccuracy,
      @NonNull AppCompatTextView zoologyAccuracyQuestions,
      @NonNull AppCompatTextView zoologyRightQuestion,
      @NonNull AppCompatTextView zoologyTotalQuestion,
      @NonNull AppCompatTextView zoologyUnansweredQuestion,
      @NonNull AppCompatTextView zoologyWrongQuestion) {
    // Plain assignments with no checks; all validation happens in bind before this runs.
    this.rootView = rootView;
    this.botanyAccuracy = botanyAccuracy;
    this.botanyAccuracyQuestions = botanyAccuracyQuestions;
    this.botanyRightQuestion = botanyRightQuestion;
    this.botanyTotalQuestion = botanyTotalQuestion;
    this.botanyUnansweredQuestion = botanyUnansweredQuestion;
    this.botanyWrongQuestion = botanyWrongQuestion;
    this.chemistryAccuracy = chemistryAccuracy;
    this.chemistryAccuracyQuestions = chemistryAccuracyQuestions;
    this.chemistryRightQuestion = chemistryRightQuestion;
    this.chemistryTotalQuestion = chemistryTotalQuestion;
    this.chemistryUnansweredQuestion = chemistryUnansweredQuestion;
    this.chemistryWrongQuestion = chemistryWrongQuestion;
    this.cross = cross;
    this.phyAccuracy = phyAccuracy;
    this.phyAccuracyQuestions = phyAccuracyQuestions;
    this.phyRightQuestion = phyRightQuestion;
    this.phyUnansweredQuestion = phyUnansweredQuestion;
    this.phyWrongQuestion = phyWrongQuestion;
    this.physicsTotalQuestion = physicsTotalQuestion;
    this.qNA = qNA;
    this.timeScore = timeScore;
    this.topPanelLL = topPanelLL;
    this.totalScore = totalScore;
    this.tvGameType = tvGameType;
    this.tvSubjects = tvSubjects;
    this.zoologyAccuracy = zoologyAccuracy;
    this.zoologyAccuracyQuestions = zoologyAccuracyQuestions;
    this.zoologyRightQuestion = zoologyRightQuestion;
    this.zoologyTotalQuestion = zoologyTotalQuestion;
    this.zoologyUnansweredQuestion = zoologyUnansweredQuestion;
    this.zoologyWrongQuestion = zoologyWrongQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeetResultScoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent and no LayoutParams are
    // generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeetResultScoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root, but attachToRoot is false
    // so the call returns the layout's own root. With true it would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_neet_result_score_activity, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView on null throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds all thirty-one ids. The lookups run in the fixed
   * order below and stop at the first miss, so when several views are absent only the first is
   * reported; with both cross and q_n_a missing, the message names cross.
   */
  @NonNull
  public static ActivityNeetResultScoreActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // A break jumps past the return to the error path below; the only way to leave the block
    // normally is the return at its end.
    missingId: {
      id = R.id.botany_accuracy;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the assignment's type, so a view of another class under this id throws
      // ClassCastException instead of giving null.
      AppCompatTextView botanyAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (botanyAccuracy == null) {
        break missingId;
      }

      id = R.id.botany_accuracy_questions;
      AppCompatTextView botanyAccuracyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (botanyAccuracyQuestions == null) {
        break missingId;
      }

      id = R.id.botany_right_question;
      AppCompatTextView botanyRightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (botanyRightQuestion == null) {
        break missingId;
      }

      id = R.id.botany_total_question;
      AppCompatTextView botanyTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (botanyTotalQuestion == null) {
        break missingId;
      }

      id = R.id.botany_unanswered_question;
      AppCompatTextView botanyUnansweredQuestion = ViewBindings.findChildViewById(rootView, id);
      if (botanyUnansweredQuestion == null) {
        break missingId;
      }

      id = R.id.botany_wrong_question;
      AppCompatTextView botanyWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (botanyWrongQuestion == null) {
        break missingId;
      }

      id = R.id.chemistry_accuracy;
      AppCompatTextView chemistryAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (chemistryAccuracy == null) {
        break missingId;
      }

      id = R.id.chemistry_accuracy_questions;
      AppCompatTextView chemistryAccuracyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (chemistryAccuracyQuestions == null) {
        break missingId;
      }

      id = R.id.chemistry_right_question;
      AppCompatTextView chemistryRightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chemistryRightQuestion == null) {
        break missingId;
      }

      id = R.id.chemistry_total_question;
      AppCompatTextView chemistryTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chemistryTotalQuestion == null) {
        break missingId;
      }

      id = R.id.chemistry_unanswered_question;
      AppCompatTextView chemistryUnansweredQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chemistryUnansweredQuestion == null) {
        break missingId;
      }

      id = R.id.chemistry_wrong_question;
      AppCompatTextView chemistryWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chemistryWrongQuestion == null) {
        break missingId;
      }

      // The target type changes to AppCompatImageView here; the same null check applies.
      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.phy_accuracy;
      AppCompatTextView phyAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (phyAccuracy == null) {
        break missingId;
      }

      id = R.id.phy_accuracy_questions;
      AppCompatTextView phyAccuracyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (phyAccuracyQuestions == null) {
        break missingId;
      }

      id = R.id.phy_right_question;
      AppCompatTextView phyRightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (phyRightQuestion == null) {
        break missingId;
      }

      id = R.id.phy_unanswered_question;
      AppCompatTextView phyUnansweredQuestion = ViewBindings.findChildViewById(rootView, id);
      if (phyUnansweredQuestion == null) {
        break missingId;
      }

      id = R.id.phy_wrong_question;
      AppCompatTextView phyWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (phyWrongQuestion == null) {
        break missingId;
      }

      id = R.id.physics_total_question;
      AppCompatTextView physicsTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (physicsTotalQuestion == null) {
        break missingId;
      }

      id = R.id.q_n_a;
      AppCompatImageView qNA = ViewBindings.findChildViewById(rootView, id);
      if (qNA == null) {
        break missingId;
      }

      id = R.id.time_score;
      AppCompatTextView timeScore = ViewBindings.findChildViewById(rootView, id);
      if (timeScore == null) {
        break missingId;
      }

      id = R.id.topPanelLL;
      // Found by lookup like the others, even though it is a LinearLayout like the root.
      LinearLayout topPanelLL = ViewBindings.findChildViewById(rootView, id);
      if (topPanelLL == null) {
        break missingId;
      }

      id = R.id.total_score;
      AppCompatTextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      // tvGameType and tvSubjects are looked up as TextView, matching their field types.
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.zoology_accuracy;
      AppCompatTextView zoologyAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (zoologyAccuracy == null) {
        break missingId;
      }

      id = R.id.zoology_accuracy_questions;
      AppCompatTextView zoologyAccuracyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (zoologyAccuracyQuestions == null) {
        break missingId;
      }

      id = R.id.zoology_right_question;
      AppCompatTextView zoologyRightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (zoologyRightQuestion == null) {
        break missingId;
      }

      id = R.id.zoology_total_question;
      AppCompatTextView zoologyTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (zoologyTotalQuestion == null) {
        break missingId;
      }

      id = R.id.zoology_unanswered_question;
      AppCompatTextView zoologyUnansweredQuestion = ViewBindings.findChildViewById(rootView, id);
      if (zoologyUnansweredQuestion == null) {
        break missingId;
      }

      id = R.id.zoology_wrong_question;
      AppCompatTextView zoologyWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (zoologyWrongQuestion == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, so a root of another
      // type fails here with ClassCastException rather than with the NullPointerException below.
      return new ActivityNeetResultScoreActivityBinding((LinearLayout) rootView, botanyAccuracy,
          botanyAccuracyQuestions, botanyRightQuestion, botanyTotalQuestion,
          botanyUnansweredQuestion, botanyWrongQuestion, chemistryAccuracy,
          chemistryAccuracyQuestions, chemistryRightQuestion, chemistryTotalQuestion,
          chemistryUnansweredQuestion, chemistryWrongQuestion, cross, phyAccuracy,
          phyAccuracyQuestions, phyRightQuestion, phyUnansweredQuestion, phyWrongQuestion,
          physicsTotalQuestion, qNA, timeScore, topPanelLL, totalScore, tvGameType, tvSubjects,
          zoologyAccuracy, zoologyAccuracyQuestions, zoologyRightQuestion, zoologyTotalQuestion,
          zoologyUnansweredQuestion, zoologyWrongQuestion);
    }
    // id still holds the value stored just before the failed lookup, so the message names that
    // view's resource, e.g. com.quavofen.jumbleword:id/cross.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, with the message "Missing required view
    // with ID: " followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
