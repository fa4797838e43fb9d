/*
 * Connects the views of the fragment_teacher_quiz_new layout to typed final fields, with the same
 * flow as FragmentTeacherQuizBinding. An inflate overload builds the tree, bind finds 18 child
 * views by id, and the private constructor stores them with the root. The root here is a
 * RelativeLayout, and ivBack is a plain ImageView. Any view not found stops bind with a
 * NullPointerException naming its id, so no instance ever has a null field.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentTeacherQuizNewBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView, unlike the AppCompatImageView field of the same id in
   * FragmentTeacherQuizBinding. Each binding's lookup is assigned to its own declared class, so
   * the two layouts can hold different view classes under one id.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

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
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvDuration;

  /**
   * tvGrade exists only in this binding; FragmentTeacherQuizBinding has no field of that name, so
   * code moved between the two must pick a field that exists.
   */
  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNQuestion;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubmissionDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopic;

  /**
   * Called only from bind with views already found. Eight LinearLayout and eight TextView
   * parameters share types, so the argument order in bind's call, not the compiler, keeps each
   * field tied to its own view.
   */
  private FragmentTeacherQuizNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDate, @NonNull LinearLayout llAddStudents,
      @NonNull LinearLayout llContentType, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llNQuestion,
      @NonNull LinearLayout llSubject, @NonNull LinearLayout llSubmissionDate,
      @NonNull LinearLayout llTopic, @NonNull TextView tvContentType, @NonNull TextView tvDuration,
      @NonNull TextView tvGrade, @NonNull TextView tvNQuestion, @NonNull TextView tvSubject,
      @NonNull TextView tvSubmissionDate, @NonNull TextView tvSubmit, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.llAddStudents = llAddStudents;
    this.llContentType = llContentType;
    this.llDuration = llDuration;
    this.llGrade = llGrade;
    this.llNQuestion = llNQuestion;
    this.llSubject = llSubject;
    this.llSubmissionDate = llSubmissionDate;
    this.llTopic = llTopic;
    this.tvContentType = tvContentType;
    this.tvDuration = tvDuration;
    this.tvGrade = tvGrade;
    this.tvNQuestion = tvNQuestion;
    this.tvSubject = tvSubject;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvSubmit = tvSubmit;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams; the overload below
   * takes a parent for that.
   */
  @NonNull
  public static FragmentTeacherQuizNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherQuizNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, so it returns the RelativeLayout root that bind
    // casts. A non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_teacher_quiz_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and whose descendants include all 18 ids with
   * matching view classes.
   */
  @NonNull
  public static FragmentTeacherQuizNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its id is reported.
    int id;
    missingId: {
      // Lookups run in field order, so with both ivDate and tvTopic absent the error names ivDate,
      // the second check.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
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

      id = R.id.llTopic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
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

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvNQuestion;
      TextView tvNQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNQuestion == null) {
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

      // Reached only after all 18 lookups succeed; a root of another class throws
      // ClassCastException at this cast.
      return new FragmentTeacherQuizNewBinding((RelativeLayout) rootView, ivBack, ivDate,
          llAddStudents, llContentType, llDuration, llGrade, llNQuestion, llSubject,
          llSubmissionDate, llTopic, tvContentType, tvDuration, tvGrade, tvNQuestion, tvSubject,
          tvSubmissionDate, tvSubmit, tvTopic);
    }
    // For a layout lacking tvGrade, the search breaks at the thirteenth check with id set to
    // R.id.tvGrade, and the message ends with id/tvGrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
