/*
 * Gives typed access to the subject row layout: a ConstraintLayout root with a guideline, two
 * image views and a title. inflate creates the row and passes its root to bind. bind requires all
 * four children by id, exposes the root under the field name parent, and throws naming the first
 * missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowSubjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView icSubject;

  @NonNull
  public final AppCompatImageView ivNew;

  /**
   * The root ConstraintLayout itself; it is unrelated to the parent argument of inflate, which is
   * the container the row is placed in.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RowSubjectsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView icSubject, @NonNull AppCompatImageView ivNew,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.icSubject = icSubject;
    this.ivNew = ivNew;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the outside container, used for layout params and, when attachToParent is true,
   * for addView, which then requires it to be non-null.
   */
  @NonNull
  public static RowSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubjectsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Resource ids ic_subject, iv_new and tv_title map to the camelCase fields; the guideline is
    // required like any other child and is checked first.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ic_subject;
      AppCompatImageView icSubject = ViewBindings.findChildViewById(rootView, id);
      if (icSubject == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException and no id is reported.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowSubjectsBinding((ConstraintLayout) rootView, guideline2, icSubject, ivNew,
          parent, tvTitle);
    }
    // Example: if iv_new is absent, the block exits with id = R.id.iv_new, and the message ends
    // with a name of the form package:id/iv_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
