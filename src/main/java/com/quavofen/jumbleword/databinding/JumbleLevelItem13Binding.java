/*
 * Gives typed access to the views of the layout jumble_level_item_13: a RelativeLayout root, nine
 * text views with ids btn_14 to btn_22, and three image views for each of those numbers, from
 * star_14_1 to star_22_3. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up every required child by id, stops at the first one that is absent, and only then
 * calls the private constructor, which just stores the references. A binding therefore exists only
 * when all 36 child views were found, and its fields never change afterwards.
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
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding stays tied to one view tree; a tree that is inflated again needs a new binding from
 * bind.
 */
public final class JumbleLevelItem13Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, after the cast to RelativeLayout. It stays private so that
   * callers reach it through getRoot, the accessor that ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each btn field takes its name from the layout id with the underscore removed, so btn_14
   * becomes btn14 and btn_22 becomes btn22.
   */
  @NonNull
  public final AppCompatTextView btn14;

  @NonNull
  public final AppCompatTextView btn15;

  @NonNull
  public final AppCompatTextView btn16;

  @NonNull
  public final AppCompatTextView btn17;

  @NonNull
  public final AppCompatTextView btn18;

  @NonNull
  public final AppCompatTextView btn19;

  @NonNull
  public final AppCompatTextView btn20;

  @NonNull
  public final AppCompatTextView btn21;

  @NonNull
  public final AppCompatTextView btn22;

  /**
   * Each star field is the id with its underscores removed, so star_14_1 becomes star141. The
   * first two digits match the btn field with the same number, and the last digit runs from 1 to
   * 3, which gives three image views for each of the nine numbers.
   */
  @NonNull
  public final AppCompatImageView star141;

  @NonNull
  public final AppCompatImageView star142;

  @NonNull
  public final AppCompatImageView star143;

  @NonNull
  public final AppCompatImageView star151;

  @NonNull
  public final AppCompatImageView star152;

  @NonNull
  public final AppCompatImageView star153;

  @NonNull
  public final AppCompatImageView star161;

  @NonNull
  public final AppCompatImageView star162;

  @NonNull
  public final AppCompatImageView star163;

  @NonNull
  public final AppCompatImageView star171;

  @NonNull
  public final AppCompatImageView star172;

  @NonNull
  public final AppCompatImageView star173;

  @NonNull
  public final AppCompatImageView star181;

  @NonNull
  public final AppCompatImageView star182;

  @NonNull
  public final AppCompatImageView star183;

  @NonNull
  public final AppCompatImageView star191;

  @NonNull
  public final AppCompatImageView star192;

  @NonNull
  public final AppCompatImageView star193;

  @NonNull
  public final AppCompatImageView star201;

  @NonNull
  public final AppCompatImageView star202;

  @NonNull
  public final AppCompatImageView star203;

  @NonNull
  public final AppCompatImageView star211;

  @NonNull
  public final AppCompatImageView star212;

  @NonNull
  public final AppCompatImageView star213;

  @NonNull
  public final AppCompatImageView star221;

  @NonNull
  public final AppCompatImageView star222;

  @NonNull
  public final AppCompatImageView star223;

  /**
   * Takes 37 references: the root, 9 text views and 27 image views. The constructor does no
   * checks, because bind has already returned or thrown before it calls this with any null. The
   * argument order must match the call at the end of bind, and since most arguments share a type,
   * the compiler would not catch a swap.
   */
  private JumbleLevelItem13Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btn14, @NonNull AppCompatTextView btn15,
      @NonNull AppCompatTextView btn16, @NonNull AppCompatTextView btn17,
      @NonNull AppCompatTextView btn18, @NonNull AppCompatTextView btn19,
      @NonNull AppCompatTextView btn20, @NonNull AppCompatTextView btn21,
      @NonNull AppCompatTextView btn22, @NonNull AppCompatImageView star141,
      @NonNull AppCompatImageView star142, @NonNull AppCompatImageView star143,
      @NonNull AppCompatImageView star151, @NonNull AppCompatImageView star152,
      @NonNull AppCompatImageView star153, @NonNull AppCompatImageView star161,
      @NonNull AppCompatImageView star162, @NonNull AppCompatImageView star163,
      @NonNull AppCompatImageView star171, @NonNull AppCompatImageView star172,
      @NonNull AppCompatImageView star173, @NonNull AppCompatImageView star181,
      @NonNull AppCompatImageView star182, @NonNull AppCompatImageView star183,
      @NonNull AppCompatImageView star191, @NonNull AppCompatImageView star192,
      @NonNull AppCompatImageView star193, @NonNull AppCompatImageView star201,
      @NonNull AppCompatImageView star202, @NonNull AppCompatImageView star203,
      @NonNull AppCompatImageView star211, @NonNull AppCompatImageView star212,
      @NonNull AppCompatImageView star213, @NonNull AppCompatImageView star221,
      @NonNull AppCompatImageView star222, @NonNull AppCompatImageView star223) {
    this.rootView = rootView;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn20 = btn20;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.star141 = star141;
    this.star142 = star142;
    this.star143 = star143;
    this.star151 = star151;
    this.star152 = star152;
    this.star153 = star153;
    this.star161 = star161;
    this.star162 = star162;
    this.star163 = star163;
    this.star171 = star171;
    this.star172 = star172;
    this.star173 = star173;
    this.star181 = star181;
    this.star182 = star182;
    this.star183 = star183;
    this.star191 = star191;
    this.star192 = star192;
    this.star193 = star193;
    this.star201 = star201;
    this.star202 = star202;
    this.star203 = star203;
    this.star211 = star211;
    this.star212 = star212;
    this.star213 = star213;
    this.star221 = star221;
    this.star222 = star222;
    this.star223 = star223;
  }

  /**
   * Returns the same RelativeLayout on every call. This is the view to pass to setContentView or
   * to return from a fragment or adapter.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching. With no parent, the inflater has nothing to
   * build layout params from, so the layout_ attributes on the root element are not applied until
   * the caller adds the view to a container.
   */
  @NonNull
  public static JumbleLevelItem13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly. The returned binding always wraps the inflated layout root, never the parent.
   */
  @NonNull
  public static JumbleLevelItem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the root gets layout params that fit it, while false keeps the
    // inflater from attaching. With true, the inflater would return the parent rather than the
    // layout root, and bind would then need to cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.jumble_level_item_13, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the returned view is still the
      // RelativeLayout. The lookups in bind run on the already attached tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the 36 ids, whether it came from inflate or from an
   * existing tree. The root itself must be a RelativeLayout. Otherwise the cast at the end throws
   * ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static JumbleLevelItem13Binding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // The label turns each null check into a jump past the return to the error path below. Suppose
    // btn_14, btn_15 and btn_16 are found but btn_17 is absent. Then id holds R.id.btn_17 when the
    // break runs, and the exception names btn_17. Any later view that is also absent goes
    // unreported until btn_17 exists.
    missingId: {
      id = R.id.btn_14;
      AppCompatTextView btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn_15;
      AppCompatTextView btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn_16;
      AppCompatTextView btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn_17;
      AppCompatTextView btn17 = ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn_18;
      AppCompatTextView btn18 = ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn_19;
      AppCompatTextView btn19 = ViewBindings.findChildViewById(rootView, id);
      if (btn19 == null) {
        break missingId;
      }

      id = R.id.btn_20;
      AppCompatTextView btn20 = ViewBindings.findChildViewById(rootView, id);
      if (btn20 == null) {
        break missingId;
      }

      id = R.id.btn_21;
      AppCompatTextView btn21 = ViewBindings.findChildViewById(rootView, id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn_22;
      AppCompatTextView btn22 = ViewBindings.findChildViewById(rootView, id);
      if (btn22 == null) {
        break missingId;
      }

      // The image views are checked only after all nine text views are found, so a layout that
      // lacks both kinds reports a text view first.
      id = R.id.star_14_1;
      AppCompatImageView star141 = ViewBindings.findChildViewById(rootView, id);
      if (star141 == null) {
        break missingId;
      }

      id = R.id.star_14_2;
      AppCompatImageView star142 = ViewBindings.findChildViewById(rootView, id);
      if (star142 == null) {
        break missingId;
      }

      id = R.id.star_14_3;
      AppCompatImageView star143 = ViewBindings.findChildViewById(rootView, id);
      if (star143 == null) {
        break missingId;
      }

      id = R.id.star_15_1;
      AppCompatImageView star151 = ViewBindings.findChildViewById(rootView, id);
      if (star151 == null) {
        break missingId;
      }

      id = R.id.star_15_2;
      AppCompatImageView star152 = ViewBindings.findChildViewById(rootView, id);
      if (star152 == null) {
        break missingId;
      }

      id = R.id.star_15_3;
      AppCompatImageView star153 = ViewBindings.findChildViewById(rootView, id);
      if (star153 == null) {
        break missingId;
      }

      id = R.id.star_16_1;
      AppCompatImageView star161 = ViewBindings.findChildViewById(rootView, id);
      if (star161 == null) {
        break missingId;
      }

      id = R.id.star_16_2;
      AppCompatImageView star162 = ViewBindings.findChildViewById(rootView, id);
      if (star162 == null) {
        break missingId;
      }

      id = R.id.star_16_3;
      AppCompatImageView star163 = ViewBindings.findChildViewById(rootView, id);
      if (star163 == null) {
        break missingId;
      }

      id = R.id.star_17_1;
      AppCompatImageView star171 = ViewBindings.findChildViewById(rootView, id);
      if (star171 == null) {
        break missingId;
      }

      id = R.id.star_17_2;
      AppCompatImageView star172 = ViewBindings.findChildViewById(rootView, id);
      if (star172 == null) {
        break missingId;
      }

      id = R.id.star_17_3;
      AppCompatImageView star173 = ViewBindings.findChildViewById(rootView, id);
      if (star173 == null) {
        break missingId;
      }

      id = R.id.star_18_1;
      AppCompatImageView star181 = ViewBindings.findChildViewById(rootView, id);
      if (star181 == null) {
        break missingId;
      }

      id = R.id.star_18_2;
      AppCompatImageView star182 = ViewBindings.findChildViewById(rootView, id);
      if (star182 == null) {
        break missingId;
      }

      id = R.id.star_18_3;
      AppCompatImageView star183 = ViewBindings.findChildViewById(rootView, id);
      if (star183 == null) {
        break missingId;
      }

      id = R.id.star_19_1;
      AppCompatImageView star191 = ViewBindings.findChildViewById(rootView, id);
      if (star191 == null) {
        break missingId;
      }

      id = R.id.star_19_2;
      AppCompatImageView star192 = ViewBindings.findChildViewById(rootView, id);
      if (star192 == null) {
        break missingId;
      }

      id = R.id.star_19_3;
      AppCompatImageView star193 = ViewBindings.findChildViewById(rootView, id);
      if (star193 == null) {
        break missingId;
      }

      id = R.id.star_20_1;
      AppCompatImageView star201 = ViewBindings.findChildViewById(rootView, id);
      if (star201 == null) {
        break missingId;
      }

      id = R.id.star_20_2;
      AppCompatImageView star202 = ViewBindings.findChildViewById(rootView, id);
      if (star202 == null) {
        break missingId;
      }

      id = R.id.star_20_3;
      AppCompatImageView star203 = ViewBindings.findChildViewById(rootView, id);
      if (star203 == null) {
        break missingId;
      }

      id = R.id.star_21_1;
      AppCompatImageView star211 = ViewBindings.findChildViewById(rootView, id);
      if (star211 == null) {
        break missingId;
      }

      id = R.id.star_21_2;
      AppCompatImageView star212 = ViewBindings.findChildViewById(rootView, id);
      if (star212 == null) {
        break missingId;
      }

      id = R.id.star_21_3;
      AppCompatImageView star213 = ViewBindings.findChildViewById(rootView, id);
      if (star213 == null) {
        break missingId;
      }

      id = R.id.star_22_1;
      AppCompatImageView star221 = ViewBindings.findChildViewById(rootView, id);
      if (star221 == null) {
        break missingId;
      }

      id = R.id.star_22_2;
      AppCompatImageView star222 = ViewBindings.findChildViewById(rootView, id);
      if (star222 == null) {
        break missingId;
      }

      id = R.id.star_22_3;
      AppCompatImageView star223 = ViewBindings.findChildViewById(rootView, id);
      if (star223 == null) {
        break missingId;
      }

      // Reaching this line means all 36 lookups gave non-null views. The constructor can therefore
      // take every local as it is, and only the root still needs its cast.
      return new JumbleLevelItem13Binding((RelativeLayout) rootView, btn14, btn15, btn16, btn17,
          btn18, btn19, btn20, btn21, btn22, star141, star142, star143, star151, star152, star153,
          star161, star162, star163, star171, star172, star173, star181, star182, star183, star191,
          star192, star193, star201, star202, star203, star211, star212, star213, star221, star222,
          star223);
    }
    // The numeric id is turned into its full resource name so the message names the view. For
    // btn_14 it reads "com.quavofen.jumbleword:id/btn_14".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull result true. A caller never
    // receives a binding with some fields unset, so every btn and star field can be used without a
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
