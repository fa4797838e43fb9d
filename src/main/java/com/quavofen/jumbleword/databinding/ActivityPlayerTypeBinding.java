/*
 * Binds the activity_player_type layout, rooted at a ConstraintLayout, to four typed children: two
 * AppCompatImageViews, a RecyclerView and an AppCompatTextView. inflate builds the tree and defers
 * to bind, which looks them up in the order avatar, ic_back, rcvSubjects, tvTopic and constructs
 * the binding only when every lookup returns a view; the first failure ends in an exception naming
 * that id.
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

public final class ActivityPlayerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageView, so the view with id avatar must be that class or a subclass; a plain
   * ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView rcvSubjects;

  @NonNull
  public final AppCompatTextView tvTopic;

  private ActivityPlayerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView icBack,
      @NonNull RecyclerView rcvSubjects, @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icBack = icBack;
    this.rcvSubjects = rcvSubjects;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player_type, parent, false);
    // With attachToParent true, parent must be non-null; the root is added after inflation rather
    // than by the inflater so that the layout root, not parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.rcvSubjects;
      RecyclerView rcvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubjects == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; the arguments follow the constructor's
      // parameter order.
      return new ActivityPlayerTypeBinding((ConstraintLayout) rootView, avatar, icBack, rcvSubjects,
          tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
