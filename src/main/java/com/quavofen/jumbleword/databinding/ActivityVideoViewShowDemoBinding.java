package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavofen.jumbleword.R;

/**
 * Binding for activity_video_view_show_demo, used by VideoViewShowDemoActivity. The layout has no
 * views that the code reads, so only the root is held.
 */
public final class ActivityVideoViewShowDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityVideoViewShowDemoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewShowDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewShowDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_view_show_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewShowDemoBinding bind(@NonNull View rootView) {
    // There are no child lookups, so only a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVideoViewShowDemoBinding((RelativeLayout) rootView);
  }
}
