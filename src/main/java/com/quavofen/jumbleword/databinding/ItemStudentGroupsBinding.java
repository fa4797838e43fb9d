/*
 * Binds the item_student_groups layout to typed text fields. inflate produces the view tree and
 * delegates to bind, which fetches three children by id and constructs the binding only when all
 * are found. The root is kept privately and exposed through getRoot as a ConstraintLayout.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemStudentGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addedBy;

  @NonNull
  public final AppCompatTextView groupName;

  @NonNull
  public final AppCompatTextView school;

  private ItemStudentGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addedBy, @NonNull AppCompatTextView groupName,
      @NonNull AppCompatTextView school) {
    this.rootView = rootView;
    this.addedBy = addedBy;
    this.groupName = groupName;
    this.school = school;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout attributes are not turned into
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive LayoutParams; the manual addView
    // attaches when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_student_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Order matters for the error: with added_by and school both missing, id stops at added_by,
      // and that is the name reported.
      id = R.id.added_by;
      AppCompatTextView addedBy = ViewBindings.findChildViewById(rootView, id);
      if (addedBy == null) {
        break missingId;
      }

      id = R.id.group_name;
      AppCompatTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.school;
      AppCompatTextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups pass.
      return new ItemStudentGroupsBinding((ConstraintLayout) rootView, addedBy, groupName, school);
    }
    // id still holds the value from the failing lookup, because every exit from the block except
    // the return is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
