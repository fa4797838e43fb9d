/*
 * Holds typed references to the views of the dialog_score_card layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and call bind. bind looks up nine
 * required child views in a fixed order and also stores the root itself as the parent field. If
 * any lookup fails, bind throws, naming that id. Otherwise it builds the binding through the
 * private constructor, so every field of an instance is non-null.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogScoreCardBinding implements ViewBinding {
  /**
   * The root of the inflated layout. The parent field refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView awardInfo;

  @NonNull
  public final LinearLayoutCompat bgImgLayout;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView imgReward;

  /**
   * Not a child lookup: bind sets this to the root view, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * Only bind calls this, after each child has been found and the root has been cast.
   */
  private DialogScoreCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView awardInfo, @NonNull LinearLayoutCompat bgImgLayout,
      @NonNull AppCompatImageView btnHome, @NonNull AppCompatImageView btnRetry,
      @NonNull AppCompatImageView imgReward, @NonNull RelativeLayout parent,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.awardInfo = awardInfo;
    this.bgImgLayout = bgImgLayout;
    this.btnHome = btnHome;
    this.btnRetry = btnRetry;
    this.imgReward = imgReward;
    this.parent = parent;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's root, and then attaches
    // it with addView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.award_info;
      // A view of another class under award_info fails here with a ClassCastException instead of
      // the missing-view error.
      AppCompatTextView awardInfo = ViewBindings.findChildViewById(rootView, id);
      if (awardInfo == null) {
        break missingId;
      }

      id = R.id.bg_img_layout;
      LinearLayoutCompat bgImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgImgLayout == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_reward;
      AppCompatImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      // The root itself, so it needs no null check and id is left unchanged. A root that is not a
      // RelativeLayout fails here with a ClassCastException, before the three star lookups.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast again here. This always succeeds, because the same cast already passed
      // when parent was set.
      return new DialogScoreCardBinding((RelativeLayout) rootView, awardInfo, bgImgLayout, btnHome,
          btnRetry, imgReward, parent, star1, star2, star3, tvScore);
    }
    // Lookups stop at the first failure. For example, if star2 and tv_score are both absent, only
    // star2 is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
