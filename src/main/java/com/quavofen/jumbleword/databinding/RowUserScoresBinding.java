/*
 * Binds the row_user_scores layout, a LinearLayout root with two images, an inner llFriend layout
 * and two text views. bind checks ivIcon and ivSelect, takes the root as llCatRow, then checks
 * llFriend, tvName and tvUserScore. inflate builds the row and passes it to bind, so both paths
 * fail alike with a NullPointerException naming the absent id.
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

public final class RowUserScoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Refers to the root, so it equals getRoot(); llFriend is a separate LinearLayout found by id.
   */
  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserScore;

  private RowUserScoresBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayout llCatRow,
      @NonNull LinearLayout llFriend, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUserScore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.llCatRow = llCatRow;
    this.llFriend = llFriend;
    this.tvName = tvName;
    this.tvUserScore = tvUserScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row, which bind needs; when
    // attachToParent is true the row is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.row_user_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserScoresBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Cast placed after the two image lookups: a missing ivIcon or ivSelect is reported before a
      // wrong root type surfaces as ClassCastException.
      LinearLayout llCatRow = (LinearLayout) rootView;

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; a layout with every view but tvUserScore fails here with that id in the
      // message.
      id = R.id.tvUserScore;
      AppCompatTextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      return new RowUserScoresBinding((LinearLayout) rootView, ivIcon, ivSelect, llCatRow, llFriend,
          tvName, tvUserScore);
    }
    // Only reached by break, with id left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
