/*
 * Connects the views of the fragment_teacher_quizzes_list layout, under a ConstraintLayout root,
 * to nine typed final fields. Either inflate overload builds the tree and passes its root to bind.
 * bind finds each child by id and calls the private constructor only when all nine exist;
 * otherwise it throws a NullPointerException naming the first id not found. The two RecyclerView
 * fields are bound as found, and this code sets no adapter or layout manager on them.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentTeacherQuizzesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id ib_quiz_Close, whose mixed case does not carry into the field name.
   */
  @NonNull
  public final AppCompatImageView ibQuizClose;

  @NonNull
  public final AppCompatTextView pastText;

  @NonNull
  public final AppCompatImageView quizAvatar;

  /**
   * rcvTasks and rcvTasksPast share the RecyclerView type, so swapping them in the constructor
   * call would compile and quietly exchange the two lists.
   */
  @NonNull
  public final RecyclerView rcvTasks;

  @NonNull
  public final RecyclerView rcvTasksPast;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView upcomingText;

  /**
   * Called only by bind after every lookup returned a view.
   */
  private FragmentTeacherQuizzesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibQuizClose, @NonNull AppCompatTextView pastText,
      @NonNull AppCompatImageView quizAvatar, @NonNull RecyclerView rcvTasks,
      @NonNull RecyclerView rcvTasksPast, @NonNull AppCompatTextView title,
      @NonNull TextView tvNoData, @NonNull TextView tvSubmit,
      @NonNull AppCompatTextView upcomingText) {
    this.rootView = rootView;
    this.ibQuizClose = ibQuizClose;
    this.pastText = pastText;
    this.quizAvatar = quizAvatar;
    this.rcvTasks = rcvTasks;
    this.rcvTasksPast = rcvTasksPast;
    this.title = title;
    this.tvNoData = tvNoData;
    this.tvSubmit = tvSubmit;
    this.upcomingText = upcomingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherQuizzesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherQuizzesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the ConstraintLayout root itself for bind, with
    // LayoutParams taken from parent when one is given. Attaching follows separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_quizzes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherQuizzesListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its id is reported.
    int id;
    missingId: {
      // First of nine checks; if pastText and tvNoData are both absent, the error names pastText,
      // the second.
      id = R.id.ib_quiz_Close;
      AppCompatImageView ibQuizClose = ViewBindings.findChildViewById(rootView, id);
      if (ibQuizClose == null) {
        break missingId;
      }

      id = R.id.pastText;
      AppCompatTextView pastText = ViewBindings.findChildViewById(rootView, id);
      if (pastText == null) {
        break missingId;
      }

      id = R.id.quiz_avatar;
      AppCompatImageView quizAvatar = ViewBindings.findChildViewById(rootView, id);
      if (quizAvatar == null) {
        break missingId;
      }

      id = R.id.rcvTasks;
      RecyclerView rcvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rcvTasks == null) {
        break missingId;
      }

      id = R.id.rcvTasksPast;
      RecyclerView rcvTasksPast = ViewBindings.findChildViewById(rootView, id);
      if (rcvTasksPast == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.upcomingText;
      AppCompatTextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root class throws
      // ClassCastException even when all nine children exist.
      return new FragmentTeacherQuizzesListBinding((ConstraintLayout) rootView, ibQuizClose,
          pastText, quizAvatar, rcvTasks, rcvTasksPast, title, tvNoData, tvSubmit, upcomingText);
    }
    // As in the other two bindings, id still holds the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
