/*
 * Wraps the activity_my_colllection layout. inflate builds the view tree and passes it to bind,
 * which finds three image buttons, a RelativeLayout and a LinearLayout by id and keeps them in
 * final public fields. An instance only holds references into that one tree, and no field can be
 * read until bind has succeeded.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityMyColllectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnItempanel1;

  @NonNull
  public final ImageButton btnItempanel2;

  @NonNull
  public final ImageButton btnItempanel3;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout rlTop;

  private ActivityMyColllectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnItempanel1, @NonNull ImageButton btnItempanel2,
      @NonNull ImageButton btnItempanel3, @NonNull RelativeLayout rlAvatar,
      @NonNull LinearLayout rlTop) {
    this.rootView = rootView;
    this.btnItempanel1 = btnItempanel1;
    this.btnItempanel2 = btnItempanel2;
    this.btnItempanel3 = btnItempanel3;
    this.rlAvatar = rlAvatar;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyColllectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyColllectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_colllection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyColllectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnItempanel1;
      ImageButton btnItempanel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItempanel1 == null) {
        break missingId;
      }

      id = R.id.btnItempanel2;
      ImageButton btnItempanel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItempanel2 == null) {
        break missingId;
      }

      id = R.id.btnItempanel3;
      ImageButton btnItempanel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItempanel3 == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMyColllectionBinding((RelativeLayout) rootView, btnItempanel1,
          btnItempanel2, btnItempanel3, rlAvatar, rlTop);
    }
    // This is reached only through a break, so id is the first lookup that failed, in the order
    // above. If the three buttons exist but rlAvatar does not, the message ends with that view's
    // package:type/entry name, id/rlAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
