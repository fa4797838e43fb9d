/*
 * Binds a layout whose RelativeLayout root contains a single required FrameLayout, exposed as
 * showFragContainer. inflate always delegates to bind. bind throws with the FrameLayout's resource
 * name when it is absent; otherwise it returns a binding whose two view references are fixed at
 * construction.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityShowFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout showFragContainer;

  private ActivityShowFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout showFragContainer) {
    this.rootView = rootView;
    this.showFragContainer = showFragContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_show_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its value survives the break and feeds getResourceName.
    int id;
    // With a single lookup, a break here always reports showFragContainer, as "Missing required
    // view with ID: com.quavofen.jumbleword:id/showFragContainer".
    missingId: {
      id = R.id.showFragContainer;
      FrameLayout showFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (showFragContainer == null) {
        break missingId;
      }

      // Both the RelativeLayout cast and the non-null check above must hold for a binding to be
      // returned.
      return new ActivityShowFragmentBinding((RelativeLayout) rootView, showFragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
