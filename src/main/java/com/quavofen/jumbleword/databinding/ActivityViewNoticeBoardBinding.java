/*
 * Binds the activity_view_notice_board root to nine children: four image views (attachment,
 * avatar, ivBack, link) and five text views. inflate builds the tree from the layout resource and
 * gives its root to bind. bind resolves each child by id, and only when all nine are found does
 * the private constructor store them in public final fields. A failed lookup ends in a
 * NullPointerException naming the absent id, never in a half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for activity_view_notice_board, used by ViewNoticeBoardActivity.
 */
public final class ActivityViewNoticeBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachment;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView createdBy;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView expireAt;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView link;

  @NonNull
  public final AppCompatTextView noticeDate;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The arguments arrive in the same order as in bind's return statement; each is a view bind has
   * already found, so no field is null once an instance exists.
   */
  private ActivityViewNoticeBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachment, @NonNull AppCompatImageView avatar,
      @NonNull AppCompatTextView createdBy, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView expireAt, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView link, @NonNull AppCompatTextView noticeDate,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.avatar = avatar;
    this.createdBy = createdBy;
    this.description = description;
    this.expireAt = expireAt;
    this.ivBack = ivBack;
    this.link = link;
    this.noticeDate = noticeDate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View equal to the layout root; with
    // true, inflate would return the parent and the cast in bind would be applied to the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_view_notice_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewNoticeBoardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run in field order from attachment to title, and the block is left at the first miss,
    // so only one id is ever reported; for example, with both avatar and title absent, id is
    // R.id.avatar at the break and the message names avatar.
    missingId: {
      id = R.id.attachment;
      AppCompatImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.created_by;
      AppCompatTextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expire_at;
      AppCompatTextView expireAt = ViewBindings.findChildViewById(rootView, id);
      if (expireAt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatImageView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.notice_date;
      AppCompatTextView noticeDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeDate == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityViewNoticeBoardBinding((ConstraintLayout) rootView, attachment, avatar,
          createdBy, description, expireAt, ivBack, link, noticeDate, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the view's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
