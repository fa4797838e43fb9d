/*
 * Collects typed references to the nineteen required views of the teacher video screen, reading
 * them from one inflated tree. Callers either inflate R.layout.fragment_teacher_video through an
 * inflate overload or pass an existing root to bind. bind looks each id up under that root in a
 * fixed order. If every id is found, bind builds an immutable holder whose final fields keep the
 * views for the holder's lifetime. Otherwise it stops at the first missing id and throws
 * NullPointerException with that id's resource name. getRoot hands back the root the lookups were
 * made under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentTeacherVideoBinding implements ViewBinding {
  /**
   * Outer root of the layout; only getRoot exposes it, unlike the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linAssignmentSubSubject;

  @NonNull
  public final LinearLayout llAddStudents;

  @NonNull
  public final LinearLayout llContentType;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * A ConstraintLayout nested under the root; it is a separate view from rootView, because lookups
   * search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout parentVideoGrade;

  @NonNull
  public final TextView selectVideo;

  @NonNull
  public final AppCompatTextView selectedVideoGrade;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvSelectStudents;

  @NonNull
  public final TextView tvSubSubject;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final AppCompatImageView videoAvatar;

  @NonNull
  public final AppCompatImageView videoDropDownArrow;

  /**
   * Private, so holders come only from bind, which guarantees every argument is non-null before
   * this runs.
   */
  private FragmentTeacherVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout linAssignmentSubSubject,
      @NonNull LinearLayout llAddStudents, @NonNull LinearLayout llContentType,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llSubject, @NonNull LinearLayout llTopic,
      @NonNull LinearLayout llVideo, @NonNull ConstraintLayout parentVideoGrade,
      @NonNull TextView selectVideo, @NonNull AppCompatTextView selectedVideoGrade,
      @NonNull TextView tvContentType, @NonNull TextView tvSelectStudents,
      @NonNull TextView tvSubSubject, @NonNull TextView tvSubject, @NonNull TextView tvSubmit,
      @NonNull TextView tvTopic, @NonNull AppCompatImageView videoAvatar,
      @NonNull AppCompatImageView videoDropDownArrow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linAssignmentSubSubject = linAssignmentSubSubject;
    this.llAddStudents = llAddStudents;
    this.llContentType = llContentType;
    this.llGrade = llGrade;
    this.llSubject = llSubject;
    this.llTopic = llTopic;
    this.llVideo = llVideo;
    this.parentVideoGrade = parentVideoGrade;
    this.selectVideo = selectVideo;
    this.selectedVideoGrade = selectedVideoGrade;
    this.tvContentType = tvContentType;
    this.tvSelectStudents = tvSelectStudents;
    this.tvSubSubject = tvSubSubject;
    this.tvSubject = tvSubject;
    this.tvSubmit = tvSubmit;
    this.tvTopic = tvTopic;
    this.videoAvatar = videoAvatar;
    this.videoDropDownArrow = videoDropDownArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no container is involved, so the root has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // container, which bind needs; the container only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_video, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a true flag with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherVideoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because it is declared before the block, the code after a
    // break reads the id that failed.
    int id;
    // Every lookup below follows the same pattern: set id, search the root's descendants, and
    // break on null. If llGrade and tvTopic are both absent, the break at llGrade leaves id equal
    // to R.id.llGrade, and tvTopic is never checked.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_assignment_sub_subject;
      // The found view is cast to LinearLayout on assignment, so a view of a different type under
      // this id throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.parent_video_grade;
      // Same lookup as the others, but the result must be a ConstraintLayout, which distinguishes
      // this container from the LinearLayout rows.
      ConstraintLayout parentVideoGrade = ViewBindings.findChildViewById(rootView, id);
      if (parentVideoGrade == null) {
        break missingId;
      }

      id = R.id.select_video;
      TextView selectVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo == null) {
        break missingId;
      }

      id = R.id.selected_video_grade;
      AppCompatTextView selectedVideoGrade = ViewBindings.findChildViewById(rootView, id);
      if (selectedVideoGrade == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvSelectStudents;
      TextView tvSelectStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStudents == null) {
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

      id = R.id.video_avatar;
      AppCompatImageView videoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (videoAvatar == null) {
        break missingId;
      }

      id = R.id.video_drop_down_arrow;
      AppCompatImageView videoDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (videoDropDownArrow == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTeacherVideoBinding((ConstraintLayout) rootView, ivBack,
          linAssignmentSubSubject, llAddStudents, llContentType, llGrade, llSubject, llTopic, llVideo,
          parentVideoGrade, selectVideo, selectedVideoGrade, tvContentType, tvSelectStudents,
          tvSubSubject, tvSubject, tvSubmit, tvTopic, videoAvatar, videoDropDownArrow);
    }
    // Resolves the numeric id through the root view's Resources so the message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.quavofen.jumbleword:id/tvSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
