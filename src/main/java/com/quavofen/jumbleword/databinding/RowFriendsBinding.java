/*
 * Binds the row_friends layout. It holds typed references to the accept, decline, icon and send
 * images, their containers, the name, user id and action message texts, and an online indicator
 * view. Both inflate overloads produce a root view and pass it to bind. bind resolves eleven ids
 * one after another and builds the holder only after all of them are found. The root LinearLayout
 * doubles as llCatRow, so no lookup is done for it. RowFriendsWithSwipeBinding calls bind on an
 * included view, so this class also serves a nested layout.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivDecline;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llSend;

  /**
   * Unlike the name fields, this is a plain TextView. The element with this id must still be at
   * least a TextView, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvActionMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserId;

  /**
   * Typed as a bare View, so any view type carrying this id passes the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View vOnline;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * field for null.
   */
  private RowFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccept,
      @NonNull ImageView ivDecline, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSend, @NonNull LinearLayout llAccept,
      @NonNull LinearLayout llCatRow, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llSend, @NonNull TextView tvActionMessage,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUserId, @NonNull View vOnline) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.ivIcon = ivIcon;
    this.ivSend = ivSend;
    this.llAccept = llAccept;
    this.llCatRow = llCatRow;
    this.llFriend = llFriend;
    this.llSend = llSend;
    this.tvActionMessage = tvActionMessage;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported when several are missing. If both
    // ivAccept and tvName are absent, the message names ivAccept, because the first null breaks
    // out before later ids are tried.
    missingId: {
      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      ImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llAccept;
      LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      // llCatRow reuses the root, so this cast also requires the root to be a LinearLayout. id is
      // not changed here and still holds the llAccept id.
      LinearLayout llCatRow = (LinearLayout) rootView;

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.tvActionMessage;
      TextView tvActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.vOnline;
      View vOnline = ViewBindings.findChildViewById(rootView, id);
      if (vOnline == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so swapping two of them would still compile but would bind the
      // wrong views.
      return new RowFriendsBinding((LinearLayout) rootView, ivAccept, ivDecline, ivIcon, ivSend,
          llAccept, llCatRow, llFriend, llSend, tvActionMessage, tvName, tvUserId, vOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
