/*
 * Binds the activity_test layout, whose root is a LinearLayout, exposing a Button looked up by
 * btnScreenShot and the root again as rootContent. bind throws NullPointerException naming the id
 * when the button is missing. Otherwise it returns a binding whose getRoot and rootContent point
 * to the same view.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScreenShot;

  /**
   * Not a separate child: bind fills it with the root view, so anything done through it also
   * affects what getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootContent;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnScreenShot,
      @NonNull LinearLayout rootContent) {
    this.rootView = rootView;
    this.btnScreenShot = btnScreenShot;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnScreenShot;
      Button btnScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenShot == null) {
        break missingId;
      }

      // Taken by casting rootView instead of looking it up, so no null check is needed; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootContent = (LinearLayout) rootView;

      return new ActivityTestBinding((LinearLayout) rootView, btnScreenShot, rootContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
