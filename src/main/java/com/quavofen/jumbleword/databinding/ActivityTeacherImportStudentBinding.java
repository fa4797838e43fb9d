/*
 * Binds the activity_teacher_import_student layout, whose root is a LinearLayout, to nine
 * children: text views, image views, a search field, a LinearLayoutCompat and a RecyclerView. Both
 * inflate overloads end in bind. bind resolves the children one by one in the order the fields are
 * declared and stops at the first missing one. That child's id is then reported in a
 * NullPointerException, so a returned binding always has every field set.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityTeacherImportStudentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields are camelCase forms of snake_case ids: addToGroup from add_to_group,
   * filterByGrade from filter_by_grade, gradeTitle from grade_title, schoolDropDown from
   * school_drop_down and selectAll from select_all. Searching the layout for the field name will
   * not find them.
   */
  @NonNull
  public final AppCompatTextView addToGroup;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatEditText etSearchFriend;

  /**
   * The lookup result is cast to this type on assignment in bind, so the layout element with id
   * filter_by_grade must be a LinearLayoutCompat or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat filterByGrade;

  @NonNull
  public final AppCompatTextView gradeTitle;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final RecyclerView rcvFriends;

  @NonNull
  public final AppCompatImageView schoolDropDown;

  @NonNull
  public final AppCompatTextView selectAll;

  private ActivityTeacherImportStudentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addToGroup, @NonNull AppCompatImageView avatar,
      @NonNull AppCompatEditText etSearchFriend, @NonNull LinearLayoutCompat filterByGrade,
      @NonNull AppCompatTextView gradeTitle, @NonNull AppCompatImageView ibClose,
      @NonNull RecyclerView rcvFriends, @NonNull AppCompatImageView schoolDropDown,
      @NonNull AppCompatTextView selectAll) {
    this.rootView = rootView;
    this.addToGroup = addToGroup;
    this.avatar = avatar;
    this.etSearchFriend = etSearchFriend;
    this.filterByGrade = filterByGrade;
    this.gradeTitle = gradeTitle;
    this.ibClose = ibClose;
    this.rcvFriends = rcvFriends;
    this.schoolDropDown = schoolDropDown;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherImportStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherImportStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching through it
    // would return the parent rather than this layout's root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_teacher_import_student, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherImportStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Nine lookups run in this order, each overwriting id before it is checked. For example, if
    // add_to_group, avatar and etSearchFriend exist but filter_by_grade does not, id ends as
    // R.id.filter_by_grade. Later views such as select_all are never looked up, even if they are
    // also absent.
    missingId: {
      id = R.id.add_to_group;
      AppCompatTextView addToGroup = ViewBindings.findChildViewById(rootView, id);
      if (addToGroup == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.etSearchFriend;
      AppCompatEditText etSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFriend == null) {
        break missingId;
      }

      id = R.id.filter_by_grade;
      LinearLayoutCompat filterByGrade = ViewBindings.findChildViewById(rootView, id);
      if (filterByGrade == null) {
        break missingId;
      }

      id = R.id.grade_title;
      AppCompatTextView gradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeTitle == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rcvFriends;
      RecyclerView rcvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcvFriends == null) {
        break missingId;
      }

      id = R.id.school_drop_down;
      AppCompatImageView schoolDropDown = ViewBindings.findChildViewById(rootView, id);
      if (schoolDropDown == null) {
        break missingId;
      }

      id = R.id.select_all;
      AppCompatTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root must be a
      // LinearLayout for this cast to succeed.
      return new ActivityTeacherImportStudentBinding((LinearLayout) rootView, addToGroup, avatar,
          etSearchFriend, filterByGrade, gradeTitle, ibClose, rcvFriends, schoolDropDown, selectAll);
    }
    // getResourceName turns the id of the first failed lookup into its full resource name, which
    // the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
