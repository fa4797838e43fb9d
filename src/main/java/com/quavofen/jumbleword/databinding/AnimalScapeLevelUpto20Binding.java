/*
 * Gives callers typed, final fields for the views of the animal_scape_level_upto_20 layout, so
 * they reach each view without their own ID lookups. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks up 92 child views by ID, one after another, and calls
 * the private constructor only when all of them were found, so a returned instance has every field
 * set. The first lookup that returns null ends binding with a NullPointerException naming that
 * ID's resource name. The instance holds no other state; its fields point into the view tree
 * returned by getRoot.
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
 * Immutable holder: every field is final and set once by the private constructor, so a binding
 * never changes which views it points at, even if the tree is later altered.
 */
public final class AnimalScapeLevelUpto20Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is filled from the bind lookup of the matching ID and is never
   * null on a built instance, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatTextView area;

  /**
   * Image view found under R.id.arrow_back; like the other image fields it is typed
   * AppCompatImageView, so the view behind that ID must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * First of twenty text-view fields btn1 to btn20, one per ID btn_1 to btn_20; they are declared
   * in string order of their names, so btn10 to btn19 come before btn2.
   */
  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn10;

  @NonNull
  public final AppCompatTextView btn11;

  @NonNull
  public final AppCompatTextView btn12;

  @NonNull
  public final AppCompatTextView btn13;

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
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn20;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn4;

  @NonNull
  public final AppCompatTextView btn5;

  @NonNull
  public final AppCompatTextView btn6;

  @NonNull
  public final AppCompatTextView btn7;

  @NonNull
  public final AppCompatTextView btn8;

  @NonNull
  public final AppCompatTextView btn9;

  /**
   * The three image views for btn_finish, btn_home and btn_start, unlike btn1 to btn20, are image
   * views rather than text views.
   */
  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnStart;

  /**
   * Five image fields farm001 to farm005, bound from the IDs farm_001 to farm_005 in that order.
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
   * Sixty image fields follow, one for each ID of the form star_N_M with N from 1 to 20 and M from
   * 1 to 3; field names drop the underscores, so star_10_1 becomes star101.
   */
  @NonNull
  public final AppCompatImageView star101;

  @NonNull
  public final AppCompatImageView star102;

  @NonNull
  public final AppCompatImageView star103;

  /**
   * star11 sits after star103 because fields are sorted as strings; star_1_1 and star_11_1 differ
   * only by underscores in their IDs yet map to the separate names star11 and star111.
   */
  @NonNull
  public final AppCompatImageView star11;

  @NonNull
  public final AppCompatImageView star111;

  @NonNull
  public final AppCompatImageView star112;

  @NonNull
  public final AppCompatImageView star113;

  @NonNull
  public final AppCompatImageView star12;

  @NonNull
  public final AppCompatImageView star121;

  @NonNull
  public final AppCompatImageView star122;

  @NonNull
  public final AppCompatImageView star123;

  @NonNull
  public final AppCompatImageView star13;

  @NonNull
  public final AppCompatImageView star131;

  @NonNull
  public final AppCompatImageView star132;

  @NonNull
  public final AppCompatImageView star133;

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

  /**
   * star201 to star203 hold the IDs star_20_1 to star_20_3, the highest N in the star group; they
   * are declared before star21 because "star20" sorts before "star21".
   */
  @NonNull
  public final AppCompatImageView star201;

  @NonNull
  public final AppCompatImageView star202;

  @NonNull
  public final AppCompatImageView star203;

  @NonNull
  public final AppCompatImageView star21;

  @NonNull
  public final AppCompatImageView star22;

  @NonNull
  public final AppCompatImageView star23;

  @NonNull
  public final AppCompatImageView star31;

  @NonNull
  public final AppCompatImageView star32;

  @NonNull
  public final AppCompatImageView star33;

  @NonNull
  public final AppCompatImageView star41;

  @NonNull
  public final AppCompatImageView star42;

  @NonNull
  public final AppCompatImageView star43;

  @NonNull
  public final AppCompatImageView star51;

  @NonNull
  public final AppCompatImageView star52;

  @NonNull
  public final AppCompatImageView star53;

  @NonNull
  public final AppCompatImageView star61;

  @NonNull
  public final AppCompatImageView star62;

  @NonNull
  public final AppCompatImageView star63;

  @NonNull
  public final AppCompatImageView star71;

  @NonNull
  public final AppCompatImageView star72;

  @NonNull
  public final AppCompatImageView star73;

  @NonNull
  public final AppCompatImageView star81;

  @NonNull
  public final AppCompatImageView star82;

  @NonNull
  public final AppCompatImageView star83;

  @NonNull
  public final AppCompatImageView star91;

  @NonNull
  public final AppCompatImageView star92;

  @NonNull
  public final AppCompatImageView star93;

  /**
   * A layout group inside the root, bound as RelativeLayout; the views it contains are still bound
   * directly as fields of this class, not through it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Last field and last lookup in bind, bound from R.id.userStars, the only ID here written in
   * camel case rather than with underscores.
   */
  @NonNull
  public final AppCompatTextView userStars;

  /**
   * Private so that instances come only from bind, after all 92 lookups have succeeded. Many
   * parameters share a type, so swapping two arguments of the same type still compiles and binds a
   * field to the wrong view; the order here must match the call in bind.
   */
  private AnimalScapeLevelUpto20Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView area, @NonNull AppCompatImageView arrowBack,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn10,
      @NonNull AppCompatTextView btn11, @NonNull AppCompatTextView btn12,
      @NonNull AppCompatTextView btn13, @NonNull AppCompatTextView btn14,
      @NonNull AppCompatTextView btn15, @NonNull AppCompatTextView btn16,
      @NonNull AppCompatTextView btn17, @NonNull AppCompatTextView btn18,
      @NonNull AppCompatTextView btn19, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btn20, @NonNull AppCompatTextView btn3,
      @NonNull AppCompatTextView btn4, @NonNull AppCompatTextView btn5,
      @NonNull AppCompatTextView btn6, @NonNull AppCompatTextView btn7,
      @NonNull AppCompatTextView btn8, @NonNull AppCompatTextView btn9,
      @NonNull AppCompatImageView btnFinish, @NonNull AppCompatImageView btnHome,
      @NonNull AppCompatImageView btnStart, @NonNull AppCompatImageView farm001,
      @NonNull AppCompatImageView farm002, @NonNull AppCompatImageView farm003,
      @NonNull AppCompatImageView farm004, @NonNull AppCompatImageView farm005,
      @NonNull AppCompatImageView star101, @NonNull AppCompatImageView star102,
      @NonNull AppCompatImageView star103, @NonNull AppCompatImageView star11,
      @NonNull AppCompatImageView star111, @NonNull AppCompatImageView star112,
      @NonNull AppCompatImageView star113, @NonNull AppCompatImageView star12,
      @NonNull AppCompatImageView star121, @NonNull AppCompatImageView star122,
      @NonNull AppCompatImageView star123, @NonNull AppCompatImageView star13,
      @NonNull AppCompatImageView star131, @NonNull AppCompatImageView star132,
      @NonNull AppCompatImageView star133, @NonNull AppCompatImageView star141,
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
      @NonNull AppCompatImageView star21, @NonNull AppCompatImageView star22,
      @NonNull AppCompatImageView star23, @NonNull AppCompatImageView star31,
      @NonNull AppCompatImageView star32, @NonNull AppCompatImageView star33,
      @NonNull AppCompatImageView star41, @NonNull AppCompatImageView star42,
      @NonNull AppCompatImageView star43, @NonNull AppCompatImageView star51,
      @NonNull AppCompatImageView star52, @NonNull AppCompatImageView star53,
      @NonNull AppCompatImageView star61, @NonNull AppCompatImageView star62,
      @NonNull AppCompatImageView star63, @NonNull AppCompatImageView star71,
      @NonNull AppCompatImageView star72, @NonNull AppCompatImageView star73,
      @NonNull AppCompatImageView star81, @NonNull AppCompatImageView star82,
      @NonNull AppCompatImageView star83, @NonNull AppCompatImageView star91,
      @NonNull AppCompatImageView star92, @NonNull AppCompatImageView star93,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatTextView userStars) {
    // Plain field copies with no checks; the @NonNull guarantee rests on bind having rejected any
    // null lookup before calling this constructor.
    this.rootView = rootView;
    this.area = area;
    this.arrowBack = arrowBack;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn2 = btn2;
    this.btn20 = btn20;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnFinish = btnFinish;
    this.btnHome = btnHome;
    this.btnStart = btnStart;
    this.farm001 = farm001;
    this.farm002 = farm002;
    this.farm003 = farm003;
    this.farm004 = farm004;
    this.farm005 = farm005;
    // star101 to star103 are assigned before star11 to match the sorted declaration order; the
    // order of assignments has no effect, but keeping it aligned with the parameter list makes
    // mismatches easy to spot.
    this.star101 = star101;
    this.star102 = star102;
    this.star103 = star103;
    this.star11 = star11;
    this.star111 = star111;
    this.star112 = star112;
    this.star113 = star113;
    this.star12 = star12;
    this.star121 = star121;
    this.star122 = star122;
    this.star123 = star123;
    this.star13 = star13;
    this.star131 = star131;
    this.star132 = star132;
    this.star133 = star133;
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
    this.star21 = star21;
    this.star22 = star22;
    this.star23 = star23;
    this.star31 = star31;
    this.star32 = star32;
    this.star33 = star33;
    this.star41 = star41;
    this.star42 = star42;
    this.star43 = star43;
    this.star51 = star51;
    this.star52 = star52;
    this.star53 = star53;
    this.star61 = star61;
    this.star62 = star62;
    this.star63 = star63;
    this.star71 = star71;
    this.star72 = star72;
    this.star73 = star73;
    this.star81 = star81;
    this.star82 = star82;
    this.star83 = star83;
    this.star91 = star91;
    this.star92 = star92;
    this.star93 = star93;
    this.toolbar = toolbar;
    this.userStars = userStars;
  }

  /**
   * Returns the same RelativeLayout on every call; an activity or fragment passes this view to
   * setContentView or returns it as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No copy is made; the caller receives the live root that holds all the bound views.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then resolves no LayoutParams for the
   * root from its layout_ XML attributes, so callers that need those should use the three-argument
   * overload with a parent.
   */
  @NonNull
  public static AnimalScapeLevelUpto20Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; attachToParent is false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. If attachToParent is true,
   * parent must be non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static AnimalScapeLevelUpto20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater only uses parent to build the root's LayoutParams and
    // returns the inflated root itself; passing attachToParent here would return parent instead,
    // which bind could not cast to the layout's root.
    View root = inflater.inflate(R.layout.animal_scape_level_upto_20, parent, false);
    // Attaching is done by hand after inflation so that root, not parent, is still what bind
    // receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child in the inflated layout makes bind throw here, after root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree, such as one inflated elsewhere from this layout. rootView must be
   * a RelativeLayout, since it is cast before construction, and every one of the 92 IDs must
   * resolve to a child of the expected class.
   */
  @NonNull
  public static AnimalScapeLevelUpto20Binding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing ends the lookup
    // and its ID is reported in the exception below.
    int id;
    // Labeled block: each break jumps straight past the return to the exception code after the
    // block. The label shares its name with the String variable declared after the block, which
    // Java allows because labels and variables live in separate namespaces.
    missingId: {
      // id is set before each lookup so that, when a break fires, it still holds the ID that
      // failed. Example: if area, arrow_back and btn_1 are found but btn_10 is not, id equals
      // R.id.btn_10 at the break, the message names btn_10, and no later ID is checked.
      id = R.id.area;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // ID. The result is cast to the local variable's declared type, so a view with this ID of
      // another class fails with ClassCastException instead of the missing-view error.
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      // Each of these null checks is what lets the constructor's @NonNull parameters hold;
      // removing one would let a null reach a public field.
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // The btn lookups run in string order of field names: btn_1, btn_10 to btn_19, btn_2,
      // btn_20, then btn_3 to btn_9. So when several are missing, the one reported is the first in
      // this order, not the lowest number.
      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_10;
      AppCompatTextView btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn_11;
      AppCompatTextView btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_12;
      AppCompatTextView btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn_13;
      AppCompatTextView btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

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

      // btn_2 is checked only after btn_10 to btn_19 have all been found, matching the sorted
      // field order.
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_20;
      AppCompatTextView btn20 = ViewBindings.findChildViewById(rootView, id);
      if (btn20 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      AppCompatTextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      AppCompatTextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      AppCompatTextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      AppCompatTextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      AppCompatTextView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // The next three lookups bind image views; a text view under one of these IDs would fail the
      // cast described above rather than be reported as missing.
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

      // farm_001 to farm_005 are looked up in numeric order, which here matches string order
      // because the numbers are zero-padded.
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

      // Star lookups begin with star_10_1 rather than star_1_1 because they follow the sorted
      // field names. If star_10_1 and star_1_1 are both missing, the message names star_10_1.
      id = R.id.star_10_1;
      AppCompatImageView star101 = ViewBindings.findChildViewById(rootView, id);
      if (star101 == null) {
        break missingId;
      }

      id = R.id.star_10_2;
      AppCompatImageView star102 = ViewBindings.findChildViewById(rootView, id);
      if (star102 == null) {
        break missingId;
      }

      id = R.id.star_10_3;
      AppCompatImageView star103 = ViewBindings.findChildViewById(rootView, id);
      if (star103 == null) {
        break missingId;
      }

      // star_1_1 is reached only after star_10_1 to star_10_3 have been found.
      id = R.id.star_1_1;
      AppCompatImageView star11 = ViewBindings.findChildViewById(rootView, id);
      if (star11 == null) {
        break missingId;
      }

      id = R.id.star_11_1;
      AppCompatImageView star111 = ViewBindings.findChildViewById(rootView, id);
      if (star111 == null) {
        break missingId;
      }

      id = R.id.star_11_2;
      AppCompatImageView star112 = ViewBindings.findChildViewById(rootView, id);
      if (star112 == null) {
        break missingId;
      }

      id = R.id.star_11_3;
      AppCompatImageView star113 = ViewBindings.findChildViewById(rootView, id);
      if (star113 == null) {
        break missingId;
      }

      id = R.id.star_1_2;
      AppCompatImageView star12 = ViewBindings.findChildViewById(rootView, id);
      if (star12 == null) {
        break missingId;
      }

      id = R.id.star_12_1;
      AppCompatImageView star121 = ViewBindings.findChildViewById(rootView, id);
      if (star121 == null) {
        break missingId;
      }

      id = R.id.star_12_2;
      AppCompatImageView star122 = ViewBindings.findChildViewById(rootView, id);
      if (star122 == null) {
        break missingId;
      }

      id = R.id.star_12_3;
      AppCompatImageView star123 = ViewBindings.findChildViewById(rootView, id);
      if (star123 == null) {
        break missingId;
      }

      id = R.id.star_1_3;
      AppCompatImageView star13 = ViewBindings.findChildViewById(rootView, id);
      if (star13 == null) {
        break missingId;
      }

      id = R.id.star_13_1;
      AppCompatImageView star131 = ViewBindings.findChildViewById(rootView, id);
      if (star131 == null) {
        break missingId;
      }

      id = R.id.star_13_2;
      AppCompatImageView star132 = ViewBindings.findChildViewById(rootView, id);
      if (star132 == null) {
        break missingId;
      }

      id = R.id.star_13_3;
      AppCompatImageView star133 = ViewBindings.findChildViewById(rootView, id);
      if (star133 == null) {
        break missingId;
      }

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

      // star_20_1 to star_20_3 are checked before star_2_1 because "star20" sorts before "star21".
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

      id = R.id.star_2_1;
      AppCompatImageView star21 = ViewBindings.findChildViewById(rootView, id);
      if (star21 == null) {
        break missingId;
      }

      id = R.id.star_2_2;
      AppCompatImageView star22 = ViewBindings.findChildViewById(rootView, id);
      if (star22 == null) {
        break missingId;
      }

      id = R.id.star_2_3;
      AppCompatImageView star23 = ViewBindings.findChildViewById(rootView, id);
      if (star23 == null) {
        break missingId;
      }

      id = R.id.star_3_1;
      AppCompatImageView star31 = ViewBindings.findChildViewById(rootView, id);
      if (star31 == null) {
        break missingId;
      }

      id = R.id.star_3_2;
      AppCompatImageView star32 = ViewBindings.findChildViewById(rootView, id);
      if (star32 == null) {
        break missingId;
      }

      id = R.id.star_3_3;
      AppCompatImageView star33 = ViewBindings.findChildViewById(rootView, id);
      if (star33 == null) {
        break missingId;
      }

      id = R.id.star_4_1;
      AppCompatImageView star41 = ViewBindings.findChildViewById(rootView, id);
      if (star41 == null) {
        break missingId;
      }

      id = R.id.star_4_2;
      AppCompatImageView star42 = ViewBindings.findChildViewById(rootView, id);
      if (star42 == null) {
        break missingId;
      }

      id = R.id.star_4_3;
      AppCompatImageView star43 = ViewBindings.findChildViewById(rootView, id);
      if (star43 == null) {
        break missingId;
      }

      id = R.id.star_5_1;
      AppCompatImageView star51 = ViewBindings.findChildViewById(rootView, id);
      if (star51 == null) {
        break missingId;
      }

      id = R.id.star_5_2;
      AppCompatImageView star52 = ViewBindings.findChildViewById(rootView, id);
      if (star52 == null) {
        break missingId;
      }

      id = R.id.star_5_3;
      AppCompatImageView star53 = ViewBindings.findChildViewById(rootView, id);
      if (star53 == null) {
        break missingId;
      }

      id = R.id.star_6_1;
      AppCompatImageView star61 = ViewBindings.findChildViewById(rootView, id);
      if (star61 == null) {
        break missingId;
      }

      id = R.id.star_6_2;
      AppCompatImageView star62 = ViewBindings.findChildViewById(rootView, id);
      if (star62 == null) {
        break missingId;
      }

      id = R.id.star_6_3;
      AppCompatImageView star63 = ViewBindings.findChildViewById(rootView, id);
      if (star63 == null) {
        break missingId;
      }

      id = R.id.star_7_1;
      AppCompatImageView star71 = ViewBindings.findChildViewById(rootView, id);
      if (star71 == null) {
        break missingId;
      }

      id = R.id.star_7_2;
      AppCompatImageView star72 = ViewBindings.findChildViewById(rootView, id);
      if (star72 == null) {
        break missingId;
      }

      id = R.id.star_7_3;
      AppCompatImageView star73 = ViewBindings.findChildViewById(rootView, id);
      if (star73 == null) {
        break missingId;
      }

      id = R.id.star_8_1;
      AppCompatImageView star81 = ViewBindings.findChildViewById(rootView, id);
      if (star81 == null) {
        break missingId;
      }

      id = R.id.star_8_2;
      AppCompatImageView star82 = ViewBindings.findChildViewById(rootView, id);
      if (star82 == null) {
        break missingId;
      }

      id = R.id.star_8_3;
      AppCompatImageView star83 = ViewBindings.findChildViewById(rootView, id);
      if (star83 == null) {
        break missingId;
      }

      id = R.id.star_9_1;
      AppCompatImageView star91 = ViewBindings.findChildViewById(rootView, id);
      if (star91 == null) {
        break missingId;
      }

      id = R.id.star_9_2;
      AppCompatImageView star92 = ViewBindings.findChildViewById(rootView, id);
      if (star92 == null) {
        break missingId;
      }

      // Last star lookup; reaching past it means all sixty star IDs resolved to image views.
      id = R.id.star_9_3;
      AppCompatImageView star93 = ViewBindings.findChildViewById(rootView, id);
      if (star93 == null) {
        break missingId;
      }

      // The toolbar is bound as a RelativeLayout, so the view under this ID must be that class or
      // a subclass, or the cast fails.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Final lookup; if it succeeds, control reaches the return and the labeled block is never
      // left by break.
      id = R.id.userStars;
      AppCompatTextView userStars = ViewBindings.findChildViewById(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly, since many
      // neighbours share a type and a swap would still compile. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout, after all child lookups have
      // already succeeded.
      return new AnimalScapeLevelUpto20Binding((RelativeLayout) rootView, area, arrowBack, btn1,
          btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn2, btn20, btn3,
          btn4, btn5, btn6, btn7, btn8, btn9, btnFinish, btnHome, btnStart, farm001, farm002,
          farm003, farm004, farm005, star101, star102, star103, star11, star111, star112, star113,
          star12, star121, star122, star123, star13, star131, star132, star133, star141, star142,
          star143, star151, star152, star153, star161, star162, star163, star171, star172, star173,
          star181, star182, star183, star191, star192, star193, star201, star202, star203, star21,
          star22, star23, star31, star32, star33, star41, star42, star43, star51, star52, star53,
          star61, star62, star63, star71, star72, star73, star81, star82, star83, star91, star92,
          star93, toolbar, userStars);
    }
    // Reached only through a break, so id holds the ID of the first view not found.
    // getResourceName gives the name in package:type/entry form, ending in something like
    // id/btn_10, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a layout that lacks any
    // required view fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
