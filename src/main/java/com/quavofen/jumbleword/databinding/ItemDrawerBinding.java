/*
 * Binds item_drawer, a ConstraintLayout root with an icon, a Guideline, a title and two plain
 * views. Both inflate methods pass their tree to bind, which can also be called on a tree that
 * already exists. bind resolves the five children by id in order and reuses the root as navView.
 * The first missing id ends bind with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView drawerIcon;

  /**
   * The Guideline is looked up like any other child, so bind fails if the layout has no guideline
   * id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * navView holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout navView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView drawerIcon, @NonNull Guideline guideline,
      @NonNull ConstraintLayout navView, @NonNull AppCompatTextView title, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.guideline = guideline;
    this.navView = navView;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Children are searched as drawer_icon, guideline, title, view1, view2; if only view2 is
    // missing, all four earlier lookups succeed, no binding is built and the message names view2.
    missingId: {
      id = R.id.drawer_icon;
      AppCompatImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast sits between lookups: drawer_icon and guideline are searched first and a missing
      // one is reported as such, and only then can a root of another type throw
      // ClassCastException.
      ConstraintLayout navView = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 use the base View type, so their widget class in the layout is not
      // checked.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemDrawerBinding((ConstraintLayout) rootView, drawerIcon, guideline, navView,
          title, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
