/*
 * Gives typed access to the right-hand settings row layout: a LinearLayout root with an icon, a
 * subject container and one text view. inflate creates the row and hands its root to bind. bind
 * checks three children by id, uses the root itself as llCatRow, and throws naming the first id it
 * could not find.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowSettingsRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same object as the root from getRoot; bind assigns it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final AppCompatTextView tvText;

  private RowSettingsRightBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llCatRow, @NonNull LinearLayout llSubject,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCatRow = llCatRow;
    this.llSubject = llSubject;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and then attaches by addView, so a true attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static RowSettingsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_settings_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Children are checked in the order ivIcon, llSubject, tvText, and the first one missing stops
    // the block.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot cause the missing-id exception; a non-LinearLayout root
      // throws ClassCastException instead.
      LinearLayout llCatRow = (LinearLayout) rootView;

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RowSettingsRightBinding((LinearLayout) rootView, ivIcon, llCatRow, llSubject,
          tvText);
    }
    // Example: if llSubject is missing, id still holds R.id.llSubject, and the message ends with a
    // name of the form package:id/llSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
