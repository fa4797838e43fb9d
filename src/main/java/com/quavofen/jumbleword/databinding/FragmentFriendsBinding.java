/*
 * Binds the fragment_friends layout: a LinearLayout root with three ImageButtons, an ImageView, a
 * RecyclerView and a TextView. inflate delegates to bind. bind looks up these six children in a
 * fixed order and constructs the binding only if all are found. Otherwise it throws with the
 * resource name of the first absent one.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibAddFriend;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivSearchFriend;

  @NonNull
  public final RecyclerView rcvFriends;

  @NonNull
  public final TextView tvAddFriend;

  /**
   * Private, so bind is the only way to get an instance, after every child has been found.
   */
  private FragmentFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibAddFriend, @NonNull ImageButton ibRefresh,
      @NonNull ImageButton ibShare, @NonNull ImageView ivSearchFriend,
      @NonNull RecyclerView rcvFriends, @NonNull TextView tvAddFriend) {
    this.rootView = rootView;
    this.ibAddFriend = ibAddFriend;
    this.ibRefresh = ibRefresh;
    this.ibShare = ibShare;
    this.ivSearchFriend = ivSearchFriend;
    this.rcvFriends = rcvFriends;
    this.tvAddFriend = tvAddFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below so the call returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves the first missing ID. If rcvFriends is
    // absent, four lookups succeed, tvAddFriend is never searched, and the message names
    // R.id.rcvFriends.
    missingId: {
      id = R.id.ibAddFriend;
      ImageButton ibAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ibAddFriend == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ivSearchFriend;
      ImageView ivSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFriend == null) {
        break missingId;
      }

      id = R.id.rcvFriends;
      RecyclerView rcvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcvFriends == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      // Needs all six lookups to succeed. The cast requires the root to be a LinearLayout.
      return new FragmentFriendsBinding((LinearLayout) rootView, ibAddFriend, ibRefresh, ibShare,
          ivSearchFriend, rcvFriends, tvAddFriend);
    }
    // Converts the id left by the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
