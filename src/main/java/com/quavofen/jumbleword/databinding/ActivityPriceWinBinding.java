/*
 * Binds the activity_price_win layout to typed fields: inflate builds the view tree and hands its
 * root to bind. bind looks up four required child views by id and passes them, with the root, to
 * the private constructor. Because the constructor is private, a binding exists only after every
 * lookup has succeeded, so its public fields are non-null whenever a caller holds one.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityPriceWinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibCrossbtn;

  @NonNull
  public final ImageButton ibHomebtn;

  @NonNull
  public final ImageView ivPriceWin;

  @NonNull
  public final RelativeLayout rlTop;

  private ActivityPriceWinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibCrossbtn, @NonNull ImageButton ibHomebtn,
      @NonNull ImageView ivPriceWin, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.ibCrossbtn = ibCrossbtn;
    this.ibHomebtn = ibHomebtn;
    this.ivPriceWin = ivPriceWin;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to it, while attaching is left to the
    // check below and happens only when asked. An attachToParent of true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_price_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceWinBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // id holds the last id tried, so a break leaves it on the missing view. If ibHomebtn and rlTop
    // are both absent, ibHomebtn is reported because it is checked first.
    missingId: {
      id = R.id.ibCrossbtn;
      ImageButton ibCrossbtn = ViewBindings.findChildViewById(rootView, id);
      if (ibCrossbtn == null) {
        break missingId;
      }

      id = R.id.ibHomebtn;
      ImageButton ibHomebtn = ViewBindings.findChildViewById(rootView, id);
      if (ibHomebtn == null) {
        break missingId;
      }

      id = R.id.ivPriceWin;
      ImageView ivPriceWin = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceWin == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityPriceWinBinding((RelativeLayout) rootView, ibCrossbtn, ibHomebtn,
          ivPriceWin, rlTop);
    }
    // Only a break reaches here. getResourceName turns the numeric id into its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
