/*
 * Holds typed references to the four named views of the activity_multiplayer_selecte_game layout,
 * whose root must be a RelativeLayout. inflate builds the tree from the layout and hands it to
 * bind. bind looks up each child by id in order and either builds the binding or throws, naming
 * the first id it did not find.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityMultiplayerSelecteGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton homebtn;

  @NonNull
  public final ImageButton imginviteFriends;

  @NonNull
  public final ImageButton imgschedulebutton;

  @NonNull
  public final RelativeLayout rlAvatar;

  private ActivityMultiplayerSelecteGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton homebtn, @NonNull ImageButton imginviteFriends,
      @NonNull ImageButton imgschedulebutton, @NonNull RelativeLayout rlAvatar) {
    this.rootView = rootView;
    this.homebtn = homebtn;
    this.imginviteFriends = imginviteFriends;
    this.imgschedulebutton = imgschedulebutton;
    this.rlAvatar = rlAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplayerSelecteGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes wait until the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplayerSelecteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only and attaches by hand below, so bind gets the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.activity_multiplayer_selecte_game, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplayerSelecteGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out keeps id at the failed lookup. Example: without imginvite_friends, the message
    // names it, and imgschedulebutton and rlAvatar are never searched.
    missingId: {
      id = R.id.homebtn;
      ImageButton homebtn = ViewBindings.findChildViewById(rootView, id);
      if (homebtn == null) {
        break missingId;
      }

      id = R.id.imginvite_friends;
      ImageButton imginviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (imginviteFriends == null) {
        break missingId;
      }

      id = R.id.imgschedulebutton;
      ImageButton imgschedulebutton = ViewBindings.findChildViewById(rootView, id);
      if (imgschedulebutton == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even though all
      // four lookups have passed.
      return new ActivityMultiplayerSelecteGameBinding((RelativeLayout) rootView, homebtn,
          imginviteFriends, imgschedulebutton, rlAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
