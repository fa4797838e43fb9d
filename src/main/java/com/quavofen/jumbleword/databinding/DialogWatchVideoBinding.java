/*
 * Binds the dialog_watch_video layout: a RelativeLayout root with two AppCompatTextView children.
 * inflate produces the tree and passes it to bind. bind checks check_video_now first, then
 * not_now, and throws naming whichever is missing first.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogWatchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView checkVideoNow;

  @NonNull
  public final AppCompatTextView notNow;

  /**
   * Private and called only from bind after both views were found.
   */
  private DialogWatchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView checkVideoNow, @NonNull AppCompatTextView notNow) {
    this.rootView = rootView;
    this.checkVideoNow = checkVideoNow;
    this.notNow = notNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_video_now;
      AppCompatTextView checkVideoNow = ViewBindings.findChildViewById(rootView, id);
      if (checkVideoNow == null) {
        break missingId;
      }

      id = R.id.not_now;
      AppCompatTextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; each child must be an AppCompatTextView or subclass,
      // or the earlier assignments throw ClassCastException.
      return new DialogWatchVideoBinding((RelativeLayout) rootView, checkVideoNow, notNow);
    }
    // If both views are absent, the message names check_video_now, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
