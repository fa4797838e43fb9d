/*
 * Wraps the row_teachers_assignment layout, whose root is a LinearLayoutCompat. bind takes the
 * root itself as llCatRow by cast and finds the other five views by id, so llCatRow and getRoot()
 * return the same object. inflate builds the tree and defers to bind, which throws a
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowTeachersAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCatRow;

  @NonNull
  public final LinearLayout llFriend;

  /**
   * tvGrade, tvSubject and tvTopic are typed AppCompatTextView while tvQuestions is a plain
   * TextView; a found view of another class fails at its assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTopic;

  private RowTeachersAssignmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCatRow, @NonNull LinearLayout llFriend,
      @NonNull AppCompatTextView tvGrade, @NonNull TextView tvQuestions,
      @NonNull AppCompatTextView tvSubject, @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.llCatRow = llCatRow;
    this.llFriend = llFriend;
    this.tvGrade = tvGrade;
    this.tvQuestions = tvQuestions;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeachersAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeachersAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the row the parent's layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_teachers_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeachersAssignmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // No lookup for llCatRow: it is the root, so it cannot be reported missing, and a root of
      // another type throws ClassCastException before any child is searched.
      LinearLayoutCompat llCatRow = (LinearLayoutCompat) rootView;

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new RowTeachersAssignmentBinding((LinearLayoutCompat) rootView, llCatRow, llFriend,
          tvGrade, tvQuestions, tvSubject, tvTopic);
    }
    // id holds the last id tried, which is the one not found, e.g. R.id.tvGrade when llFriend
    // exists but tvGrade does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
