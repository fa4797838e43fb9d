/*
 * Binds the activity_congratulations layout's 28 required children to typed fields under a
 * ConstraintLayout root. inflate builds the view tree, and bind searches for each child in turn,
 * stopping at the first one missing and throwing an exception that names it. Only a complete set
 * of views reaches the private constructor, so every public field of a returned instance is
 * non-null. Callers read and change the views through these fields and get the root from getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the 28 public fields is assigned exactly once in the constructor and cannot be
   * reassigned, so one instance always points at the views of the tree it was bound from.
   */
  @NonNull
  public final AppCompatTextView accuracy;

  @NonNull
  public final AppCompatTextView attemptedQuestion;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView congratulationSubText;

  @NonNull
  public final AppCompatTextView congratulationText;

  @NonNull
  public final AppCompatImageView icAiSuggestion;

  /**
   * Filled from R.id.ic_toggle, the only id in this layout's lookups written with an underscore.
   * The field and id names therefore differ in form here.
   */
  @NonNull
  public final AppCompatImageView icToggle;

  @NonNull
  public final AppCompatImageView ivAnswers;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * The three star images are separate required lookups. For example, a layout with only ivStar1
   * and ivStar2 fails at ivStar3, and the message names that id.
   */
  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  /**
   * Typed LinearLayoutCompat, which does not extend android.widget.LinearLayout. A view of either
   * class cannot stand in for the other at this field or at the two LinearLayout fields below.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView timeTaken;

  /**
   * The only text field declared as plain TextView. AppCompatTextView extends TextView, so the
   * layout may use either class here, while every other text field needs an AppCompatTextView or a
   * subclass.
   */
  @NonNull
  public final TextView topicNumber;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalQuestions;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  @NonNull
  public final AppCompatTextView tvWrong;

  /**
   * android.widget.LinearLayout, unlike linearLayoutCompat above. The found view is cast to this
   * class when bind assigns it.
   */
  @NonNull
  public final LinearLayout viewStudentCompetency;

  @NonNull
  public final LinearLayout viewStudentTestSummary;

  /**
   * Many parameters share a type, so swapping two arguments at the call in bind would still
   * compile but store views in the wrong fields. The argument order there must keep matching this
   * list.
   */
  private ActivityCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accuracy, @NonNull AppCompatTextView attemptedQuestion,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView congratulationSubText,
      @NonNull AppCompatTextView congratulationText, @NonNull AppCompatImageView icAiSuggestion,
      @NonNull AppCompatImageView icToggle, @NonNull AppCompatImageView ivAnswers,
      @NonNull AppCompatImageView ivDislike, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivStar1,
      @NonNull AppCompatImageView ivStar2, @NonNull AppCompatImageView ivStar3,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView score,
      @NonNull AppCompatTextView textScore, @NonNull AppCompatTextView timeTaken,
      @NonNull TextView topicNumber, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalQuestions,
      @NonNull AppCompatTextView tvTotalScore, @NonNull AppCompatTextView tvWrong,
      @NonNull LinearLayout viewStudentCompetency, @NonNull LinearLayout viewStudentTestSummary) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.attemptedQuestion = attemptedQuestion;
    this.avatar = avatar;
    this.congratulationSubText = congratulationSubText;
    this.congratulationText = congratulationText;
    this.icAiSuggestion = icAiSuggestion;
    this.icToggle = icToggle;
    this.ivAnswers = ivAnswers;
    this.ivDislike = ivDislike;
    this.ivHome = ivHome;
    this.ivLike = ivLike;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.linearLayoutCompat = linearLayoutCompat;
    this.score = score;
    this.textScore = textScore;
    this.timeTaken = timeTaken;
    this.topicNumber = topicNumber;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTotalQuestions = tvTotalQuestions;
    this.tvTotalScore = tvTotalScore;
    this.tvWrong = tvWrong;
    this.viewStudentCompetency = viewStudentCompetency;
    this.viewStudentTestSummary = viewStudentTestSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. A non-null parent only contributes layout parameters, and
    // attachToParent set to true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow the fields' alphabetical order, and only the first missing id is reported.
    // For example, if both score and tvWrong are absent, the break happens at score and tvWrong is
    // never searched.
    missingId: {
      id = R.id.accuracy;
      AppCompatTextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.attemptedQuestion;
      AppCompatTextView attemptedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (attemptedQuestion == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.congratulationSubText;
      AppCompatTextView congratulationSubText = ViewBindings.findChildViewById(rootView, id);
      if (congratulationSubText == null) {
        break missingId;
      }

      id = R.id.congratulationText;
      AppCompatTextView congratulationText = ViewBindings.findChildViewById(rootView, id);
      if (congratulationText == null) {
        break missingId;
      }

      id = R.id.icAiSuggestion;
      AppCompatImageView icAiSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (icAiSuggestion == null) {
        break missingId;
      }

      // The id for this lookup is ic_toggle, while the variable and field are named icToggle.
      id = R.id.ic_toggle;
      AppCompatImageView icToggle = ViewBindings.findChildViewById(rootView, id);
      if (icToggle == null) {
        break missingId;
      }

      id = R.id.ivAnswers;
      AppCompatImageView ivAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswers == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      AppCompatImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.textScore;
      AppCompatTextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.timeTaken;
      AppCompatTextView timeTaken = ViewBindings.findChildViewById(rootView, id);
      if (timeTaken == null) {
        break missingId;
      }

      id = R.id.topicNumber;
      // The declared TextView type makes this lookup accept any TextView in the layout, including
      // an AppCompatTextView.
      TextView topicNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicNumber == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestions;
      AppCompatTextView tvTotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestions == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      AppCompatTextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvWrong;
      AppCompatTextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.viewStudentCompetency;
      // Both summary containers are cast to LinearLayout. A LinearLayoutCompat under either id
      // would throw ClassCastException here instead of reporting a missing view.
      LinearLayout viewStudentCompetency = ViewBindings.findChildViewById(rootView, id);
      if (viewStudentCompetency == null) {
        break missingId;
      }

      id = R.id.viewStudentTestSummary;
      LinearLayout viewStudentTestSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewStudentTestSummary == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityCongratulationsBinding((ConstraintLayout) rootView, accuracy,
          attemptedQuestion, avatar, congratulationSubText, congratulationText, icAiSuggestion,
          icToggle, ivAnswers, ivDislike, ivHome, ivLike, ivStar1, ivStar2, ivStar3,
          linearLayoutCompat, score, textScore, timeTaken, topicNumber, tvMessage, tvRight, tvSkip,
          tvTitle, tvTotalQuestions, tvTotalScore, tvWrong, viewStudentCompetency,
          viewStudentTestSummary);
    }
    // The break leaves id at the first failing lookup, and getResourceName gives its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
