/*
 * Binds the activity_teacher_home layout, whose root is a DrawerLayout, to its
 * BottomNavigationView and the FrameLayout fContainer. inflate delegates to bind, which looks up
 * bottomNavigationView before fContainer and either returns the binding or throws naming the first
 * id it could not find.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTeacherHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as DrawerLayout, so callers can use drawer methods on it without a
   * cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout fContainer;

  private ActivityTeacherHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout fContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fContainer = fContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the root handed to bind is the
    // DrawerLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_teacher_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order decides the reported id. If bottomNavigationView is found but fContainer is
    // not, id ends as R.id.fContainer and the message names it.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fContainer;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // The cast makes a non-DrawerLayout root fail with ClassCastException before any exception
      // about missing ids.
      return new ActivityTeacherHomeBinding((DrawerLayout) rootView, bottomNavigationView,
          fContainer);
    }
    // Only a break reaches here; the numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
