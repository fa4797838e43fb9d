/*
 * Connects the views of the fragment_teacher_quiz layout to typed final fields so callers can use
 * them without their own id lookups. Control runs from either inflate overload, which builds the
 * view tree, into bind. bind finds 29 child views by id and hands them, with the root, to the
 * private constructor. bind can also be called alone on a tree inflated elsewhere, as long as its
 * root is a ConstraintLayout holding every id. An instance exists only after every lookup
 * succeeded, so no field is null; the first view not found ends in a NullPointerException that
 * names its id.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Holds references to views already in the tree and creates no views itself; the constructor sets
 * every field once and nothing reassigns them.
 */
public final class FragmentTeacherQuizBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object bind received. It is kept private and
   * reached through getRoot, while each child view is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView while ivDate and ivTime are plain ImageView. findChildViewById
   * returns whatever class the tree holds, so a view of another class under this id makes this
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivTime;

  /**
   * The field names are camel-case forms of the layout ids, so this field is looked up under
   * lin_assignment_sub_subject. The same holds for parentQuizGrade, quizAvatar, quizDropDownArrow,
   * selectedQuizGrade and tvSubSubject.
   */
  @NonNull
  public final LinearLayout linAssignmentSubSubject;

  @NonNull
  public final LinearLayout llAddStudents;

  @NonNull
  public final LinearLayout llContentType;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llNQuestion;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llSubmissionDate;

  @NonNull
  public final LinearLayout llSubmissionTime;

  @NonNull
  public final LinearLayout llTopic;

  /**
   * A ConstraintLayout nested inside the root and bound like any other child. Views inside it
   * still get their own fields, because findChildViewById searches all descendants of the root.
   */
  @NonNull
  public final ConstraintLayout parentQuizGrade;

  @NonNull
  public final AppCompatImageView quizAvatar;

  @NonNull
  public final AppCompatImageView quizDropDownArrow;

  @NonNull
  public final AppCompatTextView selectedQuizGrade;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNQuestion;

  @NonNull
  public final TextView tvSelectStudents;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvSubSubject;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubmissionDate;

  @NonNull
  public final TextView tvSubmissionTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopic;

  /**
   * Called only from bind, after every lookup has returned a view. Ten parameters are LinearLayout
   * and twelve are TextView, so swapping two arguments of the same type in the call would still
   * compile yet leave fields pointing at the wrong views.
   */
  private FragmentTeacherQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivDate, @NonNull ImageView ivTime,
      @NonNull LinearLayout linAssignmentSubSubject, @NonNull LinearLayout llAddStudents,
      @NonNull LinearLayout llContentType, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llNQuestion,
      @NonNull LinearLayout llSubject, @NonNull LinearLayout llSubmissionDate,
      @NonNull LinearLayout llSubmissionTime, @NonNull LinearLayout llTopic,
      @NonNull ConstraintLayout parentQuizGrade, @NonNull AppCompatImageView quizAvatar,
      @NonNull AppCompatImageView quizDropDownArrow,
      @NonNull AppCompatTextView selectedQuizGrade, @NonNull TextView tvContentType,
      @NonNull TextView tvDuration, @NonNull TextView tvNQuestion,
      @NonNull TextView tvSelectStudents, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedTime, @NonNull TextView tvSubSubject, @NonNull TextView tvSubject,
      @NonNull TextView tvSubmissionDate, @NonNull TextView tvSubmissionTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.ivTime = ivTime;
    this.linAssignmentSubSubject = linAssignmentSubSubject;
    this.llAddStudents = llAddStudents;
    this.llContentType = llContentType;
    this.llDuration = llDuration;
    this.llGrade = llGrade;
    this.llNQuestion = llNQuestion;
    this.llSubject = llSubject;
    this.llSubmissionDate = llSubmissionDate;
    this.llSubmissionTime = llSubmissionTime;
    this.llTopic = llTopic;
    this.parentQuizGrade = parentQuizGrade;
    this.quizAvatar = quizAvatar;
    this.quizDropDownArrow = quizDropDownArrow;
    this.selectedQuizGrade = selectedQuizGrade;
    this.tvContentType = tvContentType;
    this.tvDuration = tvDuration;
    this.tvNQuestion = tvNQuestion;
    this.tvSelectStudents = tvSelectStudents;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvSubSubject = tvSubSubject;
    this.tvSubject = tvSubject;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvSubmit = tvSubmit;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams and its own layout_ attributes in
   * the XML are dropped. Use the three-argument form when the view will sit in a known container.
   */
  @NonNull
  public static FragmentTeacherQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from that
    // parent. It still returns the layout's own root rather than the parent, which bind needs
    // because it casts this view to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_teacher_quiz, parent, false);
    // Attaching is done here, after inflation, instead of by the inflater. parent must therefore
    // be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated from fragment_teacher_quiz or on any tree with the same ids and view
   * classes. The lookups only read the tree, so calling bind twice on one root gives two instances
   * sharing the same views.
   */
  @NonNull
  public static FragmentTeacherQuizBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its id is reported.
    int id;
    missingId: {
      // The check order decides which id the error names. If llGrade and tvTopic were both absent,
      // the search stops at llGrade, the eighth lookup, and tvTopic is never tried.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.lin_assignment_sub_subject;
      LinearLayout linAssignmentSubSubject = ViewBindings.findChildViewById(rootView, id);
      if (linAssignmentSubSubject == null) {
        break missingId;
      }

      id = R.id.llAddStudents;
      LinearLayout llAddStudents = ViewBindings.findChildViewById(rootView, id);
      if (llAddStudents == null) {
        break missingId;
      }

      id = R.id.llContentType;
      LinearLayout llContentType = ViewBindings.findChildViewById(rootView, id);
      if (llContentType == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.llGrade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.llNQuestion;
      LinearLayout llNQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llNQuestion == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.llSubmissionDate;
      LinearLayout llSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (llSubmissionDate == null) {
        break missingId;
      }

      id = R.id.llSubmissionTime;
      LinearLayout llSubmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (llSubmissionTime == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.parent_quiz_grade;
      ConstraintLayout parentQuizGrade = ViewBindings.findChildViewById(rootView, id);
      if (parentQuizGrade == null) {
        break missingId;
      }

      id = R.id.quiz_avatar;
      AppCompatImageView quizAvatar = ViewBindings.findChildViewById(rootView, id);
      if (quizAvatar == null) {
        break missingId;
      }

      id = R.id.quiz_drop_down_arrow;
      AppCompatImageView quizDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (quizDropDownArrow == null) {
        break missingId;
      }

      id = R.id.selected_quiz_grade;
      AppCompatTextView selectedQuizGrade = ViewBindings.findChildViewById(rootView, id);
      if (selectedQuizGrade == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvNQuestion;
      TextView tvNQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNQuestion == null) {
        break missingId;
      }

      id = R.id.tvSelectStudents;
      TextView tvSelectStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStudents == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvSelectedTime;
      TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_subject;
      TextView tvSubSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSubject == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      TextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      id = R.id.tvSubmissionTime;
      TextView tvSubmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionTime == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Every lookup has returned a view by now. The cast throws ClassCastException when rootView
      // is not a ConstraintLayout, even if all children were found.
      return new FragmentTeacherQuizBinding((ConstraintLayout) rootView, ivBack, ivDate, ivTime,
          linAssignmentSubSubject, llAddStudents, llContentType, llDuration, llGrade, llNQuestion,
          llSubject, llSubmissionDate, llSubmissionTime, llTopic, parentQuizGrade, quizAvatar,
          quizDropDownArrow, selectedQuizGrade, tvContentType, tvDuration, tvNQuestion,
          tvSelectStudents, tvSelectedDate, tvSelectedTime, tvSubSubject, tvSubject,
          tvSubmissionDate, tvSubmissionTime, tvSubmit, tvTopic);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName gives the full package:type/name form, for example
    // com.quavofen.jumbleword:id/tvTopic.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of building a partly bound object, so a layout edit that removes or renames
    // one of these ids fails on the first bind rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
