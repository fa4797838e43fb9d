/*
 * Builds and checks the view set for the student assignments screen. inflate makes the view tree
 * and passes it to bind. bind looks up the four child views in a fixed order and throws on the
 * first one that is missing. The private constructor only stores what bind found. The fields are
 * final, so one binding always points at the same tree.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Typed holder for activity_student_assignments: a back arrow, a title, the list of tasks and the
 * text shown when there are none, below a ConstraintLayout root.
 */
public final class ActivityStudentAssignmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvTasks;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that no binding can exist with a null view; bind is the one place instances are
   * made.
   */
  private ActivityStudentAssignmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rcvTasks, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcvTasks = rcvTasks;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means root is the layout's own ConstraintLayout,
    // which is what bind casts. Inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_student_assignments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAssignmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rcvTasks and tvNoData are both required, so the layout must contain the empty-state text
      // as well as the list.
      id = R.id.rcvTasks;
      RecyclerView rcvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rcvTasks == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all four lookups have passed.
      return new ActivityStudentAssignmentsBinding((ConstraintLayout) rootView, ivBack, rcvTasks,
          tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
