/*
 * Holds direct references to the views of the layout resource animal_scape_level_upto_40, so
 * callers can use them without their own id lookups. Control runs from either inflate overload
 * into bind, which finds every required child by id, and then into the private constructor, which
 * stores them in final fields. bind checks the 92 lookups in a fixed order and stops at the first
 * one that returns null. It then throws a NullPointerException that names that id's resource, so a
 * returned binding never has a null field. Once built, the object changes no state: every field is
 * final.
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
 * One instance wraps one inflated hierarchy, and its public fields point at views inside that
 * hierarchy. Binding the same root view twice gives two wrappers over the same view objects, not
 * copies.
 */
public final class AnimalScapeLevelUpto40Binding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. bind casts the view it was given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id is the field name with underscores removed and the
   * next letter capitalised. For example, id arrow_back becomes arrowBack and id btn_21 becomes
   * btn21, while area and userStars keep their names.
   */
  @NonNull
  public final AppCompatTextView area;

  /**
   * An image view, not a text view. bind requests this type, so a view of another class under id
   * arrow_back fails the cast when it is assigned in bind.
   */
  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * First of 20 text views, btn21 through btn40, one for each number from 21 to 40 inclusive,
   * bound from ids btn_21 to btn_40.
   */
  @NonNull
  public final AppCompatTextView btn21;

  @NonNull
  public final AppCompatTextView btn22;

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

  @NonNull
  public final AppCompatTextView btn32;

  @NonNull
  public final AppCompatTextView btn33;

  @NonNull
  public final AppCompatTextView btn34;

  @NonNull
  public final AppCompatTextView btn35;

  @NonNull
  public final AppCompatTextView btn36;

  @NonNull
  public final AppCompatTextView btn37;

  @NonNull
  public final AppCompatTextView btn38;

  @NonNull
  public final AppCompatTextView btn39;

  @NonNull
  public final AppCompatTextView btn40;

  /**
   * Three image views, btnFinish, btnHome and btnStart, bound from btn_finish, btn_home and
   * btn_start. Unlike the numbered btn fields they are AppCompatImageView, so text setters are not
   * available on them.
   */
  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnStart;

  /**
   * Five image views, farm001 to farm005, bound from farm_001 to farm_005. The leading zeros of
   * the ids carry over into the field names.
   */
  @NonNull
  public final AppCompatImageView farm001;

  @NonNull
  public final AppCompatImageView farm002;

  @NonNull
  public final AppCompatImageView farm003;

  @NonNull
  public final AppCompatImageView farm004;

  @NonNull
  public final AppCompatImageView farm005;

  /**
   * Sixty image views, three for each number from 21 to 40. The id star_N_k becomes the field
   * starNk, so star_25_3 becomes star253 and star_40_1 becomes star401. Because the number and
   * suffix are run together, a name like star211 reads as 21 then 1, never as 2 then 11.
   */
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

  @NonNull
  public final AppCompatImageView star321;

  @NonNull
  public final AppCompatImageView star322;

  @NonNull
  public final AppCompatImageView star323;

  @NonNull
  public final AppCompatImageView star331;

  @NonNull
  public final AppCompatImageView star332;

  @NonNull
  public final AppCompatImageView star333;

  @NonNull
  public final AppCompatImageView star341;

  @NonNull
  public final AppCompatImageView star342;

  @NonNull
  public final AppCompatImageView star343;

  @NonNull
  public final AppCompatImageView star351;

  @NonNull
  public final AppCompatImageView star352;

  @NonNull
  public final AppCompatImageView star353;

  @NonNull
  public final AppCompatImageView star361;

  @NonNull
  public final AppCompatImageView star362;

  @NonNull
  public final AppCompatImageView star363;

  @NonNull
  public final AppCompatImageView star371;

  @NonNull
  public final AppCompatImageView star372;

  @NonNull
  public final AppCompatImageView star373;

  @NonNull
  public final AppCompatImageView star381;

  @NonNull
  public final AppCompatImageView star382;

  @NonNull
  public final AppCompatImageView star383;

  @NonNull
  public final AppCompatImageView star391;

  @NonNull
  public final AppCompatImageView star392;

  @NonNull
  public final AppCompatImageView star393;

  @NonNull
  public final AppCompatImageView star401;

  @NonNull
  public final AppCompatImageView star402;

  @NonNull
  public final AppCompatImageView star403;

  /**
   * The only child bound as a RelativeLayout. Other views can be reached through it, but bind
   * looks each of them up from the root rather than from here.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Last id that bind looks up. If it is missing, every earlier lookup has already succeeded and
   * the error names userStars.
   */
  @NonNull
  public final AppCompatTextView userStars;

  /**
   * Private, so bind is the only way to build an instance. bind passes an argument here only after
   * a null check has passed, which is what backs the NonNull annotations. The arguments come in
   * the same order as the lookups in bind, so a new view must be added in matching positions in
   * both places.
   */
  private AnimalScapeLevelUpto40Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView area, @NonNull AppCompatImageView arrowBack,
      @NonNull AppCompatTextView btn21, @NonNull AppCompatTextView btn22,
      @NonNull AppCompatTextView btn23, @NonNull AppCompatTextView btn24,
      @NonNull AppCompatTextView btn25, @NonNull AppCompatTextView btn26,
      @NonNull AppCompatTextView btn27, @NonNull AppCompatTextView btn28,
      @NonNull AppCompatTextView btn29, @NonNull AppCompatTextView btn30,
      @NonNull AppCompatTextView btn31, @NonNull AppCompatTextView btn32,
      @NonNull AppCompatTextView btn33, @NonNull AppCompatTextView btn34,
      @NonNull AppCompatTextView btn35, @NonNull AppCompatTextView btn36,
      @NonNull AppCompatTextView btn37, @NonNull AppCompatTextView btn38,
      @NonNull AppCompatTextView btn39, @NonNull AppCompatTextView btn40,
      @NonNull AppCompatImageView btnFinish, @NonNull AppCompatImageView btnHome,
      @NonNull AppCompatImageView btnStart, @NonNull AppCompatImageView farm001,
      @NonNull AppCompatImageView farm002, @NonNull AppCompatImageView farm003,
      @NonNull AppCompatImageView farm004, @NonNull AppCompatImageView farm005,
      @NonNull AppCompatImageView star211, @NonNull AppCompatImageView star212,
      @NonNull AppCompatImageView star213, @NonNull AppCompatImageView star221,
      @NonNull AppCompatImageView star222, @NonNull AppCompatImageView star223,
      @NonNull AppCompatImageView star231, @NonNull AppCompatImageView star232,
      @NonNull AppCompatImageView star233, @NonNull AppCompatImageView star241,
      @NonNull AppCompatImageView star242, @NonNull AppCompatImageView star243,
      @NonNull AppCompatImageView star251, @NonNull AppCompatImageView star252,
      @NonNull AppCompatImageView star253, @NonNull AppCompatImageView star261,
      @NonNull AppCompatImageView star262, @NonNull AppCompatImageView star263,
      @NonNull AppCompatImageView star271, @NonNull AppCompatImageView star272,
      @NonNull AppCompatImageView star273, @NonNull AppCompatImageView star281,
      @NonNull AppCompatImageView star282, @NonNull AppCompatImageView star283,
      @NonNull AppCompatImageView star291, @NonNull AppCompatImageView star292,
      @NonNull AppCompatImageView star293, @NonNull AppCompatImageView star301,
      @NonNull AppCompatImageView star302, @NonNull AppCompatImageView star303,
      @NonNull AppCompatImageView star311, @NonNull AppCompatImageView star312,
      @NonNull AppCompatImageView star313, @NonNull AppCompatImageView star321,
      @NonNull AppCompatImageView star322, @NonNull AppCompatImageView star323,
      @NonNull AppCompatImageView star331, @NonNull AppCompatImageView star332,
      @NonNull AppCompatImageView star333, @NonNull AppCompatImageView star341,
      @NonNull AppCompatImageView star342, @NonNull AppCompatImageView star343,
      @NonNull AppCompatImageView star351, @NonNull AppCompatImageView star352,
      @NonNull AppCompatImageView star353, @NonNull AppCompatImageView star361,
      @NonNull AppCompatImageView star362, @NonNull AppCompatImageView star363,
      @NonNull AppCompatImageView star371, @NonNull AppCompatImageView star372,
      @NonNull AppCompatImageView star373, @NonNull AppCompatImageView star381,
      @NonNull AppCompatImageView star382, @NonNull AppCompatImageView star383,
      @NonNull AppCompatImageView star391, @NonNull AppCompatImageView star392,
      @NonNull AppCompatImageView star393, @NonNull AppCompatImageView star401,
      @NonNull AppCompatImageView star402, @NonNull AppCompatImageView star403,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatTextView userStars) {
    // Plain field stores with no further checks. Their order has no effect, because nothing reads
    // a field before the constructor returns.
    this.rootView = rootView;
    this.area = area;
    this.arrowBack = arrowBack;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btn24 = btn24;
    this.btn25 = btn25;
    this.btn26 = btn26;
    this.btn27 = btn27;
    this.btn28 = btn28;
    this.btn29 = btn29;
    this.btn30 = btn30;
    this.btn31 = btn31;
    this.btn32 = btn32;
    this.btn33 = btn33;
    this.btn34 = btn34;
    this.btn35 = btn35;
    this.btn36 = btn36;
    this.btn37 = btn37;
    this.btn38 = btn38;
    this.btn39 = btn39;
    this.btn40 = btn40;
    this.btnFinish = btnFinish;
    this.btnHome = btnHome;
    this.btnStart = btnStart;
    this.farm001 = farm001;
    this.farm002 = farm002;
    this.farm003 = farm003;
    this.farm004 = farm004;
    this.farm005 = farm005;
    this.star211 = star211;
    this.star212 = star212;
    this.star213 = star213;
    this.star221 = star221;
    this.star222 = star222;
    this.star223 = star223;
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
    this.star321 = star321;
    this.star322 = star322;
    this.star323 = star323;
    this.star331 = star331;
    this.star332 = star332;
    this.star333 = star333;
    this.star341 = star341;
    this.star342 = star342;
    this.star343 = star343;
    this.star351 = star351;
    this.star352 = star352;
    this.star353 = star353;
    this.star361 = star361;
    this.star362 = star362;
    this.star363 = star363;
    this.star371 = star371;
    this.star372 = star372;
    this.star373 = star373;
    this.star381 = star381;
    this.star382 = star382;
    this.star383 = star383;
    this.star391 = star391;
    this.star392 = star392;
    this.star393 = star393;
    this.star401 = star401;
    this.star402 = star402;
    this.star403 = star403;
    // toolbar and userStars are stored last, matching their position at the end of the parameter
    // list.
    this.toolbar = toolbar;
    this.userStars = userStars;
  }

  /**
   * Returns the root that bind was given, typed as RelativeLayout rather than View, so callers can
   * pass it straight to code that expects the layout's root, such as setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root then gets no layout params
   * from a parent, so it must be added to a container by the caller if it is to be shown.
   */
  @NonNull
  public static AnimalScapeLevelUpto40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When a parent is given, the inflater uses it to build
   * layout params for the root even when attachToParent is false.
   */
  @NonNull
  public static AnimalScapeLevelUpto40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view that bind needs. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.animal_scape_level_upto_40, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. With
    // attachToParent false the parent is only used for layout params and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported from bind as a NullPointerException. When attachToParent is
    // true, the root has already been added to the parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view, not just one from inflate, such as a root inflated elsewhere from this same
   * layout. Each child is searched for among the views below rootView. The root must be a
   * RelativeLayout, and that cast is only reached after every lookup succeeds.
   */
  @NonNull
  public static AnimalScapeLevelUpto40Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labelled block: each break jumps past the return straight to the error code after the
    // block. Falling out of the block is only possible through a break, so reaching the code below
    // it always means a lookup returned null.
    missingId: {
      // Lookups run top to bottom, and only the first failure is reported. If both area and
      // userStars are missing, the message names area, and userStars is never searched for.
      id = R.id.area;
      // findChildViewById is generic, so the result is cast to the type of the variable. A view
      // with this id that is not an AppCompatTextView fails with ClassCastException, not the
      // missing-view error.
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // Start of the 20 numbered text-view lookups, btn_21 up to btn_40. Removing one from the
      // layout makes bind throw for the whole screen.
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

      id = R.id.btn_32;
      AppCompatTextView btn32 = ViewBindings.findChildViewById(rootView, id);
      if (btn32 == null) {
        break missingId;
      }

      id = R.id.btn_33;
      AppCompatTextView btn33 = ViewBindings.findChildViewById(rootView, id);
      if (btn33 == null) {
        break missingId;
      }

      id = R.id.btn_34;
      AppCompatTextView btn34 = ViewBindings.findChildViewById(rootView, id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn_35;
      AppCompatTextView btn35 = ViewBindings.findChildViewById(rootView, id);
      if (btn35 == null) {
        break missingId;
      }

      id = R.id.btn_36;
      AppCompatTextView btn36 = ViewBindings.findChildViewById(rootView, id);
      if (btn36 == null) {
        break missingId;
      }

      id = R.id.btn_37;
      AppCompatTextView btn37 = ViewBindings.findChildViewById(rootView, id);
      if (btn37 == null) {
        break missingId;
      }

      id = R.id.btn_38;
      AppCompatTextView btn38 = ViewBindings.findChildViewById(rootView, id);
      if (btn38 == null) {
        break missingId;
      }

      id = R.id.btn_39;
      AppCompatTextView btn39 = ViewBindings.findChildViewById(rootView, id);
      if (btn39 == null) {
        break missingId;
      }

      id = R.id.btn_40;
      AppCompatTextView btn40 = ViewBindings.findChildViewById(rootView, id);
      if (btn40 == null) {
        break missingId;
      }

      // Three image-view lookups come next, for btn_finish, btn_home and btn_start. They come
      // after all numbered buttons, so a layout missing btn_40 and btn_home reports btn_40.
      id = R.id.btn_finish;
      AppCompatImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The five farm ids are checked in order 001 to 005.
      id = R.id.farm_001;
      AppCompatImageView farm001 = ViewBindings.findChildViewById(rootView, id);
      if (farm001 == null) {
        break missingId;
      }

      id = R.id.farm_002;
      AppCompatImageView farm002 = ViewBindings.findChildViewById(rootView, id);
      if (farm002 == null) {
        break missingId;
      }

      id = R.id.farm_003;
      AppCompatImageView farm003 = ViewBindings.findChildViewById(rootView, id);
      if (farm003 == null) {
        break missingId;
      }

      id = R.id.farm_004;
      AppCompatImageView farm004 = ViewBindings.findChildViewById(rootView, id);
      if (farm004 == null) {
        break missingId;
      }

      id = R.id.farm_005;
      AppCompatImageView farm005 = ViewBindings.findChildViewById(rootView, id);
      if (farm005 == null) {
        break missingId;
      }

      // Start of 60 lookups that go through suffixes 1, 2 and 3 for each number in turn. With
      // star_22_2 as the only one missing, 34 lookups succeed before the break: 2 for area and
      // arrow_back, 20 for btn, 3 for finish, home and start, 5 for farm, and 4 for star.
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

      id = R.id.star_32_1;
      AppCompatImageView star321 = ViewBindings.findChildViewById(rootView, id);
      if (star321 == null) {
        break missingId;
      }

      id = R.id.star_32_2;
      AppCompatImageView star322 = ViewBindings.findChildViewById(rootView, id);
      if (star322 == null) {
        break missingId;
      }

      id = R.id.star_32_3;
      AppCompatImageView star323 = ViewBindings.findChildViewById(rootView, id);
      if (star323 == null) {
        break missingId;
      }

      id = R.id.star_33_1;
      AppCompatImageView star331 = ViewBindings.findChildViewById(rootView, id);
      if (star331 == null) {
        break missingId;
      }

      id = R.id.star_33_2;
      AppCompatImageView star332 = ViewBindings.findChildViewById(rootView, id);
      if (star332 == null) {
        break missingId;
      }

      id = R.id.star_33_3;
      AppCompatImageView star333 = ViewBindings.findChildViewById(rootView, id);
      if (star333 == null) {
        break missingId;
      }

      id = R.id.star_34_1;
      AppCompatImageView star341 = ViewBindings.findChildViewById(rootView, id);
      if (star341 == null) {
        break missingId;
      }

      id = R.id.star_34_2;
      AppCompatImageView star342 = ViewBindings.findChildViewById(rootView, id);
      if (star342 == null) {
        break missingId;
      }

      id = R.id.star_34_3;
      AppCompatImageView star343 = ViewBindings.findChildViewById(rootView, id);
      if (star343 == null) {
        break missingId;
      }

      id = R.id.star_35_1;
      AppCompatImageView star351 = ViewBindings.findChildViewById(rootView, id);
      if (star351 == null) {
        break missingId;
      }

      id = R.id.star_35_2;
      AppCompatImageView star352 = ViewBindings.findChildViewById(rootView, id);
      if (star352 == null) {
        break missingId;
      }

      id = R.id.star_35_3;
      AppCompatImageView star353 = ViewBindings.findChildViewById(rootView, id);
      if (star353 == null) {
        break missingId;
      }

      id = R.id.star_36_1;
      AppCompatImageView star361 = ViewBindings.findChildViewById(rootView, id);
      if (star361 == null) {
        break missingId;
      }

      id = R.id.star_36_2;
      AppCompatImageView star362 = ViewBindings.findChildViewById(rootView, id);
      if (star362 == null) {
        break missingId;
      }

      id = R.id.star_36_3;
      AppCompatImageView star363 = ViewBindings.findChildViewById(rootView, id);
      if (star363 == null) {
        break missingId;
      }

      id = R.id.star_37_1;
      AppCompatImageView star371 = ViewBindings.findChildViewById(rootView, id);
      if (star371 == null) {
        break missingId;
      }

      id = R.id.star_37_2;
      AppCompatImageView star372 = ViewBindings.findChildViewById(rootView, id);
      if (star372 == null) {
        break missingId;
      }

      id = R.id.star_37_3;
      AppCompatImageView star373 = ViewBindings.findChildViewById(rootView, id);
      if (star373 == null) {
        break missingId;
      }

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

      id = R.id.star_39_1;
      AppCompatImageView star391 = ViewBindings.findChildViewById(rootView, id);
      if (star391 == null) {
        break missingId;
      }

      id = R.id.star_39_2;
      AppCompatImageView star392 = ViewBindings.findChildViewById(rootView, id);
      if (star392 == null) {
        break missingId;
      }

      id = R.id.star_39_3;
      AppCompatImageView star393 = ViewBindings.findChildViewById(rootView, id);
      if (star393 == null) {
        break missingId;
      }

      id = R.id.star_40_1;
      AppCompatImageView star401 = ViewBindings.findChildViewById(rootView, id);
      if (star401 == null) {
        break missingId;
      }

      id = R.id.star_40_2;
      AppCompatImageView star402 = ViewBindings.findChildViewById(rootView, id);
      if (star402 == null) {
        break missingId;
      }

      // Last of the 60 star lookups.
      id = R.id.star_40_3;
      AppCompatImageView star403 = ViewBindings.findChildViewById(rootView, id);
      if (star403 == null) {
        break missingId;
      }

      // Searched for from the root like the others, so it is found at any depth below the root,
      // not only as a direct child.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If this succeeds, all 92 required views exist and the return below always runs.
      id = R.id.userStars;
      AppCompatTextView userStars = ViewBindings.findChildViewById(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not field names. Swapping two views of
      // the same type here would compile but store each view in the other's field.
      return new AnimalScapeLevelUpto40Binding((RelativeLayout) rootView, area, arrowBack, btn21,
          btn22, btn23, btn24, btn25, btn26, btn27, btn28, btn29, btn30, btn31, btn32, btn33, btn34,
          btn35, btn36, btn37, btn38, btn39, btn40, btnFinish, btnHome, btnStart, farm001, farm002,
          farm003, farm004, farm005, star211, star212, star213, star221, star222, star223, star231,
          star232, star233, star241, star242, star243, star251, star252, star253, star261, star262,
          star263, star271, star272, star273, star281, star282, star283, star291, star292, star293,
          star301, star302, star303, star311, star312, star313, star321, star322, star323, star331,
          star332, star333, star341, star342, star343, star351, star352, star353, star361, star362,
          star363, star371, star372, star373, star381, star382, star383, star391, star392, star393,
          star401, star402, star403, toolbar, userStars);
    }
    // id still holds the id of the lookup that failed, because each step assigns id before its
    // search. getResourceName gives the full package:type/entry form, so a missing btn_25 is
    // reported with a name ending in id/btn_25.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though no null is dereferenced, so callers of
    // bind and inflate see this one exception type for any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
