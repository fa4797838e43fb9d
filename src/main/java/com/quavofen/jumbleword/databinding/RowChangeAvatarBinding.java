/*
 * Binds the row_change_avatar layout, holding the avatar image and the subject container together
 * with the root. inflate builds the tree and passes it to bind, which looks up each id in turn and
 * builds the holder only once every required view is found. llCatRow is never looked up: it is the
 * root view itself, so llCatRow and getRoot() return the same object.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llSubject;

  private RowChangeAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayout llCatRow,
      @NonNull LinearLayout llSubject) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llCatRow = llCatRow;
    this.llSubject = llSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row rather than the parent, and the parent is used only
    // for layout params. Attaching happens in the check below.
    View root = inflater.inflate(R.layout.row_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChangeAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so id still holds the ivAvatar id. The cast
      // requires the layout's root to be a LinearLayout.
      LinearLayout llCatRow = (LinearLayout) rootView;

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      return new RowChangeAvatarBinding((LinearLayout) rootView, ivAvatar, llCatRow, llSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
