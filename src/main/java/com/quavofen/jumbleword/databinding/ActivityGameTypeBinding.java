/*
 * Wraps the activity_game_type layout in a holder with nine typed view fields plus the private
 * root. The inflate overloads create the tree from the layout resource and pass it to bind. bind
 * may also be called on a tree already inflated, as long as its root is a RelativeLayout. Lookups
 * run from IbEasyBtn to topPanel, and the first id that cannot be found aborts with a
 * NullPointerException, so a returned holder never has a null field.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityGameTypeBinding implements ViewBinding {
  /**
   * getRoot exposes this view; rlTop is a separate RelativeLayout found below it, not the root
   * itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton IbEasyBtn;

  @NonNull
  public final ImageButton IbHardBtn;

  @NonNull
  public final ImageButton IbMediumBtn;

  @NonNull
  public final ImageView IvEasy;

  @NonNull
  public final ImageView IvHard;

  @NonNull
  public final ImageView IvMedium;

  @NonNull
  public final TextView TvDiffLevel;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityGameTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton IbEasyBtn,
      @NonNull ImageButton IbHardBtn, @NonNull ImageButton IbMediumBtn, @NonNull ImageView IvEasy,
      @NonNull ImageView IvHard, @NonNull ImageView IvMedium, @NonNull TextView TvDiffLevel,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.IbEasyBtn = IbEasyBtn;
    this.IbHardBtn = IbHardBtn;
    this.IbMediumBtn = IbMediumBtn;
    this.IvEasy = IvEasy;
    this.IvHard = IvHard;
    this.IvMedium = IvMedium;
    this.TvDiffLevel = TvDiffLevel;
    this.rlTop = rlTop;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root carries no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: inflating with false lets a non-null parent supply layout parameters
    // without adding the view, and addView below attaches it only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported when several are absent: with both IvEasy and
    // topPanel missing, the lookups stop at IvEasy and topPanel is never checked.
    missingId: {
      id = R.id.IbEasyBtn;
      ImageButton IbEasyBtn = ViewBindings.findChildViewById(rootView, id);
      if (IbEasyBtn == null) {
        break missingId;
      }

      id = R.id.IbHardBtn;
      ImageButton IbHardBtn = ViewBindings.findChildViewById(rootView, id);
      if (IbHardBtn == null) {
        break missingId;
      }

      id = R.id.IbMediumBtn;
      ImageButton IbMediumBtn = ViewBindings.findChildViewById(rootView, id);
      if (IbMediumBtn == null) {
        break missingId;
      }

      id = R.id.IvEasy;
      ImageView IvEasy = ViewBindings.findChildViewById(rootView, id);
      if (IvEasy == null) {
        break missingId;
      }

      id = R.id.IvHard;
      ImageView IvHard = ViewBindings.findChildViewById(rootView, id);
      if (IvHard == null) {
        break missingId;
      }

      id = R.id.IvMedium;
      ImageView IvMedium = ViewBindings.findChildViewById(rootView, id);
      if (IvMedium == null) {
        break missingId;
      }

      id = R.id.TvDiffLevel;
      TextView TvDiffLevel = ViewBindings.findChildViewById(rootView, id);
      if (TvDiffLevel == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      return new ActivityGameTypeBinding((RelativeLayout) rootView, IbEasyBtn, IbHardBtn,
          IbMediumBtn, IvEasy, IvHard, IvMedium, TvDiffLevel, rlTop, topPanel);
    }
    // The name comes from the view's resources in package:type/entry form and is appended to a
    // fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
