/*
 * Binds the fragment_grade_with_subjects layout: a ConstraintLayout root with three
 * AppCompatImageViews, an AppCompatTextView and a RecyclerView. Inflation goes through bind. bind
 * finds the five children in order and either builds the binding or throws naming the first
 * missing ID.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentGradeWithSubjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView grade;

  @NonNull
  public final AppCompatImageView gradeArrow;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGradeWithSubjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView grade,
      @NonNull AppCompatImageView gradeArrow, @NonNull AppCompatImageView icBack,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.grade = grade;
    this.gradeArrow = gradeArrow;
    this.icBack = icBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradeWithSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradeWithSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching stays false so the layout root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_grade_with_subjects, parent, false);
    // Attaching requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeWithSubjectsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so a break leaves the failing one. If grade_arrow
    // is missing, avatar and grade are found and the message names R.id.grade_arrow.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.grade;
      AppCompatTextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      // The lookup uses the underscore IDs grade_arrow, ic_back and recycler_view, while the
      // fields use camel case. Renaming a layout ID means changing it here, not the field.
      id = R.id.grade_arrow;
      AppCompatImageView gradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (gradeArrow == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentGradeWithSubjectsBinding((ConstraintLayout) rootView, avatar, grade,
          gradeArrow, icBack, recyclerView);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
