/*
 * Binds group_student_activity by checking first for its no-data TextView and then for its
 * RecyclerView, and wraps both with the ConstraintLayout root. The inflate overloads end in bind,
 * so an incomplete layout surfaces as a NullPointerException naming the missing id instead of a
 * holder with null fields.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Typed holder for group_student_activity: the list of the student's groups and the text shown
 * when there are none, below a ConstraintLayout root.
 */
public final class GroupStudentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView; because bind's generic lookup casts to TextView, any TextView
   * subclass placed at this id is accepted.
   */
  @NonNull
  public final TextView groupsNoDataFound;

  @NonNull
  public final RecyclerView groupsStudent;

  private GroupStudentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupsNoDataFound, @NonNull RecyclerView groupsStudent) {
    this.rootView = rootView;
    this.groupsNoDataFound = groupsNoDataFound;
    this.groupsStudent = groupsStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStudentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStudentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind casts to
    // ConstraintLayout; a ClassCastException follows if the root is another type.
    View root = inflater.inflate(R.layout.group_student_activity, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStudentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.groups_no_data_found;
      TextView groupsNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (groupsNoDataFound == null) {
        break missingId;
      }

      id = R.id.groups_student;
      RecyclerView groupsStudent = ViewBindings.findChildViewById(rootView, id);
      if (groupsStudent == null) {
        break missingId;
      }

      return new GroupStudentActivityBinding((ConstraintLayout) rootView, groupsNoDataFound,
          groupsStudent);
    }
    // For example, when groups_no_data_found is missing, id still holds it and groups_student is
    // never looked up, so the message reports only the first id even if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
