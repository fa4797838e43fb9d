/*
 * Binds a view tree from the activity_play_type layout, whose root is a DrawerLayout, to three
 * typed child fields: a BottomNavigationView, a FrameLayout and a RecyclerView. The inflate
 * overloads create the tree and call bind, which finds each child by id in that order and builds
 * an instance only when all three exist; otherwise it throws naming the first one missing.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityPlayTypeBinding implements ViewBinding {
  /**
   * Typed DrawerLayout so getRoot's callers get drawer methods without a cast; bind makes that
   * cast once when constructing.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout fContainer;

  @NonNull
  public final RecyclerView rcvBottomNavigation;

  private ActivityPlayTypeBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout fContainer,
      @NonNull RecyclerView rcvBottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fContainer = fContainer;
    this.rcvBottomNavigation = rcvBottomNavigation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value handed to bind; parent, if given,
    // still sets its layout params.
    View root = inflater.inflate(R.layout.activity_play_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only fContainer is absent, the first lookup succeeds, the second breaks out with id equal
    // to R.id.fContainer, and rcvBottomNavigation is never searched.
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

      id = R.id.rcvBottomNavigation;
      RecyclerView rcvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rcvBottomNavigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a DrawerLayout,
      // even after all three children were found.
      return new ActivityPlayTypeBinding((DrawerLayout) rootView, bottomNavigationView, fContainer,
          rcvBottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
