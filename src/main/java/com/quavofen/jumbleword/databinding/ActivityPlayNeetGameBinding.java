/*
 * Wraps a view tree built from the activity_play_neet_game layout and exposes 34 of its child
 * views as typed, final fields, so callers read them directly rather than searching by id. Both
 * inflate overloads create the tree and pass its root to bind, which looks up each child in a
 * fixed order and calls the private constructor only after all lookups succeed. A missing id stops
 * bind with an exception naming that id, so any instance that exists holds non-null references for
 * every field. Instances keep no state beyond these references.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityPlayNeetGameBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is typed RelativeLayout because bind
   * casts the passed view to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView bttnAnsweredMarkedForReview;

  @NonNull
  public final TextView bttnClearAnswers;

  @NonNull
  public final TextView bttnPreviousQuestion;

  @NonNull
  public final TextView bttnReviewLater;

  @NonNull
  public final TextView bttnSaveNext;

  /**
   * The four check boxes, the four LinearLayouts and the four answer TextViews below each follow a
   * 1-to-4 numbering; every one is a separate required id, so removing any one from the layout
   * makes bind fail.
   */
  @NonNull
  public final AppCompatCheckBox cvAnswer1;

  @NonNull
  public final AppCompatCheckBox cvAnswer2;

  @NonNull
  public final AppCompatCheckBox cvAnswer3;

  @NonNull
  public final AppCompatCheckBox cvAnswer4;

  /**
   * Declared as AppCompatImageView rather than ImageView; the local variable in bind has the same
   * type, so a view with this id of a plain ImageView class fails there with a ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  public final AppCompatImageView icTextToSpeech;

  @NonNull
  public final AppCompatEditText inputAnswer;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llAns1;

  @NonNull
  public final LinearLayout llAns2;

  @NonNull
  public final LinearLayout llAns3;

  @NonNull
  public final LinearLayout llAns4;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final AppCompatImageView reviewButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The four subject TextViews are separate required ids; bind fails if the layout drops any of
   * them, even one a screen never touches.
   */
  @NonNull
  public final TextView subjectBotany;

  @NonNull
  public final TextView subjectChemistry;

  @NonNull
  public final TextView subjectPhysics;

  @NonNull
  public final TextView subjectZoology;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout topPanelLL;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final TextView tvAnswer4;

  /**
   * Same rule as the AppCompat fields above: the view under tvGameRemainingTime must be an
   * AppCompatTextView or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final AppCompatTextView tvGameRemainingTime;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Private and called only from bind, after every lookup has returned a non-null view, so no
   * argument here is ever null; the parameter order must match the argument order at the return in
   * bind.
   */
  private ActivityPlayNeetGameBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSkip,
      @NonNull TextView bttnAnsweredMarkedForReview, @NonNull TextView bttnClearAnswers,
      @NonNull TextView bttnPreviousQuestion, @NonNull TextView bttnReviewLater,
      @NonNull TextView bttnSaveNext, @NonNull AppCompatCheckBox cvAnswer1,
      @NonNull AppCompatCheckBox cvAnswer2, @NonNull AppCompatCheckBox cvAnswer3,
      @NonNull AppCompatCheckBox cvAnswer4, @NonNull AppCompatImageView icTextToSpeech,
      @NonNull AppCompatEditText inputAnswer, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llAns1, @NonNull LinearLayout llAns2, @NonNull LinearLayout llAns3,
      @NonNull LinearLayout llAns4, @NonNull ImageView questionImg,
      @NonNull AppCompatImageView reviewButton, @NonNull ScrollView scrollView,
      @NonNull TextView subjectBotany, @NonNull TextView subjectChemistry,
      @NonNull TextView subjectPhysics, @NonNull TextView subjectZoology, @NonNull TextView submit,
      @NonNull LinearLayout topPanelLL, @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2,
      @NonNull TextView tvAnswer3, @NonNull TextView tvAnswer4,
      @NonNull AppCompatTextView tvGameRemainingTime, @NonNull TextView tvGameType,
      @NonNull TextView tvQuestion, @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.bttnAnsweredMarkedForReview = bttnAnsweredMarkedForReview;
    this.bttnClearAnswers = bttnClearAnswers;
    this.bttnPreviousQuestion = bttnPreviousQuestion;
    this.bttnReviewLater = bttnReviewLater;
    this.bttnSaveNext = bttnSaveNext;
    this.cvAnswer1 = cvAnswer1;
    this.cvAnswer2 = cvAnswer2;
    this.cvAnswer3 = cvAnswer3;
    this.cvAnswer4 = cvAnswer4;
    this.icTextToSpeech = icTextToSpeech;
    this.inputAnswer = inputAnswer;
    this.ivInfo = ivInfo;
    this.llAns1 = llAns1;
    this.llAns2 = llAns2;
    this.llAns3 = llAns3;
    this.llAns4 = llAns4;
    this.questionImg = questionImg;
    this.reviewButton = reviewButton;
    this.scrollView = scrollView;
    this.subjectBotany = subjectBotany;
    this.subjectChemistry = subjectChemistry;
    this.subjectPhysics = subjectPhysics;
    this.subjectZoology = subjectZoology;
    this.submit = submit;
    this.topPanelLL = topPanelLL;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvGameRemainingTime = tvGameRemainingTime;
    this.tvGameType = tvGameType;
    this.tvQuestion = tvQuestion;
    this.tvSubjects = tvSubjects;
  }

  /**
   * Returns the outermost RelativeLayout of the layout, the view to hand to whatever displays or
   * hosts this screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false: the tree is
   * built detached and without parent-supplied layout params.
   */
  @NonNull
  public static ActivityPlayNeetGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayNeetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching, because with true the inflater would
    // return parent rather than the layout's root and bind would search the wrong view; parent,
    // when non-null, still supplies the layout params the root is given.
    View root = inflater.inflate(R.layout.activity_play_neet_game, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, not only one inflated by this class;
   * rootView must be a RelativeLayout and must contain all 34 ids below it.
   */
  @NonNull
  public static ActivityPlayNeetGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id in id before the lookup, so when a break leaves this labeled block,
    // id still holds the id that was not found. For example, if btn_skip is found but
    // bttn_answered_marked_for_review is not, the second check breaks out, the other 32 lookups
    // never run, and the message built after the block names bttn_answered_marked_for_review.
    missingId: {
      id = R.id.btn_skip;
      // findChildViewById searches the descendants of rootView and returns null when no descendant
      // has this id; the assignment target type fixes what class the found view must be.
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.bttn_answered_marked_for_review;
      TextView bttnAnsweredMarkedForReview = ViewBindings.findChildViewById(rootView, id);
      if (bttnAnsweredMarkedForReview == null) {
        break missingId;
      }

      id = R.id.bttn_clear_answers;
      TextView bttnClearAnswers = ViewBindings.findChildViewById(rootView, id);
      if (bttnClearAnswers == null) {
        break missingId;
      }

      id = R.id.bttn_previous_question;
      TextView bttnPreviousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (bttnPreviousQuestion == null) {
        break missingId;
      }

      id = R.id.bttn_review_later;
      TextView bttnReviewLater = ViewBindings.findChildViewById(rootView, id);
      if (bttnReviewLater == null) {
        break missingId;
      }

      id = R.id.bttn_save_next;
      TextView bttnSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (bttnSaveNext == null) {
        break missingId;
      }

      id = R.id.cvAnswer1;
      AppCompatCheckBox cvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer1 == null) {
        break missingId;
      }

      id = R.id.cvAnswer2;
      AppCompatCheckBox cvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer2 == null) {
        break missingId;
      }

      id = R.id.cvAnswer3;
      AppCompatCheckBox cvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer3 == null) {
        break missingId;
      }

      id = R.id.cvAnswer4;
      AppCompatCheckBox cvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer4 == null) {
        break missingId;
      }

      id = R.id.ic_text_to_speech;
      AppCompatImageView icTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (icTextToSpeech == null) {
        break missingId;
      }

      id = R.id.input_answer;
      AppCompatEditText inputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llAns1;
      LinearLayout llAns1 = ViewBindings.findChildViewById(rootView, id);
      if (llAns1 == null) {
        break missingId;
      }

      id = R.id.llAns2;
      LinearLayout llAns2 = ViewBindings.findChildViewById(rootView, id);
      if (llAns2 == null) {
        break missingId;
      }

      id = R.id.llAns3;
      LinearLayout llAns3 = ViewBindings.findChildViewById(rootView, id);
      if (llAns3 == null) {
        break missingId;
      }

      id = R.id.llAns4;
      LinearLayout llAns4 = ViewBindings.findChildViewById(rootView, id);
      if (llAns4 == null) {
        break missingId;
      }

      id = R.id.question_img;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.review_button;
      AppCompatImageView reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subject_botany;
      TextView subjectBotany = ViewBindings.findChildViewById(rootView, id);
      if (subjectBotany == null) {
        break missingId;
      }

      id = R.id.subject_chemistry;
      TextView subjectChemistry = ViewBindings.findChildViewById(rootView, id);
      if (subjectChemistry == null) {
        break missingId;
      }

      id = R.id.subject_physics;
      TextView subjectPhysics = ViewBindings.findChildViewById(rootView, id);
      if (subjectPhysics == null) {
        break missingId;
      }

      id = R.id.subject_zoology;
      TextView subjectZoology = ViewBindings.findChildViewById(rootView, id);
      if (subjectZoology == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.topPanelLL;
      LinearLayout topPanelLL = ViewBindings.findChildViewById(rootView, id);
      if (topPanelLL == null) {
        break missingId;
      }

      id = R.id.tvAnswer1;
      TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvAnswer2;
      TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvAnswer3;
      TextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tvAnswer4;
      TextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.tvGameRemainingTime;
      AppCompatTextView tvGameRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout, even though every child was found.
      return new ActivityPlayNeetGameBinding((RelativeLayout) rootView, btnSkip,
          bttnAnsweredMarkedForReview, bttnClearAnswers, bttnPreviousQuestion, bttnReviewLater,
          bttnSaveNext, cvAnswer1, cvAnswer2, cvAnswer3, cvAnswer4, icTextToSpeech, inputAnswer,
          ivInfo, llAns1, llAns2, llAns3, llAns4, questionImg, reviewButton, scrollView,
          subjectBotany, subjectChemistry, subjectPhysics, subjectZoology, submit, topPanelLL,
          tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvGameRemainingTime, tvGameType, tvQuestion,
          tvSubjects);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a missing
    // view; the exception type is NullPointerException although nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
