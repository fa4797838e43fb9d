/*
 * Wraps an inflated jumble_level__item_1 layout, whose root is a RelativeLayout, and binds no
 * child views. inflate passes the root into bind, which checks it for null, casts it, and stores
 * it for getRoot.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavofen.jumbleword.R;

public final class JumbleLevelItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private JumbleLevelItem1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumbleLevelItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbleLevelItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; the parent is only
    // used for its LayoutParams, and addView does the attaching.
    View root = inflater.inflate(R.layout.jumble_level__item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumbleLevelItem1Binding bind(@NonNull View rootView) {
    // Casting null to RelativeLayout would not throw, and there are no child lookups that would
    // touch rootView. This check is therefore the only thing that stops a null root from producing
    // a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JumbleLevelItem1Binding((RelativeLayout) rootView);
  }
}
