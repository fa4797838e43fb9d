/*
 * Binds a ConstraintLayout-rooted notice board layout. The inflate overloads build
 * R.layout.activity_notice_board and pass its root to bind. bind looks up two image views, two
 * text views and a RecyclerView in the order avatar, ivBack, notice_empty, recycler_view, title.
 * The binding is constructed only when all five are found; otherwise a NullPointerException names
 * the first absent id.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityNoticeBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * noticeEmpty and recyclerView are both required views, so the binding fails if the layout drops
   * either one, whichever of them is on screen.
   */
  @NonNull
  public final TextView noticeEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ActivityNoticeBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView ivBack,
      @NonNull TextView noticeEmpty, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivBack = ivBack;
    this.noticeEmpty = noticeEmpty;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_board, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView throws. Either way
    // bind receives the layout's own root, because inflate was called with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBoardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notice_empty;
      TextView noticeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (noticeEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // rather than breaking out with null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityNoticeBoardBinding((ConstraintLayout) rootView, avatar, ivBack,
          noticeEmpty, recyclerView, title);
    }
    // id still names the lookup that failed, e.g. com.quavofen.jumbleword:id/notice_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
