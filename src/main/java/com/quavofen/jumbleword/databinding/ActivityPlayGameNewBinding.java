/*
 * Holds typed references to the views of the activity_play_game_new layout, so callers can reach
 * them without repeated findViewById calls. Callers get an instance from inflate, which inflates
 * the layout and can attach it to a parent, or from bind, which takes a root that is already
 * inflated. Both paths end in bind. bind looks up each required child id in a fixed order. It then
 * either passes every view to the private constructor or throws an exception naming the first id
 * it could not find. After that, the root is returned by getRoot and each child sits in a final
 * public field.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The class is
 * final and its only constructor is private, so bind is the single way to create an instance.
 */
public final class ActivityPlayGameNewBinding implements ViewBinding {
  /**
   * The exact view handed to bind, kept private and returned by getRoot. bind casts it to
   * RelativeLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null. The constructor runs only after bind has found
   * each of these views, so no field can be left unset.
   */
  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatTextView btnSubmitAns;

  @NonNull
  public final AppCompatCheckBox cvAnswer1;

  @NonNull
  public final AppCompatCheckBox cvAnswer2;

  @NonNull
  public final AppCompatCheckBox cvAnswer3;

  @NonNull
  public final AppCompatCheckBox cvAnswer4;

  @NonNull
  public final AppCompatTextView enterAnswerText;

  @NonNull
  public final FrameLayout flOnlineFriends;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView icTextToSpeech;

  @NonNull
  public final AppCompatImageView imgPara;

  @NonNull
  public final AppCompatEditText inputAnswerText;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ImageView ivMultiPlayer;

  @NonNull
  public final LinearLayoutCompat linInputType;

  @NonNull
  public final LinearLayout linMsq;

  @NonNull
  public final LinearLayout llAns1;

  @NonNull
  public final LinearLayout llAns2;

  @NonNull
  public final LinearLayout llAns3;

  @NonNull
  public final LinearLayout llAns4;

  @NonNull
  public final ProgressBar progressBarPerQuestionTime;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RelativeLayout rlTop1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView timeUnit;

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

  @NonNull
  public final AppCompatTextView tvGameRemainingTime;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvNoOfQuestions;

  @NonNull
  public final TextView tvNoOfQuestionsWrong;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Private and called from one place, the return statement in bind, which passes arguments in
   * this exact order. To add or remove a view, change the field, this parameter list, the
   * assignment below and the bind call together, or arguments of the same type can silently land
   * in the wrong field.
   */
  private ActivityPlayGameNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatTextView btnSubmitAns, @NonNull AppCompatCheckBox cvAnswer1,
      @NonNull AppCompatCheckBox cvAnswer2, @NonNull AppCompatCheckBox cvAnswer3,
      @NonNull AppCompatCheckBox cvAnswer4, @NonNull AppCompatTextView enterAnswerText,
      @NonNull FrameLayout flOnlineFriends, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView icTextToSpeech, @NonNull AppCompatImageView imgPara,
      @NonNull AppCompatEditText inputAnswerText, @NonNull ImageView ivCancel,
      @NonNull AppCompatImageView ivDislike, @NonNull ImageView ivInfo,
      @NonNull AppCompatImageView ivLike, @NonNull ImageView ivMultiPlayer,
      @NonNull LinearLayoutCompat linInputType, @NonNull LinearLayout linMsq,
      @NonNull LinearLayout llAns1, @NonNull LinearLayout llAns2, @NonNull LinearLayout llAns3,
      @NonNull LinearLayout llAns4, @NonNull ProgressBar progressBarPerQuestionTime,
      @NonNull ImageView questionImg, @NonNull LinearLayout rlTop,
      @NonNull RelativeLayout rlTop1, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView timeUnit, @NonNull LinearLayout topPanelLL,
      @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2, @NonNull TextView tvAnswer3,
      @NonNull TextView tvAnswer4, @NonNull AppCompatTextView tvGameRemainingTime,
      @NonNull TextView tvGameType, @NonNull TextView tvNoOfQuestions,
      @NonNull TextView tvNoOfQuestionsWrong, @NonNull TextView tvQuestion,
      @NonNull TextView tvReadMore, @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.btnSkip = btnSkip;
    this.btnSubmitAns = btnSubmitAns;
    this.cvAnswer1 = cvAnswer1;
    this.cvAnswer2 = cvAnswer2;
    this.cvAnswer3 = cvAnswer3;
    this.cvAnswer4 = cvAnswer4;
    this.enterAnswerText = enterAnswerText;
    this.flOnlineFriends = flOnlineFriends;
    this.frameLayout = frameLayout;
    this.icTextToSpeech = icTextToSpeech;
    this.imgPara = imgPara;
    this.inputAnswerText = inputAnswerText;
    this.ivCancel = ivCancel;
    this.ivDislike = ivDislike;
    this.ivInfo = ivInfo;
    this.ivLike = ivLike;
    this.ivMultiPlayer = ivMultiPlayer;
    this.linInputType = linInputType;
    this.linMsq = linMsq;
    this.llAns1 = llAns1;
    this.llAns2 = llAns2;
    this.llAns3 = llAns3;
    this.llAns4 = llAns4;
    this.progressBarPerQuestionTime = progressBarPerQuestionTime;
    this.questionImg = questionImg;
    this.rlTop = rlTop;
    this.rlTop1 = rlTop1;
    this.scrollView = scrollView;
    this.timeUnit = timeUnit;
    this.topPanelLL = topPanelLL;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvGameRemainingTime = tvGameRemainingTime;
    this.tvGameType = tvGameType;
    this.tvNoOfQuestions = tvNoOfQuestions;
    this.tvNoOfQuestionsWrong = tvNoOfQuestionsWrong;
    this.tvQuestion = tvQuestion;
    this.tvReadMore = tvReadMore;
    this.tvSubjects = tvSubjects;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast. It
   * returns the same object on every call and never re-inflates.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then has no parent to resolve
   * layout_ attributes against, so the root's own layout params from the XML are dropped. Use the
   * three-argument form when a parent is available.
   */
  @NonNull
  public static ActivityPlayGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
   */
  @NonNull
  public static ActivityPlayGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater.inflate
    // would return parent instead of the layout root, and bind needs the root. Passing parent
    // still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.activity_play_game_new, parent, false);
    if (attachToParent) {
      // Attaches manually after inflating. The child views already exist at this point, so bind
      // sees the same tree whether or not the root is attached.
      parent.addView(root);
    }
    // Every instance comes from bind, so inflate and bind enforce the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGameNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each missing lookup into a jump past the return statement. Control
    // can only reach the code after the block through one of these breaks.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it still holds the id that
      // failed. Example: if bottomLL is found but btnSkip is not, id equals R.id.btnSkip at the
      // break, and that is the name reported below.
      id = R.id.bottomLL;
      // findChildViewById is generic, so the declared type of the variable sets the cast. If the
      // layout has a view with this id but of an unrelated class, this line throws
      // ClassCastException rather than returning null.
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSubmitAns;
      AppCompatTextView btnSubmitAns = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAns == null) {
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

      // Layout ids written in snake_case, such as enter_answer_text, map to camelCase fields. If
      // the id is renamed or removed in the XML, this R.id reference stops compiling rather than
      // failing at run time.
      id = R.id.enter_answer_text;
      AppCompatTextView enterAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (enterAnswerText == null) {
        break missingId;
      }

      id = R.id.flOnlineFriends;
      FrameLayout flOnlineFriends = ViewBindings.findChildViewById(rootView, id);
      if (flOnlineFriends == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ic_text_to_speech;
      AppCompatImageView icTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (icTextToSpeech == null) {
        break missingId;
      }

      id = R.id.imgPara;
      AppCompatImageView imgPara = ViewBindings.findChildViewById(rootView, id);
      if (imgPara == null) {
        break missingId;
      }

      id = R.id.input_answer_text;
      AppCompatEditText inputAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswerText == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      AppCompatImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMultiPlayer;
      ImageView ivMultiPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPlayer == null) {
        break missingId;
      }

      id = R.id.lin_input_type;
      LinearLayoutCompat linInputType = ViewBindings.findChildViewById(rootView, id);
      if (linInputType == null) {
        break missingId;
      }

      id = R.id.lin_msq;
      LinearLayout linMsq = ViewBindings.findChildViewById(rootView, id);
      if (linMsq == null) {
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

      // The checks run in the same order as the fields. Only the first missing view is reported,
      // even if several are absent, so after fixing one a second run may report the next.
      id = R.id.progressBarPerQuestionTime;
      ProgressBar progressBarPerQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPerQuestionTime == null) {
        break missingId;
      }

      id = R.id.question_img;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.rlTop;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTop1;
      RelativeLayout rlTop1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_unit;
      AppCompatTextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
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

      id = R.id.tvNoOfQuestions;
      TextView tvNoOfQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfQuestions == null) {
        break missingId;
      }

      id = R.id.tvNoOfQuestionsWrong;
      TextView tvNoOfQuestionsWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfQuestionsWrong == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView to
      // RelativeLayout throws ClassCastException if bind was given a root of another class.
      return new ActivityPlayGameNewBinding((RelativeLayout) rootView, bottomLL, btnSkip,
          btnSubmitAns, cvAnswer1, cvAnswer2, cvAnswer3, cvAnswer4, enterAnswerText,
          flOnlineFriends, frameLayout, icTextToSpeech, imgPara, inputAnswerText, ivCancel,
          ivDislike, ivInfo, ivLike, ivMultiPlayer, linInputType, linMsq, llAns1, llAns2, llAns3,
          llAns4, progressBarPerQuestionTime, questionImg, rlTop, rlTop1, scrollView, timeUnit,
          topPanelLL, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvGameRemainingTime, tvGameType,
          tvNoOfQuestions, tvNoOfQuestionsWrong, tvQuestion, tvReadMore, tvSubjects);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example package:id/btnSkip, so the error message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any required view that is not found. Callers catching a
    // missing view should catch that type, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
