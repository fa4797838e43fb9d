/*
 * Turns the fragment_teacher_assignment layout into an object that holds typed references to its
 * root ConstraintLayout and 28 child views. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass a view tree they inflated themselves
 * straight to bind. bind looks up every required id in a fixed order and builds an instance only
 * when all 28 are found, so every public field on an existing instance is non-null. The fields are
 * final and set once in the private constructor, so an instance never changes after creation.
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
 * Instances come only from bind, because the constructor is private; callers keep one per inflated
 * view tree and reach its views through the public fields.
 */
public final class FragmentTeacherAssignmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind supplies it by casting the view it was given,
   * and getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView dropDownArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout linAssignmentSubSubject;

  @NonNull
  public final LinearLayout llAddStudents;

  @NonNull
  public final LinearLayout llContentType;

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
   * A ConstraintLayout found among the root's children, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout parentGrade;

  /**
   * Declared as AppCompatTextView rather than TextView; bind casts the found view to this type, so
   * the view under selected_grade must be of a matching class.
   */
  @NonNull
  public final AppCompatTextView selectedGrade;

  @NonNull
  public final TextView subSubject;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvNQuestion;

  @NonNull
  public final TextView tvSelectStudents;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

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
   * Stores each argument unchanged in the field of the same name and does no checks of its own,
   * relying on bind having found every view first. The argument order must match the call in bind
   * exactly: many parameters share a type, so a swap would still compile and bind the wrong views.
   */
  private FragmentTeacherAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView dropDownArrow,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivDate, @NonNull ImageView ivTime,
      @NonNull LinearLayout linAssignmentSubSubject, @NonNull LinearLayout llAddStudents,
      @NonNull LinearLayout llContentType, @NonNull LinearLayout llGrade,
      @NonNull LinearLayout llNQuestion, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llSubmissionDate, @NonNull LinearLayout llSubmissionTime,
      @NonNull LinearLayout llTopic, @NonNull ConstraintLayout parentGrade,
      @NonNull AppCompatTextView selectedGrade, @NonNull TextView subSubject,
      @NonNull TextView title, @NonNull TextView tvContentType, @NonNull TextView tvNQuestion,
      @NonNull TextView tvSelectStudents, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedTime, @NonNull TextView tvSubject,
      @NonNull TextView tvSubmissionDate, @NonNull TextView tvSubmissionTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dropDownArrow = dropDownArrow;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.ivTime = ivTime;
    this.linAssignmentSubSubject = linAssignmentSubSubject;
    this.llAddStudents = llAddStudents;
    this.llContentType = llContentType;
    this.llGrade = llGrade;
    this.llNQuestion = llNQuestion;
    this.llSubject = llSubject;
    this.llSubmissionDate = llSubmissionDate;
    this.llSubmissionTime = llSubmissionTime;
    this.llTopic = llTopic;
    this.parentGrade = parentGrade;
    this.selectedGrade = selectedGrade;
    this.subSubject = subSubject;
    this.title = title;
    this.tvContentType = tvContentType;
    this.tvNQuestion = tvNQuestion;
    this.tvSelectStudents = tvSelectStudents;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvSubject = tvSubject;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvSubmit = tvSubmit;
    this.tvTopic = tvTopic;
  }

  /**
   * Returns the root given to the constructor; the ConstraintLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is unattached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentTeacherAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when it is not attached, so the inflater can build
   * LayoutParams suited to it. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentTeacherAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_assignment, parent, false);
    // Attaching here rather than through the inflater keeps the inflated root as the value handed
    // to bind; the inflater's own attach mode would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, root has already been added to parent and stays
    // there.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere as well as the one produced by inflate. A view of the
   * wrong class for its field fails with ClassCastException at that assignment, not with the
   * NullPointerException below.
   */
  @NonNull
  public static FragmentTeacherAssignmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any break skips past the return to the error path after the block, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so later ids are never checked and only one missing id is
      // reported per call.
      if (avatar == null) {
        break missingId;
      }

      id = R.id.drop_down_arrow;
      AppCompatImageView dropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if avatar, drop_down_arrow and ivBack are found but ivDate is not, id is
      // R.id.ivDate when the break runs, and the message ends with the resource name for ivDate,
      // such as <package>:id/ivDate.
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

      id = R.id.parent_grade;
      ConstraintLayout parentGrade = ViewBindings.findChildViewById(rootView, id);
      if (parentGrade == null) {
        break missingId;
      }

      id = R.id.selected_grade;
      AppCompatTextView selectedGrade = ViewBindings.findChildViewById(rootView, id);
      if (selectedGrade == null) {
        break missingId;
      }

      id = R.id.sub_subject;
      TextView subSubject = ViewBindings.findChildViewById(rootView, id);
      if (subSubject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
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

      // Reached only when all 28 lookups succeeded; the cast requires the given root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTeacherAssignmentBinding((ConstraintLayout) rootView, avatar,
          dropDownArrow, ivBack, ivDate, ivTime, linAssignmentSubSubject, llAddStudents,
          llContentType, llGrade, llNQuestion, llSubject, llSubmissionDate, llSubmissionTime,
          llTopic, parentGrade, selectedGrade, subSubject, title, tvContentType, tvNQuestion,
          tvSelectStudents, tvSelectedDate, tvSelectedTime, tvSubject, tvSubmissionDate,
          tvSubmissionTime, tvSubmit, tvTopic);
    }
    // getResourceName returns the full package:type/entry name for the id and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, e.g. ending in id/tvTopic when
    // tvTopic is the only absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
