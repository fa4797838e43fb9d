/*
 * Wraps the view_all_content_activity layout, a ConstraintLayout with an avatar, a back icon, a
 * RecyclerView and two text views, and keeps typed references to each. inflate builds the view and
 * hands it to bind. bind finds the five children by id in the order avatar, ic_back, recyclerView,
 * tvSubjects, tvTopic and stops at the first one that is absent. Every reference is set or bind
 * throws, so no public field is ever null.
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
 * Binding for view_all_content_activity, used by ActivityViewAllContent.
 */
public final class ViewAllContentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSubjects;

  @NonNull
  public final AppCompatTextView tvTopic;

  private ViewAllContentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView icBack,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvSubjects,
      @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icBack = icBack;
    this.recyclerView = recyclerView;
    this.tvSubjects = tvSubjects;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the caller must add the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_all_content_activity, parent, false);
    if (attachToParent) {
      // Added by hand because the inflate call above never attaches, so parent must be non-null
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllContentActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each lookup so that, on break, it names the view that was missing.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      AppCompatTextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ViewAllContentActivityBinding((ConstraintLayout) rootView, avatar, icBack,
          recyclerView, tvSubjects, tvTopic);
    }
    // The thrown message carries the resource name, of the form package:id/tvTopic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
