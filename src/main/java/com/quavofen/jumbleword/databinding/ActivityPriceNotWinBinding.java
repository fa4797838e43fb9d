/*
 * Binds the activity_price_not_win layout, whose root is a RelativeLayout, to two ImageButtons, an
 * ImageView and a nested RelativeLayout. bind checks ibCrossbtn, ibHomebtn, ivPriceNotWin and
 * rlTop in that order, stops at the first id it cannot find and throws with that id's resource
 * name; only when all four exist does it return a binding, which both inflate overloads obtain the
 * same way.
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

public final class ActivityPriceNotWinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibCrossbtn;

  @NonNull
  public final ImageButton ibHomebtn;

  @NonNull
  public final ImageView ivPriceNotWin;

  /**
   * A nested RelativeLayout found by id under the root, not the root itself, which is held
   * separately in rootView.
   */
  @NonNull
  public final RelativeLayout rlTop;

  private ActivityPriceNotWinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibCrossbtn, @NonNull ImageButton ibHomebtn,
      @NonNull ImageView ivPriceNotWin, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.ibCrossbtn = ibCrossbtn;
    this.ibHomebtn = ibHomebtn;
    this.ivPriceNotWin = ivPriceNotWin;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceNotWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceNotWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_not_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceNotWinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds exactly the id that failed; for
    // example a missing rlTop leaves id equal to R.id.rlTop after three successful lookups.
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

      id = R.id.ivPriceNotWin;
      ImageView ivPriceNotWin = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceNotWin == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      return new ActivityPriceNotWinBinding((RelativeLayout) rootView, ibCrossbtn, ibHomebtn,
          ivPriceNotWin, rlTop);
    }
    // Converts the failed numeric id into its resource name so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
