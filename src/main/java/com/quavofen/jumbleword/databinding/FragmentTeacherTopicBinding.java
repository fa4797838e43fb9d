/*
 * Gives typed access to the views of the teacher topic screen through one holder per inflated
 * tree. inflate builds the tree from R.layout.fragment_teacher_topic, optionally attaches it, and
 * delegates to bind. bind resolves four children by id in a fixed order, and it either returns a
 * holder with all of them or throws NullPointerException naming the first id that was absent.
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

public final class FragmentTeacherTopicBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView rcvTopics;

  @NonNull
  public final AppCompatTextView tvSubjects;

  private FragmentTeacherTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView icBack,
      @NonNull RecyclerView rcvTopics, @NonNull AppCompatTextView tvSubjects) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icBack = icBack;
    this.rcvTopics = rcvTopics;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the root comes back instead of the parent; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_teacher_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherTopicBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can read the id of the lookup that returned null.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception; with
    // icBack and tvSubjects both absent, id holds R.id.ic_back.
    missingId: {
      id = R.id.avatar;
      // The assignment casts the found view to the declared type, so a view of another type under
      // this id throws ClassCastException rather than taking the missing-id path.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rcvTopics;
      RecyclerView rcvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopics == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      AppCompatTextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // All four lookups succeeded; the root itself must be a ConstraintLayout or this cast fails.
      return new FragmentTeacherTopicBinding((ConstraintLayout) rootView, avatar, icBack, rcvTopics,
          tvSubjects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
