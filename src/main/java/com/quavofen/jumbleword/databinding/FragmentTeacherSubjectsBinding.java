/*
 * Gives typed access to the views of the teacher subjects screen, so callers skip their own
 * lookups. Both inflate overloads build the tree from R.layout.fragment_teacher_subjects and pass
 * it to bind. bind finds the five required children by id and creates the holder only when all of
 * them exist; otherwise it throws, naming the first id it could not find. bind also works on a
 * view inflated elsewhere, and getRoot returns that same view.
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

public final class FragmentTeacherSubjectsBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; every public field below is a descendant
   * of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcvSubjects;

  @NonNull
  public final AppCompatTextView tSelectedGrade;

  private FragmentTeacherSubjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rcvSubjects,
      @NonNull AppCompatTextView tSelectedGrade) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rcvSubjects = rcvSubjects;
    this.tSelectedGrade = tSelectedGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than the
    // parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_subjects, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; passing true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSubjectsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in the order below and stop at the first null, so if both arrow and rcvSubjects
    // are absent only R.id.arrow is reported.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcvSubjects;
      RecyclerView rcvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubjects == null) {
        break missingId;
      }

      id = R.id.t_selected_grade;
      AppCompatTextView tSelectedGrade = ViewBindings.findChildViewById(rootView, id);
      if (tSelectedGrade == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentTeacherSubjectsBinding((ConstraintLayout) rootView, arrow, ivAvatar,
          ivBack, rcvSubjects, tSelectedGrade);
    }
    // Converts the numeric id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
