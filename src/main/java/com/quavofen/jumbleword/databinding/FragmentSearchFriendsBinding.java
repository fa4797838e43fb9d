/*
 * Gives typed access to the views of the fragment_search_friends layout, whose root is a
 * LinearLayout. inflate builds the tree and hands the root to bind. bind looks up the avatar, the
 * edit text, the close icon and the RecyclerView by ID, and only then calls the private
 * constructor. Callers get a binding with every field filled, or an exception naming the first ID
 * not found.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentSearchFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatEditText etSearchFriend;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final RecyclerView rcvFriends;

  private FragmentSearchFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatEditText etSearchFriend,
      @NonNull AppCompatImageView ibClose, @NonNull RecyclerView rcvFriends) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.etSearchFriend = etSearchFriend;
    this.ibClose = ibClose;
    this.rcvFriends = rcvFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching, so the returned root stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because then it would return parent instead of the
    // layout root that bind needs. Adding the root by hand below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFriendsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The search field is typed AppCompatEditText, so the view under etSearchFriend must be one,
      // or assigning the generic lookup result throws ClassCastException.
      id = R.id.etSearchFriend;
      AppCompatEditText etSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFriend == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rcvFriends;
      RecyclerView rcvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcvFriends == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentSearchFriendsBinding((LinearLayout) rootView, avatar, etSearchFriend,
          ibClose, rcvFriends);
    }
    // Example: if etSearchFriend is absent, id was last set to R.id.etSearchFriend before the
    // break, so that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
