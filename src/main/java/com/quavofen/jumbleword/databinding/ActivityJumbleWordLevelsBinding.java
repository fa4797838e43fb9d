/*
 * Gives a typed reference to the activity_jumble_word_levels layout, whose RelativeLayout root has
 * one required child, the home ImageView. With a single lookup, bind checks it directly with no
 * labelled block and throws a NullPointerException naming the id when the view is absent.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityJumbleWordLevelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView home;

  private ActivityJumbleWordLevelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView home) {
    this.rootView = rootView;
    this.home = home;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumbleWordLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumbleWordLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching to parent is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jumble_word_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumbleWordLevelsBinding bind(@NonNull View rootView) {
    int id = R.id.home;
    ImageView home = ViewBindings.findChildViewById(rootView, id);
    if (home == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
    return new ActivityJumbleWordLevelsBinding((RelativeLayout) rootView, home);
  }
}
