/*
 * Wraps the activity_student_tasks layout in an object with typed fields for its RelativeLayout
 * root and six child views. inflate builds the tree and passes it to bind, and bind finds each
 * child by id, stopping at the first missing one with an exception that names it; only a complete
 * set reaches the private constructor.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityStudentTasksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.avatar_my_school; like ivSync and myGroups, the field name is the
   * underscored id in camelCase.
   */
  @NonNull
  public final AppCompatImageView avatarMySchool;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final AppCompatTextView myGroups;

  @NonNull
  public final RecyclerView rcvSubjects;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Receives views that bind has already found, so it only stores them.
   */
  private ActivityStudentTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView avatarMySchool, @NonNull ImageView ivBack,
      @NonNull ImageView ivSync, @NonNull AppCompatTextView myGroups,
      @NonNull RecyclerView rcvSubjects, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.avatarMySchool = avatarMySchool;
    this.ivBack = ivBack;
    this.ivSync = ivSync;
    this.myGroups = myGroups;
    this.rcvSubjects = rcvSubjects;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentTasksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order; if ivBack and tvSchoolName are both missing the exception names
    // ivBack, since id holds R.id.ivBack when the block is left.
    missingId: {
      id = R.id.avatar_my_school;
      AppCompatImageView avatarMySchool = ViewBindings.findChildViewById(rootView, id);
      if (avatarMySchool == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      ImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.my_groups;
      AppCompatTextView myGroups = ViewBindings.findChildViewById(rootView, id);
      if (myGroups == null) {
        break missingId;
      }

      id = R.id.rcvSubjects;
      RecyclerView rcvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubjects == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the tree passed to bind has
      // another root type, even though every child was found.
      return new ActivityStudentTasksBinding((RelativeLayout) rootView, avatarMySchool, ivBack,
          ivSync, myGroups, rcvSubjects, tvSchoolName);
    }
    // The id is turned into its resource name only on this failure path, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
