/*
 * Wraps the inflated play-screen layout in an object whose fields hold its root and 33 child
 * views, so callers reach each view without repeated lookups. Control runs one way: either inflate
 * method inflates the layout and passes its root to bind, which looks up every child by ID in a
 * fixed order and then calls the private constructor. bind either returns a fully populated
 * instance or throws on the first ID it cannot find, so no field of a built instance is ever null.
 * Instances hold views only and keep no other state.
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

public final class ActivityPlayJeeGameBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns; it is typed RelativeLayout because bind
   * casts the root to that class, so the layout's top element must be a RelativeLayout or a
   * subclass.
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
   * The check boxes cvAnswer1 to cvAnswer4, the rows llAns1 to llAns4 and the texts tvAnswer1 to
   * tvAnswer4 share the suffixes 1 to 4, but each is found by its own ID; nothing here links one
   * to another, so any pairing by number depends on the layout.
   */
  @NonNull
  public final AppCompatCheckBox cvAnswer1;

  @NonNull
  public final AppCompatCheckBox cvAnswer2;

  @NonNull
  public final AppCompatCheckBox cvAnswer3;

  @NonNull
  public final AppCompatCheckBox cvAnswer4;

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

  @NonNull
  public final TextView subjectChemistry;

  @NonNull
  public final TextView subjectMath;

  @NonNull
  public final TextView subjectPhysics;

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
   * Unlike the other text fields this one is typed AppCompatTextView, so the layout element with
   * this ID must be that class or a subclass, or bind fails with a ClassCastException instead of a
   * NullPointerException.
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
   * Private, so bind is the only way to build an instance, and bind calls it only after all 33
   * lookups succeed; that is what lets every field be final and non-null.
   */
  private ActivityPlayJeeGameBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSkip,
      @NonNull TextView bttnAnsweredMarkedForReview, @NonNull TextView bttnClearAnswers,
      @NonNull TextView bttnPreviousQuestion, @NonNull TextView bttnReviewLater,
      @NonNull TextView bttnSaveNext, @NonNull AppCompatCheckBox cvAnswer1,
      @NonNull AppCompatCheckBox cvAnswer2, @NonNull AppCompatCheckBox cvAnswer3,
      @NonNull AppCompatCheckBox cvAnswer4, @NonNull AppCompatImageView icTextToSpeech,
      @NonNull AppCompatEditText inputAnswer, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llAns1, @NonNull LinearLayout llAns2, @NonNull LinearLayout llAns3,
      @NonNull LinearLayout llAns4, @NonNull ImageView questionImg,
      @NonNull AppCompatImageView reviewButton, @NonNull ScrollView scrollView,
      @NonNull TextView subjectChemistry, @NonNull TextView subjectMath,
      @NonNull TextView subjectPhysics, @NonNull TextView submit, @NonNull LinearLayout topPanelLL,
      @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2, @NonNull TextView tvAnswer3,
      @NonNull TextView tvAnswer4, @NonNull AppCompatTextView tvGameRemainingTime,
      @NonNull TextView tvGameType, @NonNull TextView tvQuestion, @NonNull TextView tvSubjects) {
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
    this.subjectChemistry = subjectChemistry;
    this.subjectMath = subjectMath;
    this.subjectPhysics = subjectPhysics;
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
   * Returns the same view object that was passed to bind, not a copy, so changes to it show on
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the returned root has no
   * parent, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityPlayJeeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayJeeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches; bind needs the inflated root. Passing parent still lets the
    // inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_play_jee_game, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root view, checking all 33 children in the order of the fields. For example,
   * if only tvAnswer3 is absent, the first 27 lookups succeed, the 28th returns null, id is left
   * as R.id.tvAnswer3 and the message ends in id/tvAnswer3. If several views are missing, only the
   * first in this order is reported.
   */
  @NonNull
  public static ActivityPlayJeeGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // A labelled block lets each null check jump straight past the return to the throw below,
    // avoiding nested ifs or a flag variable.
    missingId: {
      id = R.id.btn_skip;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with the right ID but the wrong class throws a ClassCastException here rather than
      // being reported as missing.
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

      id = R.id.subject_chemistry;
      TextView subjectChemistry = ViewBindings.findChildViewById(rootView, id);
      if (subjectChemistry == null) {
        break missingId;
      }

      id = R.id.subject_math;
      TextView subjectMath = ViewBindings.findChildViewById(rootView, id);
      if (subjectMath == null) {
        break missingId;
      }

      id = R.id.subject_physics;
      TextView subjectPhysics = ViewBindings.findChildViewById(rootView, id);
      if (subjectPhysics == null) {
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

      // The root is cast only after every lookup has succeeded, so a root that is both the wrong
      // class and missing children is reported as a missing view, not as a ClassCastException.
      return new ActivityPlayJeeGameBinding((RelativeLayout) rootView, btnSkip,
          bttnAnsweredMarkedForReview, bttnClearAnswers, bttnPreviousQuestion, bttnReviewLater,
          bttnSaveNext, cvAnswer1, cvAnswer2, cvAnswer3, cvAnswer4, icTextToSpeech, inputAnswer,
          ivInfo, llAns1, llAns2, llAns3, llAns4, questionImg, reviewButton, scrollView,
          subjectChemistry, subjectMath, subjectPhysics, submit, topPanelLL, tvAnswer1, tvAnswer2,
          tvAnswer3, tvAnswer4, tvGameRemainingTime, tvGameType, tvQuestion, tvSubjects);
    }
    // Reached only through a break, because the block's last statement returns; getResourceName
    // turns the integer ID into its package:type/entry name and throws if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "Missing required view with ID:
    // com.quavofen.jumbleword:id/btn_skip". That names the view directly instead of an opaque integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
