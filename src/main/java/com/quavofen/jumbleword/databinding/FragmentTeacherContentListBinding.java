/*
 * Binds the fragment_teacher_content_list layout into an object that holds its root
 * ConstraintLayout and seven child views, one of them a RecyclerView, as final public fields.
 * inflate creates the view tree and passes it to bind, and bind can also take a tree inflated
 * elsewhere. bind checks each id in a fixed order and builds the object only if every view is
 * present; otherwise it throws, naming the first missing id.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentTeacherContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLeaderBoard;

  @NonNull
  public final RecyclerView rcvTasks;

  @NonNull
  public final TextView subjectGrade;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments must match the order used in bind; the three AppCompatImageView and three TextView
   * parameters could be swapped without a compile error.
   */
  private FragmentTeacherContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLeaderBoard, @NonNull RecyclerView rcvTasks,
      @NonNull TextView subjectGrade, @NonNull TextView tvNoData, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLeaderBoard = ivLeaderBoard;
    this.rcvTasks = rcvTasks;
    this.subjectGrade = subjectGrade;
    this.tvNoData = tvNoData;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTeacherContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching by hand afterwards keeps the
    // inflated root as the value given to bind, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_teacher_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherContentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a break jumps to the error path below, leaving id set to the failed lookup.
    missingId: {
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

      id = R.id.iv_leader_board;
      AppCompatImageView ivLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderBoard == null) {
        break missingId;
      }

      id = R.id.rcvTasks;
      RecyclerView rcvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rcvTasks == null) {
        break missingId;
      }

      id = R.id.subject_grade;
      TextView subjectGrade = ViewBindings.findChildViewById(rootView, id);
      if (subjectGrade == null) {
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

      // Reached only after all seven views were found; rootView must be a ConstraintLayout for
      // this cast.
      return new FragmentTeacherContentListBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          ivLeaderBoard, rcvTasks, subjectGrade, tvNoData, tvSubmit);
    }
    // Example: a layout lacking iv_leader_board passes the ivAvatar and ivBack lookups and breaks
    // with id set to R.id.iv_leader_board, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
