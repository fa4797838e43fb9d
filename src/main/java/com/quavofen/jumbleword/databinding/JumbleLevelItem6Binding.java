/*
 * Binds the views of layout jumble_level_item_6 to typed fields under a RelativeLayout root: five
 * AppCompatTextView fields btn76 to btn80 and fifteen AppCompatImageView fields star761 to
 * star803. Each inflate overload builds the tree and hands it to bind. bind checks all twenty ids
 * before it calls the private constructor, so no instance holds a null field. A tree lacking any
 * id makes bind throw instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class JumbleLevelItem6Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text views btn76 to btn80 map to ids btn_76 to btn_80 and are looked up first, in that order.
   */
  @NonNull
  public final AppCompatTextView btn76;

  @NonNull
  public final AppCompatTextView btn77;

  @NonNull
  public final AppCompatTextView btn78;

  @NonNull
  public final AppCompatTextView btn79;

  @NonNull
  public final AppCompatTextView btn80;

  /**
   * Image views star761 to star803 map to ids star_76_1 to star_80_3, three per number from 76 to
   * 80.
   */
  @NonNull
  public final AppCompatImageView star761;

  @NonNull
  public final AppCompatImageView star762;

  @NonNull
  public final AppCompatImageView star763;

  @NonNull
  public final AppCompatImageView star771;

  @NonNull
  public final AppCompatImageView star772;

  @NonNull
  public final AppCompatImageView star773;

  @NonNull
  public final AppCompatImageView star781;

  @NonNull
  public final AppCompatImageView star782;

  @NonNull
  public final AppCompatImageView star783;

  @NonNull
  public final AppCompatImageView star791;

  @NonNull
  public final AppCompatImageView star792;

  @NonNull
  public final AppCompatImageView star793;

  @NonNull
  public final AppCompatImageView star801;

  @NonNull
  public final AppCompatImageView star802;

  @NonNull
  public final AppCompatImageView star803;

  /**
   * Private, so only bind creates instances, and only after every argument is known to be
   * non-null.
   */
  private JumbleLevelItem6Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btn76, @NonNull AppCompatTextView btn77,
      @NonNull AppCompatTextView btn78, @NonNull AppCompatTextView btn79,
      @NonNull AppCompatTextView btn80, @NonNull AppCompatImageView star761,
      @NonNull AppCompatImageView star762, @NonNull AppCompatImageView star763,
      @NonNull AppCompatImageView star771, @NonNull AppCompatImageView star772,
      @NonNull AppCompatImageView star773, @NonNull AppCompatImageView star781,
      @NonNull AppCompatImageView star782, @NonNull AppCompatImageView star783,
      @NonNull AppCompatImageView star791, @NonNull AppCompatImageView star792,
      @NonNull AppCompatImageView star793, @NonNull AppCompatImageView star801,
      @NonNull AppCompatImageView star802, @NonNull AppCompatImageView star803) {
    this.rootView = rootView;
    this.btn76 = btn76;
    this.btn77 = btn77;
    this.btn78 = btn78;
    this.btn79 = btn79;
    this.btn80 = btn80;
    this.star761 = star761;
    this.star762 = star762;
    this.star763 = star763;
    this.star771 = star771;
    this.star772 = star772;
    this.star773 = star773;
    this.star781 = star781;
    this.star782 = star782;
    this.star783 = star783;
    this.star791 = star791;
    this.star792 = star792;
    this.star793 = star793;
    this.star801 = star801;
    this.star802 = star802;
    this.star803 = star803;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root has no parent layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static JumbleLevelItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbleLevelItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's top view instead of
    // parent; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.jumble_level_item_6, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static JumbleLevelItem6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets one break leave all the checks at once. Because id is assigned before
    // each search, it names the lookup that failed, and ids after it are never searched.
    missingId: {
      id = R.id.btn_76;
      AppCompatTextView btn76 = ViewBindings.findChildViewById(rootView, id);
      if (btn76 == null) {
        break missingId;
      }

      id = R.id.btn_77;
      AppCompatTextView btn77 = ViewBindings.findChildViewById(rootView, id);
      if (btn77 == null) {
        break missingId;
      }

      id = R.id.btn_78;
      AppCompatTextView btn78 = ViewBindings.findChildViewById(rootView, id);
      if (btn78 == null) {
        break missingId;
      }

      id = R.id.btn_79;
      AppCompatTextView btn79 = ViewBindings.findChildViewById(rootView, id);
      if (btn79 == null) {
        break missingId;
      }

      id = R.id.btn_80;
      AppCompatTextView btn80 = ViewBindings.findChildViewById(rootView, id);
      if (btn80 == null) {
        break missingId;
      }

      // Stars follow the buttons, so if both btn_79 and star_76_1 were absent, the error would
      // name btn_79.
      id = R.id.star_76_1;
      AppCompatImageView star761 = ViewBindings.findChildViewById(rootView, id);
      if (star761 == null) {
        break missingId;
      }

      id = R.id.star_76_2;
      AppCompatImageView star762 = ViewBindings.findChildViewById(rootView, id);
      if (star762 == null) {
        break missingId;
      }

      id = R.id.star_76_3;
      AppCompatImageView star763 = ViewBindings.findChildViewById(rootView, id);
      if (star763 == null) {
        break missingId;
      }

      id = R.id.star_77_1;
      AppCompatImageView star771 = ViewBindings.findChildViewById(rootView, id);
      if (star771 == null) {
        break missingId;
      }

      id = R.id.star_77_2;
      AppCompatImageView star772 = ViewBindings.findChildViewById(rootView, id);
      if (star772 == null) {
        break missingId;
      }

      id = R.id.star_77_3;
      AppCompatImageView star773 = ViewBindings.findChildViewById(rootView, id);
      if (star773 == null) {
        break missingId;
      }

      id = R.id.star_78_1;
      AppCompatImageView star781 = ViewBindings.findChildViewById(rootView, id);
      if (star781 == null) {
        break missingId;
      }

      id = R.id.star_78_2;
      AppCompatImageView star782 = ViewBindings.findChildViewById(rootView, id);
      if (star782 == null) {
        break missingId;
      }

      id = R.id.star_78_3;
      AppCompatImageView star783 = ViewBindings.findChildViewById(rootView, id);
      if (star783 == null) {
        break missingId;
      }

      id = R.id.star_79_1;
      AppCompatImageView star791 = ViewBindings.findChildViewById(rootView, id);
      if (star791 == null) {
        break missingId;
      }

      id = R.id.star_79_2;
      AppCompatImageView star792 = ViewBindings.findChildViewById(rootView, id);
      if (star792 == null) {
        break missingId;
      }

      id = R.id.star_79_3;
      AppCompatImageView star793 = ViewBindings.findChildViewById(rootView, id);
      if (star793 == null) {
        break missingId;
      }

      id = R.id.star_80_1;
      AppCompatImageView star801 = ViewBindings.findChildViewById(rootView, id);
      if (star801 == null) {
        break missingId;
      }

      id = R.id.star_80_2;
      AppCompatImageView star802 = ViewBindings.findChildViewById(rootView, id);
      if (star802 == null) {
        break missingId;
      }

      id = R.id.star_80_3;
      AppCompatImageView star803 = ViewBindings.findChildViewById(rootView, id);
      if (star803 == null) {
        break missingId;
      }

      // Only reached when all twenty views were found; rootView must actually be a RelativeLayout,
      // or this cast throws.
      return new JumbleLevelItem6Binding((RelativeLayout) rootView, btn76, btn77, btn78, btn79,
          btn80, star761, star762, star763, star771, star772, star773, star781, star782, star783,
          star791, star792, star793, star801, star802, star803);
    }
    // Converts the failing id into its package:type/entry resource name. For instance, a missing
    // star_78_2, reached after the first twelve lookups succeed, gives a message ending in
    // id/star_78_2.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
