/*
 * Holds typed references into the dialog_online_friends layout: a cancel button, a RecyclerView
 * for friends, a group-name label and a submit text. inflate builds the tree and delegates to
 * bind. bind requires all four children to be present and the root to be a LinearLayout before it
 * calls the private constructor. An absent view ends in an exception naming its id.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogOnlineFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final RecyclerView rcvFriends;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final TextView tvSubmit;

  private DialogOnlineFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull RecyclerView rcvFriends,
      @NonNull AppCompatTextView tvGroupName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rcvFriends = rcvFriends;
    this.tvGroupName = tvGroupName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root instead of parent; parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_online_friends, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineFriendsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the error code, leaving id at the view that was
    // missing. Lookups go btnCancel, rcvFriends, tvGroupName, tvSubmit, so this order decides
    // which absence is reported first.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rcvFriends;
      RecyclerView rcvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcvFriends == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, the same type getRoot declares.
      return new DialogOnlineFriendsBinding((LinearLayout) rootView, btnCancel, rcvFriends,
          tvGroupName, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
