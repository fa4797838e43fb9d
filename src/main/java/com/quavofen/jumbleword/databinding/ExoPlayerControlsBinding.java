/*
 * Holds typed references to the ConstraintLayout root and seven child views of the
 * exo_player_controls layout: image buttons, text views, a LinearLayout and a media3
 * DefaultTimeBar. inflate hands the inflated root to bind. bind looks each child up in a fixed
 * order and either builds the binding or throws naming the first ID it could not find. Five IDs
 * come from the media3 UI resource class and two from the app's own, so each view must carry the
 * ID from the matching namespace.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ExoPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerController;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  /**
   * bind assigns the lookup result to this type, so the view with the library's progress ID must
   * be a DefaultTimeBar or a subclass.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  private ExoPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerController, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew) {
    this.rootView = rootView;
    this.centerController = centerController;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving an unattached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, so the inflater returns the layout's root rather than
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.exo_player_controls, parent, false);
    // A true flag needs a non-null parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it on the first missing view.
    // If centerController is absent, nothing else is searched and the message names it.
    missingId: {
      id = R.id.centerController;
      LinearLayout centerController = ViewBindings.findChildViewById(rootView, id);
      if (centerController == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // Unlike the IDs around it, this one is taken from the app's resources, so the layout must
      // declare exo_ffwd in its own namespace.
      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // Needs every lookup to succeed. The cast requires the root to be a ConstraintLayout.
      return new ExoPlayerControlsBinding((ConstraintLayout) rootView, centerController,
          exoDuration, exoFfwd, exoPlayPause, exoPosition, exoProgress, exoRew);
    }
    // Resolves the id left by the break to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
