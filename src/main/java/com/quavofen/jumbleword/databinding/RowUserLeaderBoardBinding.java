/*
 * Holds the views of the row_user_leader_board layout under a ConstraintLayout root. bind resolves
 * eight children by id, including the guideline4 Guideline, and uses the root itself for llCatRow.
 * inflate creates the tree and defers to bind. A returned binding has every field set, and the
 * first absent child, in field order, aborts with a NullPointerException naming its id.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowUserLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final FrameLayout frame;

  /**
   * A Guideline is a view in the tree, so it is required like the others: a layout without
   * guideline4 makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Points at the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout llCatRow;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  @NonNull
  public final AppCompatTextView tvUserPosition;

  /**
   * Private, so the only path to an instance is bind after all eight lookups succeed.
   */
  private RowUserLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout center, @NonNull FrameLayout frame, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout llCatRow,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvSchoolName, @NonNull AppCompatTextView tvUserPosition) {
    this.rootView = rootView;
    this.center = center;
    this.frame = frame;
    this.guideline4 = guideline4;
    this.ivIcon = ivIcon;
    this.llCatRow = llCatRow;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSchoolName = tvSchoolName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout parameters on the row while
    // leaving the add to the step below.
    View root = inflater.inflate(R.layout.row_user_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserLeaderBoardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order of checks: center, frame, guideline4, ivIcon, then the root cast, then tvName, tvRank,
    // tvSchoolName, tvUserPosition; with frame and tvRank both absent, frame is reported.
    missingId: {
      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so llCatRow cannot be the reported id; a root
      // that is not a ConstraintLayout throws ClassCastException here, after the first four
      // children are found.
      ConstraintLayout llCatRow = (ConstraintLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      AppCompatTextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvUserPosition;
      AppCompatTextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      return new RowUserLeaderBoardBinding((ConstraintLayout) rootView, center, frame, guideline4,
          ivIcon, llCatRow, tvName, tvRank, tvSchoolName, tvUserPosition);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
