/*
 * Binds the row_friends_with_swipe layout, whose FrameLayout root holds two included rows. Instead
 * of exposing the included views directly, bind finds each include by id and wraps it in its own
 * binding. Callers reach the friend row through rowFriends and the swipe row through swipeRow.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowFriendsWithSwipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RowFriendsBinding rowFriends;

  @NonNull
  public final SwipeRowItemBinding swipeRow;

  private RowFriendsWithSwipeBinding(@NonNull FrameLayout rootView,
      @NonNull RowFriendsBinding rowFriends, @NonNull SwipeRowItemBinding swipeRow) {
    this.rootView = rootView;
    this.rowFriends = rowFriends;
    this.swipeRow = swipeRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFriendsWithSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendsWithSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_friends_with_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendsWithSwipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rowFriends;
      View rowFriends = ViewBindings.findChildViewById(rootView, id);
      if (rowFriends == null) {
        break missingId;
      }
      // RowFriendsBinding.bind checks the included row's own eleven ids and casts that row's root
      // to a LinearLayout. A child missing there throws from this call, and the message names the
      // child's id, not rowFriends.
      RowFriendsBinding binding_rowFriends = RowFriendsBinding.bind(rowFriends);

      id = R.id.swipeRow;
      View swipeRow = ViewBindings.findChildViewById(rootView, id);
      if (swipeRow == null) {
        break missingId;
      }
      SwipeRowItemBinding binding_swipeRow = SwipeRowItemBinding.bind(swipeRow);

      // Both nested bindings are created before the outer one. A RowFriendsWithSwipeBinding
      // therefore exists only after both child bind calls have returned for the views under this
      // root.
      return new RowFriendsWithSwipeBinding((FrameLayout) rootView, binding_rowFriends,
          binding_swipeRow);
    }
    // This message can name only rowFriends or swipeRow. Failures inside the included rows come
    // from the nested bind calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
