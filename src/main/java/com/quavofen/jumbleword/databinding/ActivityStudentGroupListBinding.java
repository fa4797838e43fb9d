/*
 * Turns the activity_student_group_list layout into one object that holds typed references to its
 * root and to twenty-four of its child views, so callers reach them as fields instead of repeated
 * lookups. Callers enter through inflate, which builds the view tree and hands it to bind, or call
 * bind directly on a tree that already exists. bind looks up every id in a fixed order and calls
 * the private constructor only once all are found; otherwise it throws with the name of the first
 * id it could not find. The resulting object keeps no state other than these final references.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind because the constructor is private.
 */
public final class ActivityStudentGroupListBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it is given to ConstraintLayout, so this is
   * set only when that root really is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id addFirend, spelled as the id is; like every public field here it is
   * final and non-null once the object exists, because bind refuses to build it when a view is
   * absent.
   */
  @NonNull
  public final TextView addFirend;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatButton btnContinueAssignTest;

  @NonNull
  public final AppCompatButton btnCreateSubGroup;

  @NonNull
  public final LinearLayout btnExpert;

  @NonNull
  public final LinearLayout btnProficient;

  @NonNull
  public final LinearLayout btnSkilled;

  @NonNull
  public final TextView copyAndCreateGroup;

  @NonNull
  public final AppCompatTextView expertStudents;

  /**
   * Looked up by R.id.group_avatar rather than by an id spelled like the field, so a search for
   * the field name in the layout will not find it.
   */
  @NonNull
  public final AppCompatImageView groupAvatar;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final TextView importFromSchool;

  @NonNull
  public final LinearLayout llCompetencyCheckView;

  @NonNull
  public final LinearLayout llShareAndAdd;

  @NonNull
  public final LinearLayout llSubGroupBtnView;

  @NonNull
  public final LinearLayout llSuggestedTopicView;

  @NonNull
  public final AppCompatTextView proficientStudents;

  /**
   * Only the RecyclerView is held; no adapter or layout manager is set here, so the caller must
   * attach them before it shows items.
   */
  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final AppCompatTextView skilledStudents;

  @NonNull
  public final LinearLayout subGroupsButtons;

  @NonNull
  public final AppCompatTextView testCompleteDate;

  @NonNull
  public final AppCompatTextView tvGradeAndSubject;

  /**
   * Takes views already found and checked by bind; it does no lookups or null checks of its own,
   * which is why it stays private.
   */
  private ActivityStudentGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFirend, @NonNull AppCompatTextView btn1,
      @NonNull AppCompatTextView btn2, @NonNull AppCompatButton btnContinueAssignTest,
      @NonNull AppCompatButton btnCreateSubGroup, @NonNull LinearLayout btnExpert,
      @NonNull LinearLayout btnProficient, @NonNull LinearLayout btnSkilled,
      @NonNull TextView copyAndCreateGroup, @NonNull AppCompatTextView expertStudents,
      @NonNull AppCompatImageView groupAvatar, @NonNull TextView headingText,
      @NonNull AppCompatImageView ibClose, @NonNull TextView importFromSchool,
      @NonNull LinearLayout llCompetencyCheckView, @NonNull LinearLayout llShareAndAdd,
      @NonNull LinearLayout llSubGroupBtnView, @NonNull LinearLayout llSuggestedTopicView,
      @NonNull AppCompatTextView proficientStudents, @NonNull RecyclerView rcvAvatar,
      @NonNull AppCompatTextView skilledStudents, @NonNull LinearLayout subGroupsButtons,
      @NonNull AppCompatTextView testCompleteDate, @NonNull AppCompatTextView tvGradeAndSubject) {
    this.rootView = rootView;
    this.addFirend = addFirend;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnContinueAssignTest = btnContinueAssignTest;
    this.btnCreateSubGroup = btnCreateSubGroup;
    this.btnExpert = btnExpert;
    this.btnProficient = btnProficient;
    this.btnSkilled = btnSkilled;
    this.copyAndCreateGroup = copyAndCreateGroup;
    this.expertStudents = expertStudents;
    this.groupAvatar = groupAvatar;
    this.headingText = headingText;
    this.ibClose = ibClose;
    this.importFromSchool = importFromSchool;
    this.llCompetencyCheckView = llCompetencyCheckView;
    this.llShareAndAdd = llShareAndAdd;
    this.llSubGroupBtnView = llSubGroupBtnView;
    this.llSuggestedTopicView = llSuggestedTopicView;
    this.proficientStudents = proficientStudents;
    this.rcvAvatar = rcvAvatar;
    this.skilledStudents = skilledStudents;
    this.subGroupsButtons = subGroupsButtons;
    this.testCompleteDate = testCompleteDate;
    this.tvGradeAndSubject = tvGradeAndSubject;
  }

  /**
   * Returns the same root view passed to bind, typed as ConstraintLayout so callers such as
   * setContentView can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root element are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityStudentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true: the parent only
    // supplies fitting layout params, and attaching is done by hand below so that bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_student_group_list, parent, false);
    // When attachToParent is true parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the new tree, so inflate fails in the same way as bind when the layout
    // lacks one of the ids.
    return bind(root);
  }

  /**
   * Accepts the root of an already inflated tree; throws NullPointerException naming the id when a
   * required child is missing, and ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityStudentGroupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id, without a flag or nested ifs.
    missingId: {
      // The order of these lookups decides which id is reported: if both btn1 and rcvAvatar are
      // absent, id is R.id.btn1 at the break, so the message names btn1 alone.
      id = R.id.addFirend;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the type comes from the assignment, so a view of another class under this id fails with
      // ClassCastException here.
      TextView addFirend = ViewBindings.findChildViewById(rootView, id);
      if (addFirend == null) {
        break missingId;
      }

      id = R.id.btn1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btnContinueAssignTest;
      AppCompatButton btnContinueAssignTest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAssignTest == null) {
        break missingId;
      }

      id = R.id.btnCreateSubGroup;
      AppCompatButton btnCreateSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSubGroup == null) {
        break missingId;
      }

      id = R.id.btnExpert;
      LinearLayout btnExpert = ViewBindings.findChildViewById(rootView, id);
      if (btnExpert == null) {
        break missingId;
      }

      id = R.id.btnProficient;
      LinearLayout btnProficient = ViewBindings.findChildViewById(rootView, id);
      if (btnProficient == null) {
        break missingId;
      }

      id = R.id.btnSkilled;
      LinearLayout btnSkilled = ViewBindings.findChildViewById(rootView, id);
      if (btnSkilled == null) {
        break missingId;
      }

      id = R.id.copyAndCreateGroup;
      TextView copyAndCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyAndCreateGroup == null) {
        break missingId;
      }

      id = R.id.expertStudents;
      AppCompatTextView expertStudents = ViewBindings.findChildViewById(rootView, id);
      if (expertStudents == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      AppCompatImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.importFromSchool;
      TextView importFromSchool = ViewBindings.findChildViewById(rootView, id);
      if (importFromSchool == null) {
        break missingId;
      }

      id = R.id.llCompetencyCheckView;
      LinearLayout llCompetencyCheckView = ViewBindings.findChildViewById(rootView, id);
      if (llCompetencyCheckView == null) {
        break missingId;
      }

      id = R.id.llShareAndAdd;
      LinearLayout llShareAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (llShareAndAdd == null) {
        break missingId;
      }

      id = R.id.llSubGroupBtnView;
      LinearLayout llSubGroupBtnView = ViewBindings.findChildViewById(rootView, id);
      if (llSubGroupBtnView == null) {
        break missingId;
      }

      id = R.id.llSuggestedTopicView;
      LinearLayout llSuggestedTopicView = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestedTopicView == null) {
        break missingId;
      }

      id = R.id.proficientStudents;
      AppCompatTextView proficientStudents = ViewBindings.findChildViewById(rootView, id);
      if (proficientStudents == null) {
        break missingId;
      }

      id = R.id.rcvAvatar;
      RecyclerView rcvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar == null) {
        break missingId;
      }

      id = R.id.skilledStudents;
      AppCompatTextView skilledStudents = ViewBindings.findChildViewById(rootView, id);
      if (skilledStudents == null) {
        break missingId;
      }

      id = R.id.subGroupsButtons;
      LinearLayout subGroupsButtons = ViewBindings.findChildViewById(rootView, id);
      if (subGroupsButtons == null) {
        break missingId;
      }

      id = R.id.testCompleteDate;
      AppCompatTextView testCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (testCompleteDate == null) {
        break missingId;
      }

      id = R.id.tvGradeAndSubject;
      AppCompatTextView tvGradeAndSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeAndSubject == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast of rootView happens here, so
      // a wrong root type is reported only when every child id was found.
      return new ActivityStudentGroupListBinding((ConstraintLayout) rootView, addFirend, btn1, btn2,
          btnContinueAssignTest, btnCreateSubGroup, btnExpert, btnProficient, btnSkilled,
          copyAndCreateGroup, expertStudents, groupAvatar, headingText, ibClose, importFromSchool,
          llCompetencyCheckView, llShareAndAdd, llSubGroupBtnView, llSuggestedTopicView,
          proficientStudents, rcvAvatar, skilledStudents, subGroupsButtons, testCompleteDate,
          tvGradeAndSubject);
    }
    // getResourceName turns the int id into its readable name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
