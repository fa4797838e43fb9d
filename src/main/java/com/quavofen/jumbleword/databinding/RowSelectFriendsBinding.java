/*
 * Gives typed access to the friend-selection row layout and its two required children, a radio
 * button and a LinearLayout. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind on an existing view; bind throws a NullPointerException naming
 * the first missing child.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowSelectFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radiobtn;

  @NonNull
  public final LinearLayout selectFriends;

  private RowSelectFriendsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radiobtn,
      @NonNull LinearLayout selectFriends) {
    this.rootView = rootView;
    this.radiobtn = radiobtn;
    this.selectFriends = selectFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added afterwards with addView, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static RowSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_select_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // radiobtn is checked before selectFriends, so if both are missing the message names radiobtn.
    missingId: {
      id = R.id.radiobtn;
      RadioButton radiobtn = ViewBindings.findChildViewById(rootView, id);
      if (radiobtn == null) {
        break missingId;
      }

      id = R.id.selectFriends;
      LinearLayout selectFriends = ViewBindings.findChildViewById(rootView, id);
      if (selectFriends == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after both lookups pass.
      return new RowSelectFriendsBinding((LinearLayout) rootView, radiobtn, selectFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
