/*
 * Wraps layout_sub_subject, a LinearLayout holding an image view named cross and a RecyclerView,
 * and exposes both as final fields. inflate builds the tree and delegates to bind, which resolves
 * cross and then recyclerView and either returns the binding or throws naming the first missing
 * view.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for layout_sub_subject, used by SubSubjectBottomSheet.
 */
public final class LayoutSubSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cross;

  /**
   * Typed as RecyclerView, so the caller can set its adapter and layout manager directly without a
   * cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSubSubjectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cross,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cross = cross;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root joins parent on the next lines only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_sub_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubSubjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached with both children found; the root must be a LinearLayout for the cast to
      // pass.
      return new LayoutSubSubjectBinding((LinearLayout) rootView, cross, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
