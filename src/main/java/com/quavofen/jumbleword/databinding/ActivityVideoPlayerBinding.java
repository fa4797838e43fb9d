/*
 * Wraps the video player layout, which holds a media3 PlayerView and a loading ProgressBar. Its
 * ConstraintLayout root is also exposed as the field main. bind looks up the two children by id,
 * takes main straight from the root, and throws naming the first missing id. inflate builds the
 * tree and then calls bind.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for activity_video_player, used by VideoPlayerActivity.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The same object as rootView, so getRoot and main return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayerView playerView;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingIndicator, @NonNull ConstraintLayout main,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.main = main;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      // Checked before playerView, so if both are missing the message names loadingIndicator.
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is set again here, so a failure at this point reports playerView, not loadingIndicator.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is already cast to ConstraintLayout for main before playerView is looked up. A
      // root of another type therefore fails with a ClassCastException even when playerView is
      // missing.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, loadingIndicator, main,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
