/*
 * Binds the jumble_level_item_10 layout, rooted at a RelativeLayout, to a holder with five text
 * views and fifteen image views. The inflate overloads produce a view tree and hand it to bind,
 * which resolves all twenty children in one fixed order and builds the holder through the private
 * constructor. Callers then reach the views through public final fields named after their ids
 * without underscores, so star_43_2 becomes star432. If any id is absent the whole bind fails, so
 * no partially filled holder is ever returned.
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

public final class JumbleLevelItem10Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five text views carry ids btn_38 and btn_42 through btn_45; each is non-null once the
   * holder exists.
   */
  @NonNull
  public final AppCompatTextView btn38;

  @NonNull
  public final AppCompatTextView btn42;

  @NonNull
  public final AppCompatTextView btn43;

  @NonNull
  public final AppCompatTextView btn44;

  @NonNull
  public final AppCompatTextView btn45;

  /**
   * Fifteen image views follow in groups of three per button number, star_38_1 to star_45_3, in
   * the same order bind looks them up.
   */
  @NonNull
  public final AppCompatImageView star381;

  @NonNull
  public final AppCompatImageView star382;

  @NonNull
  public final AppCompatImageView star383;

  @NonNull
  public final AppCompatImageView star421;

  @NonNull
  public final AppCompatImageView star422;

  @NonNull
  public final AppCompatImageView star423;

  @NonNull
  public final AppCompatImageView star431;

  @NonNull
  public final AppCompatImageView star432;

  @NonNull
  public final AppCompatImageView star433;

  @NonNull
  public final AppCompatImageView star441;

  @NonNull
  public final AppCompatImageView star442;

  @NonNull
  public final AppCompatImageView star443;

  @NonNull
  public final AppCompatImageView star451;

  @NonNull
  public final AppCompatImageView star452;

  @NonNull
  public final AppCompatImageView star453;

  /**
   * Twenty parameters share just two types, so the compiler cannot catch two of them being
   * swapped; the only caller is bind, whose argument order must match this list exactly.
   */
  private JumbleLevelItem10Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btn38, @NonNull AppCompatTextView btn42,
      @NonNull AppCompatTextView btn43, @NonNull AppCompatTextView btn44,
      @NonNull AppCompatTextView btn45, @NonNull AppCompatImageView star381,
      @NonNull AppCompatImageView star382, @NonNull AppCompatImageView star383,
      @NonNull AppCompatImageView star421, @NonNull AppCompatImageView star422,
      @NonNull AppCompatImageView star423, @NonNull AppCompatImageView star431,
      @NonNull AppCompatImageView star432, @NonNull AppCompatImageView star433,
      @NonNull AppCompatImageView star441, @NonNull AppCompatImageView star442,
      @NonNull AppCompatImageView star443, @NonNull AppCompatImageView star451,
      @NonNull AppCompatImageView star452, @NonNull AppCompatImageView star453) {
    this.rootView = rootView;
    this.btn38 = btn38;
    this.btn42 = btn42;
    this.btn43 = btn43;
    this.btn44 = btn44;
    this.btn45 = btn45;
    this.star381 = star381;
    this.star382 = star382;
    this.star383 = star383;
    this.star421 = star421;
    this.star422 = star422;
    this.star423 = star423;
    this.star431 = star431;
    this.star432 = star432;
    this.star433 = star433;
    this.star441 = star441;
    this.star442 = star442;
    this.star443 = star443;
    this.star451 = star451;
    this.star452 = star452;
    this.star453 = star453;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumbleLevelItem10Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied until the view is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbleLevelItem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the view is added only by the explicit addView
    // call, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jumble_level_item_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumbleLevelItem10Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so a failing lookup leaves id set to
      // the view that was missing.
      id = R.id.btn_38;
      AppCompatTextView btn38 = ViewBindings.findChildViewById(rootView, id);
      if (btn38 == null) {
        break missingId;
      }

      id = R.id.btn_42;
      AppCompatTextView btn42 = ViewBindings.findChildViewById(rootView, id);
      if (btn42 == null) {
        break missingId;
      }

      id = R.id.btn_43;
      AppCompatTextView btn43 = ViewBindings.findChildViewById(rootView, id);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_44;
      AppCompatTextView btn44 = ViewBindings.findChildViewById(rootView, id);
      if (btn44 == null) {
        break missingId;
      }

      id = R.id.btn_45;
      AppCompatTextView btn45 = ViewBindings.findChildViewById(rootView, id);
      if (btn45 == null) {
        break missingId;
      }

      // findChildViewById searches rootView's descendants, so a star inside a nested container is
      // still found; a view of the wrong class fails at the assignment with a ClassCastException
      // rather than reaching the break.
      id = R.id.star_38_1;
      AppCompatImageView star381 = ViewBindings.findChildViewById(rootView, id);
      if (star381 == null) {
        break missingId;
      }

      id = R.id.star_38_2;
      AppCompatImageView star382 = ViewBindings.findChildViewById(rootView, id);
      if (star382 == null) {
        break missingId;
      }

      id = R.id.star_38_3;
      AppCompatImageView star383 = ViewBindings.findChildViewById(rootView, id);
      if (star383 == null) {
        break missingId;
      }

      id = R.id.star_42_1;
      AppCompatImageView star421 = ViewBindings.findChildViewById(rootView, id);
      if (star421 == null) {
        break missingId;
      }

      id = R.id.star_42_2;
      AppCompatImageView star422 = ViewBindings.findChildViewById(rootView, id);
      if (star422 == null) {
        break missingId;
      }

      id = R.id.star_42_3;
      AppCompatImageView star423 = ViewBindings.findChildViewById(rootView, id);
      if (star423 == null) {
        break missingId;
      }

      id = R.id.star_43_1;
      AppCompatImageView star431 = ViewBindings.findChildViewById(rootView, id);
      if (star431 == null) {
        break missingId;
      }

      id = R.id.star_43_2;
      AppCompatImageView star432 = ViewBindings.findChildViewById(rootView, id);
      if (star432 == null) {
        break missingId;
      }

      id = R.id.star_43_3;
      AppCompatImageView star433 = ViewBindings.findChildViewById(rootView, id);
      if (star433 == null) {
        break missingId;
      }

      id = R.id.star_44_1;
      AppCompatImageView star441 = ViewBindings.findChildViewById(rootView, id);
      if (star441 == null) {
        break missingId;
      }

      id = R.id.star_44_2;
      AppCompatImageView star442 = ViewBindings.findChildViewById(rootView, id);
      if (star442 == null) {
        break missingId;
      }

      id = R.id.star_44_3;
      AppCompatImageView star443 = ViewBindings.findChildViewById(rootView, id);
      if (star443 == null) {
        break missingId;
      }

      id = R.id.star_45_1;
      AppCompatImageView star451 = ViewBindings.findChildViewById(rootView, id);
      if (star451 == null) {
        break missingId;
      }

      id = R.id.star_45_2;
      AppCompatImageView star452 = ViewBindings.findChildViewById(rootView, id);
      if (star452 == null) {
        break missingId;
      }

      id = R.id.star_45_3;
      AppCompatImageView star453 = ViewBindings.findChildViewById(rootView, id);
      if (star453 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast assumes the layout's root
      // is a RelativeLayout.
      return new JumbleLevelItem10Binding((RelativeLayout) rootView, btn38, btn42, btn43, btn44,
          btn45, star381, star382, star383, star421, star422, star423, star431, star432, star433,
          star441, star442, star443, star451, star452, star453);
    }
    // Reached only through a break. Example: if star_43_2 were absent, the five buttons and the
    // first seven stars resolve, the thirteenth lookup fails, and the message ends with
    // getResourceName's package:id/star_43_2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
