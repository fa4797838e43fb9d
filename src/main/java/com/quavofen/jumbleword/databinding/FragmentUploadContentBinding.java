/*
 * Turns the fragment_upload_content layout into a holder of five typed child views and its
 * ConstraintLayout root. Either inflate overload creates the view tree and passes it to bind,
 * which resolves the children in declaration order. The constructor runs only after all of them
 * resolve; otherwise the first absent id is named in a NullPointerException.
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
 * Binding for fragment_upload_content, used by UploadContentTypeTeacherFragment.
 */
public final class FragmentUploadContentBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so this field ties the layout's root element
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RecyclerView rcvSubjects;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind once all five lookups are non-null; three arguments share
   * AppCompatImageView, so their order must match the call in bind.
   */
  private FragmentUploadContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivInfo, @NonNull RecyclerView rcvSubjects,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.rcvSubjects = rcvSubjects;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, and the caller must set
    // LayoutParams when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never letting the inflater attach keeps the returned view as the layout root that bind
    // casts; adding to parent is handled below.
    View root = inflater.inflate(R.layout.fragment_upload_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is updated before each lookup, so a break from any check leaves it naming the view that
    // was missing.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rcvSubjects;
      RecyclerView rcvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubjects == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUploadContentBinding((ConstraintLayout) rootView, ivAvatar, ivBack, ivInfo,
          rcvSubjects, tvTitle);
    }
    // For example, if ivBack is missing, ivAvatar has already been found, but ivInfo and the later
    // views are not looked up, and the message names ":id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
