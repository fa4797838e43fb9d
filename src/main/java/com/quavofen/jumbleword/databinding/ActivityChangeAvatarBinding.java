/*
 * Binds the activity_change_avatar layout's three required children to typed fields. Either
 * inflate method builds the tree and passes it to bind, and bind returns an instance only when
 * every lookup succeeds. The root is held privately and returned by getRoot.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final AppCompatTextView tvChangeAvatar;

  private ActivityChangeAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ibClose, @NonNull RecyclerView rcvAvatar,
      @NonNull AppCompatTextView tvChangeAvatar) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rcvAvatar = rcvAvatar;
    this.tvChangeAvatar = tvChangeAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added below,
    // and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run as ibClose, then rcvAvatar, then tvChangeAvatar. For example, if rcvAvatar is
      // missing, id stays R.id.rcvAvatar, tvChangeAvatar is never searched, and the exception
      // names rcvAvatar.
      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rcvAvatar;
      RecyclerView rcvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar == null) {
        break missingId;
      }

      id = R.id.tvChangeAvatar;
      AppCompatTextView tvChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here instead of the missing-view exception.
      return new ActivityChangeAvatarBinding((LinearLayout) rootView, ibClose, rcvAvatar,
          tvChangeAvatar);
    }
    // Runs only after a break, so id always holds the first required id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
