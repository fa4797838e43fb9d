/*
 * Binds the fragment_teacher_assignments_list layout, exposing its root ConstraintLayout and nine
 * child views, two of them RecyclerViews, as final public fields. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then call bind. bind checks every
 * id in a fixed order and throws on the first one that is absent, so an instance exists only when
 * all nine views were found.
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

public final class FragmentTeacherAssignmentsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView pastText;

  /**
   * Separate from rcvTasksPast; bind requires both ids, so a layout that drops either one makes
   * bind throw.
   */
  @NonNull
  public final RecyclerView rcvTasks;

  @NonNull
  public final RecyclerView rcvTasksPast;

  /**
   * Typed as AppCompatTextView here, so the view under R.id.title in this layout must be one;
   * FragmentTeacherAssignmentBinding types its own title as TextView.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView upcomingText;

  /**
   * Arguments must stay in the same order as the call in bind, because several share a type and a
   * swap would still compile.
   */
  private FragmentTeacherAssignmentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibClose, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView pastText, @NonNull RecyclerView rcvTasks,
      @NonNull RecyclerView rcvTasksPast, @NonNull AppCompatTextView title,
      @NonNull TextView tvNoData, @NonNull TextView tvSubmit,
      @NonNull AppCompatTextView upcomingText) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivAvatar = ivAvatar;
    this.pastText = pastText;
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
  public static FragmentTeacherAssignmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added only after inflation,
   * so bind always receives the inflated root and never the parent.
   */
  @NonNull
  public static FragmentTeacherAssignmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_assignments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssignmentsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break lands on the error path after the block, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pastText;
      AppCompatTextView pastText = ViewBindings.findChildViewById(rootView, id);
      if (pastText == null) {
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

      // Reached only after all nine lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentTeacherAssignmentsListBinding((ConstraintLayout) rootView, ibClose,
          ivAvatar, pastText, rcvTasks, rcvTasksPast, title, tvNoData, tvSubmit, upcomingText);
    }
    // Example: if only upcomingText is absent, the eight earlier lookups pass, id ends as
    // R.id.upcomingText, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
