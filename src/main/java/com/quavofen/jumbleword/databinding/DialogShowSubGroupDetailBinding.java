/*
 * Binds the child views of layout dialog_show_sub_group_detail to typed fields, so callers can
 * reach them without their own lookups. Both inflate methods end in bind, and bind also accepts a
 * root that was inflated elsewhere. bind resolves all seven children by ID and builds the object
 * only when every one is found, so each public field is non-null for the life of the instance.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogShowSubGroupDetailBinding implements ViewBinding {
  /**
   * Root of the layout; it stays private and getRoot returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final LinearLayout llSuggestedTopicView;

  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only caller, and bind calls it only after all seven lookups have
   * returned views.
   */
  private DialogShowSubGroupDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatImageView cross, @NonNull LinearLayout llSuggestedTopicView,
      @NonNull RecyclerView recyclerMembers, @NonNull ConstraintLayout topView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.cross = cross;
    this.llSuggestedTopicView = llSuggestedTopicView;
    this.recyclerMembers = recyclerMembers;
    this.topView = topView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowSubGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowSubGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_show_sub_group_detail, parent, false);
    // When attachToRoot is true, parent must not be null, because addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowSubGroupDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn1;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment;
      // a view with this ID but an unrelated class throws ClassCastException instead of breaking
      // out.
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.llSuggestedTopicView;
      LinearLayout llSuggestedTopicView = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestedTopicView == null) {
        break missingId;
      }

      id = R.id.recyclerMembers;
      RecyclerView recyclerMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMembers == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new DialogShowSubGroupDetailBinding((FrameLayout) rootView, btn1, btn2, cross,
          llSuggestedTopicView, recyclerMembers, topView, txtTitle);
    }
    // id still holds the ID whose lookup failed, so if btn1 was found but btn2 was not, the
    // message ends in id/btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
