/*
 * Wraps the activity_test_type layout: a ConstraintLayout root, exposed both by getRoot and as
 * main, plus the FrameLayout child fContainer. bind looks fContainer up by id and throws
 * NullPointerException naming it if absent. The root needs no lookup.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityTestTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Refers to the same view as getRoot(), not a nested layout, because bind assigns it the cast
   * root.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityTestTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fContainer, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fContainer = fContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fContainer;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // The root is used directly rather than searched for; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the constructor runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityTestTypeBinding((ConstraintLayout) rootView, fContainer, main);
    }
    // Only fContainer is checked, so reaching this line always means that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
