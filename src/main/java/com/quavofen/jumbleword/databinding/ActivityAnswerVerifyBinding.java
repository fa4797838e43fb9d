/*
 * Binds the views of the activity_answer_verify layout to typed fields, so callers can use them
 * without their own findViewById calls. Either inflate method builds the view tree and passes it
 * to bind, or a caller can pass an already inflated tree to bind directly. bind looks up five
 * required children in a fixed order and calls the private constructor only when it finds all of
 * them. The first missing child ends the search with an exception. An instance keeps the root it
 * was bound from, and getRoot returns it.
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

public final class ActivityAnswerVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView rcvQuestion;

  @NonNull
  public final AppCompatTextView timeTaken;

  @NonNull
  public final AppCompatTextView title;

  private ActivityAnswerVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView icBack,
      @NonNull RecyclerView rcvQuestion, @NonNull AppCompatTextView timeTaken,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icBack = icBack;
    this.rcvQuestion = rcvQuestion;
    this.timeTaken = timeTaken;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches. A non-null parent still supplies layout
    // parameters for the root, and the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If avatar and ic_back are found but rcvQuestion is not, the break leaves id equal to
      // R.id.rcvQuestion. The lookups for timeTaken and title never run, and the exception names
      // rcvQuestion.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rcvQuestion;
      RecyclerView rcvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuestion == null) {
        break missingId;
      }

      id = R.id.timeTaken;
      AppCompatTextView timeTaken = ViewBindings.findChildViewById(rootView, id);
      if (timeTaken == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups return a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAnswerVerifyBinding((ConstraintLayout) rootView, avatar, icBack,
          rcvQuestion, timeTaken, title);
    }
    // getResourceName turns the numeric id left by the break into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
