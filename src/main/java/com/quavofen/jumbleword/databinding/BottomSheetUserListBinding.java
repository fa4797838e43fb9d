/*
 * Holds the bottom_sheet_user_list root with its dismiss image and its user RecyclerView, both
 * resolved by bind. Both inflate overloads inflate the layout and end in bind, and the constructor
 * is private, so each instance has passed both lookups.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for bottom_sheet_user_list, used by SocialLoginActivityNew.
 */
public final class BottomSheetUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Only stores references; bind has already checked that both views exist.
   */
  private BottomSheetUserListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attachment is left to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // btnDismiss is searched before rvUsers; if both are absent, the message names btnDismiss
    // only.
    missingId: {
      id = R.id.btnDismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetUserListBinding((LinearLayout) rootView, btnDismiss, rvUsers);
    }
    // Converts the missing view's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
