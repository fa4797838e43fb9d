/*
 * Binds the jumble_level_item_12 layout to typed fields for the views a caller reads or changes:
 * nine text views, btn_23 to btn_31, and three image views per button, star_N_1 to star_N_3 for N
 * from 23 to 31. Callers enter through inflate, which builds the view tree and hands it to bind,
 * or through bind directly when they already have an inflated root. bind looks up all 36 child ids
 * in a fixed order and then passes them to the private constructor. If any id is not found, no
 * binding object is returned and an exception names the first missing id.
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

/**
 * Every instance comes from bind, so each field points to a view found under the same root, and a
 * field is never null once the object exists.
 */
public final class JumbleLevelItem12Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout that bind was
   * given, with its type narrowed from View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each btn field is the text view with the matching btn_N id. The trailing number in the field
   * name is the number in its id.
   */
  @NonNull
  public final AppCompatTextView btn23;

  @NonNull
  public final AppCompatTextView btn24;

  @NonNull
  public final AppCompatTextView btn25;

  @NonNull
  public final AppCompatTextView btn26;

  @NonNull
  public final AppCompatTextView btn27;

  @NonNull
  public final AppCompatTextView btn28;

  @NonNull
  public final AppCompatTextView btn29;

  @NonNull
  public final AppCompatTextView btn30;

  @NonNull
  public final AppCompatTextView btn31;

  /**
   * Each star field name joins the button number and a position from 1 to 3. For example, star292
   * holds star_29_2, the second star view of btn_29.
   */
  @NonNull
  public final AppCompatImageView star231;

  @NonNull
  public final AppCompatImageView star232;

  @NonNull
  public final AppCompatImageView star233;

  @NonNull
  public final AppCompatImageView star241;

  @NonNull
  public final AppCompatImageView star242;

  @NonNull
  public final AppCompatImageView star243;

  @NonNull
  public final AppCompatImageView star251;

  @NonNull
  public final AppCompatImageView star252;

  @NonNull
  public final AppCompatImageView star253;

  @NonNull
  public final AppCompatImageView star261;

  @NonNull
  public final AppCompatImageView star262;

  @NonNull
  public final AppCompatImageView star263;

  @NonNull
  public final AppCompatImageView star271;

  @NonNull
  public final AppCompatImageView star272;

  @NonNull
  public final AppCompatImageView star273;

  @NonNull
  public final AppCompatImageView star281;

  @NonNull
  public final AppCompatImageView star282;

  @NonNull
  public final AppCompatImageView star283;

  @NonNull
  public final AppCompatImageView star291;

  @NonNull
  public final AppCompatImageView star292;

  @NonNull
  public final AppCompatImageView star293;

  @NonNull
  public final AppCompatImageView star301;

  @NonNull
  public final AppCompatImageView star302;

  @NonNull
  public final AppCompatImageView star303;

  @NonNull
  public final AppCompatImageView star311;

  @NonNull
  public final AppCompatImageView star312;

  @NonNull
  public final AppCompatImageView star313;

  /**
   * Only bind calls this, after it has checked every argument for null, so the constructor stores
   * the references as they are and does no checks of its own.
   */
  private JumbleLevelItem12Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btn23, @NonNull AppCompatTextView btn24,
      @NonNull AppCompatTextView btn25, @NonNull AppCompatTextView btn26,
      @NonNull AppCompatTextView btn27, @NonNull AppCompatTextView btn28,
      @NonNull AppCompatTextView btn29, @NonNull AppCompatTextView btn30,
      @NonNull AppCompatTextView btn31, @NonNull AppCompatImageView star231,
      @NonNull AppCompatImageView star232, @NonNull AppCompatImageView star233,
      @NonNull AppCompatImageView star241, @NonNull AppCompatImageView star242,
      @NonNull AppCompatImageView star243, @NonNull AppCompatImageView star251,
      @NonNull AppCompatImageView star252, @NonNull AppCompatImageView star253,
      @NonNull AppCompatImageView star261, @NonNull AppCompatImageView star262,
      @NonNull AppCompatImageView star263, @NonNull AppCompatImageView star271,
      @NonNull AppCompatImageView star272, @NonNull AppCompatImageView star273,
      @NonNull AppCompatImageView star281, @NonNull AppCompatImageView star282,
      @NonNull AppCompatImageView star283, @NonNull AppCompatImageView star291,
      @NonNull AppCompatImageView star292, @NonNull AppCompatImageView star293,
      @NonNull AppCompatImageView star301, @NonNull AppCompatImageView star302,
      @NonNull AppCompatImageView star303, @NonNull AppCompatImageView star311,
      @NonNull AppCompatImageView star312, @NonNull AppCompatImageView star313) {
    this.rootView = rootView;
    this.btn23 = btn23;
    this.btn24 = btn24;
    this.btn25 = btn25;
    this.btn26 = btn26;
    this.btn27 = btn27;
    this.btn28 = btn28;
    this.btn29 = btn29;
    this.btn30 = btn30;
    this.btn31 = btn31;
    this.star231 = star231;
    this.star232 = star232;
    this.star233 = star233;
    this.star241 = star241;
    this.star242 = star242;
    this.star243 = star243;
    this.star251 = star251;
    this.star252 = star252;
    this.star253 = star253;
    this.star261 = star261;
    this.star262 = star262;
    this.star263 = star263;
    this.star271 = star271;
    this.star272 = star272;
    this.star273 = star273;
    this.star281 = star281;
    this.star282 = star282;
    this.star283 = star283;
    this.star291 = star291;
    this.star292 = star292;
    this.star293 = star293;
    this.star301 = star301;
    this.star302 = star302;
    this.star303 = star303;
    this.star311 = star311;
    this.star312 = star312;
    this.star313 = star313;
  }

  /**
   * Returns the same root each time. This is the view to pass to setContentView or to return from
   * an adapter or fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root then gets no layout params from a
   * parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static JumbleLevelItem12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static JumbleLevelItem12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root instead
    // of the parent. Passing parent still lets the root's layout attributes resolve against that
    // parent's type.
    View root = inflater.inflate(R.layout.jumble_level_item_12, parent, false);
    // Adding the view by hand after inflating keeps root pointing at the layout root, which bind
    // needs. With true passed to inflate, root would be the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whatever parent was given, so a missing id fails here just as it would
    // in a direct call to bind.
    return bind(root);
  }

  /**
   * The rootView argument must be the root of this layout, or a view containing all 36 ids, and it
   * must be a RelativeLayout.
   */
  @NonNull
  public static JumbleLevelItem12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup returned null. Code after the block runs only on that path, because a
    // successful pass returns from inside the block.
    missingId: {
      // id is set before each lookup so the error message names this view if it is absent. Moving
      // the assignment after the lookup would report the id of the view checked before it.
      id = R.id.btn_23;
      AppCompatTextView btn23 = ViewBindings.findChildViewById(rootView, id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn_24;
      AppCompatTextView btn24 = ViewBindings.findChildViewById(rootView, id);
      if (btn24 == null) {
        break missingId;
      }

      id = R.id.btn_25;
      AppCompatTextView btn25 = ViewBindings.findChildViewById(rootView, id);
      if (btn25 == null) {
        break missingId;
      }

      id = R.id.btn_26;
      AppCompatTextView btn26 = ViewBindings.findChildViewById(rootView, id);
      if (btn26 == null) {
        break missingId;
      }

      id = R.id.btn_27;
      AppCompatTextView btn27 = ViewBindings.findChildViewById(rootView, id);
      if (btn27 == null) {
        break missingId;
      }

      id = R.id.btn_28;
      AppCompatTextView btn28 = ViewBindings.findChildViewById(rootView, id);
      if (btn28 == null) {
        break missingId;
      }

      id = R.id.btn_29;
      AppCompatTextView btn29 = ViewBindings.findChildViewById(rootView, id);
      if (btn29 == null) {
        break missingId;
      }

      id = R.id.btn_30;
      AppCompatTextView btn30 = ViewBindings.findChildViewById(rootView, id);
      if (btn30 == null) {
        break missingId;
      }

      id = R.id.btn_31;
      AppCompatTextView btn31 = ViewBindings.findChildViewById(rootView, id);
      if (btn31 == null) {
        break missingId;
      }

      // The star lookups follow the same pattern as the buttons. Their order, button number first
      // and then position 1 to 3, decides which id is reported when several are missing.
      id = R.id.star_23_1;
      AppCompatImageView star231 = ViewBindings.findChildViewById(rootView, id);
      if (star231 == null) {
        break missingId;
      }

      id = R.id.star_23_2;
      AppCompatImageView star232 = ViewBindings.findChildViewById(rootView, id);
      if (star232 == null) {
        break missingId;
      }

      id = R.id.star_23_3;
      AppCompatImageView star233 = ViewBindings.findChildViewById(rootView, id);
      if (star233 == null) {
        break missingId;
      }

      id = R.id.star_24_1;
      AppCompatImageView star241 = ViewBindings.findChildViewById(rootView, id);
      if (star241 == null) {
        break missingId;
      }

      id = R.id.star_24_2;
      AppCompatImageView star242 = ViewBindings.findChildViewById(rootView, id);
      if (star242 == null) {
        break missingId;
      }

      id = R.id.star_24_3;
      AppCompatImageView star243 = ViewBindings.findChildViewById(rootView, id);
      if (star243 == null) {
        break missingId;
      }

      id = R.id.star_25_1;
      AppCompatImageView star251 = ViewBindings.findChildViewById(rootView, id);
      if (star251 == null) {
        break missingId;
      }

      id = R.id.star_25_2;
      AppCompatImageView star252 = ViewBindings.findChildViewById(rootView, id);
      if (star252 == null) {
        break missingId;
      }

      id = R.id.star_25_3;
      AppCompatImageView star253 = ViewBindings.findChildViewById(rootView, id);
      if (star253 == null) {
        break missingId;
      }

      id = R.id.star_26_1;
      AppCompatImageView star261 = ViewBindings.findChildViewById(rootView, id);
      if (star261 == null) {
        break missingId;
      }

      id = R.id.star_26_2;
      AppCompatImageView star262 = ViewBindings.findChildViewById(rootView, id);
      if (star262 == null) {
        break missingId;
      }

      id = R.id.star_26_3;
      AppCompatImageView star263 = ViewBindings.findChildViewById(rootView, id);
      if (star263 == null) {
        break missingId;
      }

      id = R.id.star_27_1;
      AppCompatImageView star271 = ViewBindings.findChildViewById(rootView, id);
      if (star271 == null) {
        break missingId;
      }

      id = R.id.star_27_2;
      AppCompatImageView star272 = ViewBindings.findChildViewById(rootView, id);
      if (star272 == null) {
        break missingId;
      }

      id = R.id.star_27_3;
      AppCompatImageView star273 = ViewBindings.findChildViewById(rootView, id);
      if (star273 == null) {
        break missingId;
      }

      id = R.id.star_28_1;
      AppCompatImageView star281 = ViewBindings.findChildViewById(rootView, id);
      if (star281 == null) {
        break missingId;
      }

      id = R.id.star_28_2;
      AppCompatImageView star282 = ViewBindings.findChildViewById(rootView, id);
      if (star282 == null) {
        break missingId;
      }

      id = R.id.star_28_3;
      AppCompatImageView star283 = ViewBindings.findChildViewById(rootView, id);
      if (star283 == null) {
        break missingId;
      }

      id = R.id.star_29_1;
      AppCompatImageView star291 = ViewBindings.findChildViewById(rootView, id);
      if (star291 == null) {
        break missingId;
      }

      id = R.id.star_29_2;
      AppCompatImageView star292 = ViewBindings.findChildViewById(rootView, id);
      if (star292 == null) {
        break missingId;
      }

      id = R.id.star_29_3;
      AppCompatImageView star293 = ViewBindings.findChildViewById(rootView, id);
      if (star293 == null) {
        break missingId;
      }

      id = R.id.star_30_1;
      AppCompatImageView star301 = ViewBindings.findChildViewById(rootView, id);
      if (star301 == null) {
        break missingId;
      }

      id = R.id.star_30_2;
      AppCompatImageView star302 = ViewBindings.findChildViewById(rootView, id);
      if (star302 == null) {
        break missingId;
      }

      id = R.id.star_30_3;
      AppCompatImageView star303 = ViewBindings.findChildViewById(rootView, id);
      if (star303 == null) {
        break missingId;
      }

      id = R.id.star_31_1;
      AppCompatImageView star311 = ViewBindings.findChildViewById(rootView, id);
      if (star311 == null) {
        break missingId;
      }

      id = R.id.star_31_2;
      AppCompatImageView star312 = ViewBindings.findChildViewById(rootView, id);
      if (star312 == null) {
        break missingId;
      }

      id = R.id.star_31_3;
      AppCompatImageView star313 = ViewBindings.findChildViewById(rootView, id);
      if (star313 == null) {
        break missingId;
      }

      // The cast runs only after all 36 lookups succeed. If rootView is not a RelativeLayout, a
      // ClassCastException is thrown here, not the missing-view error below.
      return new JumbleLevelItem12Binding((RelativeLayout) rootView, btn23, btn24, btn25, btn26,
          btn27, btn28, btn29, btn30, btn31, star231, star232, star233, star241, star242, star243,
          star251, star252, star253, star261, star262, star263, star271, star272, star273, star281,
          star282, star283, star291, star292, star293, star301, star302, star303, star311, star312,
          star313);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // btn_23 to btn_25 are found but btn_26 is not, id still holds R.id.btn_26 and that id's name
    // goes into the message. Ids checked later, which might also be missing, are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a binding with a null field, which keeps the
    // non-null promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
