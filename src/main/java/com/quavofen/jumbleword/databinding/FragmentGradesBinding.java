/*
 * Binds the fragment_grades root, a ConstraintLayout, to two image views, a RecyclerView and two
 * text views. inflate creates the view tree and hands its root to bind, which resolves all five
 * children by id before the private constructor stores them. When any child is absent, bind throws
 * a NullPointerException naming it instead of returning a binding, so a returned instance has
 * every field set.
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

/**
 * Binding for fragment_grades, used by GradesFragment.
 */
public final class FragmentGradesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final RecyclerView rcvGrades;

  @NonNull
  public final AppCompatTextView tvSubjects;

  @NonNull
  public final AppCompatTextView tvUserId;

  /**
   * Argument order mirrors bind's return call; keep both in step when a view is added or removed.
   */
  private FragmentGradesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivEdit,
      @NonNull RecyclerView rcvGrades, @NonNull AppCompatTextView tvSubjects,
      @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.rcvGrades = rcvGrades;
    this.tvSubjects = tvSubjects;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; attaching,
    // when requested, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_grades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is ivAvatar, ivEdit, rcvGrades, tvSubjects, tvUserId; each step sets id before
    // searching, so if rcvGrades is the first absent view, id is R.id.rcvGrades at the break and
    // tvSubjects and tvUserId are never searched.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rcvGrades;
      RecyclerView rcvGrades = ViewBindings.findChildViewById(rootView, id);
      if (rcvGrades == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      AppCompatTextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentGradesBinding((ConstraintLayout) rootView, ivAvatar, ivEdit, rcvGrades,
          tvSubjects, tvUserId);
    }
    // getResourceName gives the package:type/entry form of id, so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
