/*
 * Holds typed references to the views of the animal_scape_level_60 layout, so callers can reach
 * them without repeated lookups. Callers get an instance in one of two ways: inflate builds the
 * layout from R.layout.animal_scape_level_60 and can add it to a parent, while bind works on a
 * view tree that already exists. inflate always ends by calling bind. bind looks up each child by
 * its R.id constant in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID, so an instance exists only when all 92 child views were
 * found. The private constructor stores the found views in final fields, and getRoot returns the
 * RelativeLayout the lookups were run against.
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
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every field is
 * final and set once, so an instance never changes which views it points at, although the views
 * themselves stay mutable.
 */
public final class AnimalScapeLevel60Binding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reached only through getRoot. bind casts it to
   * RelativeLayout, so the layout's root element must be of that type or binding fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text view found under R.id.area. Like every public field here it is non-null, because bind
   * refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final AppCompatTextView area;

  /**
   * Image view under R.id.arrow_back. Field names drop the underscores of the resource IDs, so
   * arrow_back becomes arrowBack and btn_41 becomes btn41; that mapping is how to find a field's
   * ID.
   */
  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * First of twenty text views, btn41 through btn60, matching IDs btn_41 to btn_60. They are
   * declared as AppCompatTextView, so callers get text view methods on them without a cast.
   */
  @NonNull
  public final AppCompatTextView btn41;

  @NonNull
  public final AppCompatTextView btn42;

  @NonNull
  public final AppCompatTextView btn43;

  @NonNull
  public final AppCompatTextView btn44;

  @NonNull
  public final AppCompatTextView btn45;

  @NonNull
  public final AppCompatTextView btn46;

  @NonNull
  public final AppCompatTextView btn47;

  @NonNull
  public final AppCompatTextView btn48;

  @NonNull
  public final AppCompatTextView btn49;

  @NonNull
  public final AppCompatTextView btn50;

  @NonNull
  public final AppCompatTextView btn51;

  @NonNull
  public final AppCompatTextView btn52;

  @NonNull
  public final AppCompatTextView btn53;

  @NonNull
  public final AppCompatTextView btn54;

  @NonNull
  public final AppCompatTextView btn55;

  @NonNull
  public final AppCompatTextView btn56;

  @NonNull
  public final AppCompatTextView btn57;

  @NonNull
  public final AppCompatTextView btn58;

  @NonNull
  public final AppCompatTextView btn59;

  @NonNull
  public final AppCompatTextView btn60;

  /**
   * btnFinish, btnHome and btnStart are image views despite their btn prefix. Their IDs are
   * btn_finish, btn_home and btn_start, and each is looked up after the twenty numbered text
   * views.
   */
  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnStart;

  /**
   * farm001 to farm005 map to farm_001 through farm_005, and the leading zeros are kept in the
   * field names. Renaming the resource IDs changes these field names too.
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
   * Start of sixty image views named starNNK, where NN runs from 41 to 60 like the btn fields and
   * K runs from 1 to 3. For example, star_41_2 becomes star412 and star_50_1 becomes star501, so
   * the last digit is always the position within its group of three.
   */
  @NonNull
  public final AppCompatImageView star411;

  @NonNull
  public final AppCompatImageView star412;

  @NonNull
  public final AppCompatImageView star413;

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

  @NonNull
  public final AppCompatImageView star461;

  @NonNull
  public final AppCompatImageView star462;

  @NonNull
  public final AppCompatImageView star463;

  @NonNull
  public final AppCompatImageView star471;

  @NonNull
  public final AppCompatImageView star472;

  @NonNull
  public final AppCompatImageView star473;

  @NonNull
  public final AppCompatImageView star481;

  @NonNull
  public final AppCompatImageView star482;

  @NonNull
  public final AppCompatImageView star483;

  @NonNull
  public final AppCompatImageView star491;

  @NonNull
  public final AppCompatImageView star492;

  @NonNull
  public final AppCompatImageView star493;

  @NonNull
  public final AppCompatImageView star501;

  @NonNull
  public final AppCompatImageView star502;

  @NonNull
  public final AppCompatImageView star503;

  @NonNull
  public final AppCompatImageView star511;

  @NonNull
  public final AppCompatImageView star512;

  @NonNull
  public final AppCompatImageView star513;

  @NonNull
  public final AppCompatImageView star521;

  @NonNull
  public final AppCompatImageView star522;

  @NonNull
  public final AppCompatImageView star523;

  @NonNull
  public final AppCompatImageView star531;

  @NonNull
  public final AppCompatImageView star532;

  @NonNull
  public final AppCompatImageView star533;

  @NonNull
  public final AppCompatImageView star541;

  @NonNull
  public final AppCompatImageView star542;

  @NonNull
  public final AppCompatImageView star543;

  @NonNull
  public final AppCompatImageView star551;

  @NonNull
  public final AppCompatImageView star552;

  @NonNull
  public final AppCompatImageView star553;

  @NonNull
  public final AppCompatImageView star561;

  @NonNull
  public final AppCompatImageView star562;

  @NonNull
  public final AppCompatImageView star563;

  @NonNull
  public final AppCompatImageView star571;

  @NonNull
  public final AppCompatImageView star572;

  @NonNull
  public final AppCompatImageView star573;

  @NonNull
  public final AppCompatImageView star581;

  @NonNull
  public final AppCompatImageView star582;

  @NonNull
  public final AppCompatImageView star583;

  @NonNull
  public final AppCompatImageView star591;

  @NonNull
  public final AppCompatImageView star592;

  @NonNull
  public final AppCompatImageView star593;

  /**
   * Last group of three; star603 is both the final star field and the final star lookup in bind.
   */
  @NonNull
  public final AppCompatImageView star601;

  @NonNull
  public final AppCompatImageView star602;

  @NonNull
  public final AppCompatImageView star603;

  /**
   * A RelativeLayout nested inside the root and found by R.id.toolbar. It is a different view from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Text view under R.id.userStars. Its ID is already written in camelCase, so the field name
   * matches it exactly.
   */
  @NonNull
  public final AppCompatTextView userStars;

  /**
   * Private, so instances come only from bind, which passes views it has already checked. The
   * parameter order must match the argument list in bind exactly: many neighbouring parameters
   * share a type, so a swap would still compile yet wire the wrong view to a field.
   */
  private AnimalScapeLevel60Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView area, @NonNull AppCompatImageView arrowBack,
      @NonNull AppCompatTextView btn41, @NonNull AppCompatTextView btn42,
      @NonNull AppCompatTextView btn43, @NonNull AppCompatTextView btn44,
      @NonNull AppCompatTextView btn45, @NonNull AppCompatTextView btn46,
      @NonNull AppCompatTextView btn47, @NonNull AppCompatTextView btn48,
      @NonNull AppCompatTextView btn49, @NonNull AppCompatTextView btn50,
      @NonNull AppCompatTextView btn51, @NonNull AppCompatTextView btn52,
      @NonNull AppCompatTextView btn53, @NonNull AppCompatTextView btn54,
      @NonNull AppCompatTextView btn55, @NonNull AppCompatTextView btn56,
      @NonNull AppCompatTextView btn57, @NonNull AppCompatTextView btn58,
      @NonNull AppCompatTextView btn59, @NonNull AppCompatTextView btn60,
      @NonNull AppCompatImageView btnFinish, @NonNull AppCompatImageView btnHome,
      @NonNull AppCompatImageView btnStart, @NonNull AppCompatImageView farm001,
      @NonNull AppCompatImageView farm002, @NonNull AppCompatImageView farm003,
      @NonNull AppCompatImageView farm004, @NonNull AppCompatImageView farm005,
      @NonNull AppCompatImageView star411, @NonNull AppCompatImageView star412,
      @NonNull AppCompatImageView star413, @NonNull AppCompatImageView star421,
      @NonNull AppCompatImageView star422, @NonNull AppCompatImageView star423,
      @NonNull AppCompatImageView star431, @NonNull AppCompatImageView star432,
      @NonNull AppCompatImageView star433, @NonNull AppCompatImageView star441,
      @NonNull AppCompatImageView star442, @NonNull AppCompatImageView star443,
      @NonNull AppCompatImageView star451, @NonNull AppCompatImageView star452,
      @NonNull AppCompatImageView star453, @NonNull AppCompatImageView star461,
      @NonNull AppCompatImageView star462, @NonNull AppCompatImageView star463,
      @NonNull AppCompatImageView star471, @NonNull AppCompatImageView star472,
      @NonNull AppCompatImageView star473, @NonNull AppCompatImageView star481,
      @NonNull AppCompatImageView star482, @NonNull AppCompatImageView star483,
      @NonNull AppCompatImageView star491, @NonNull AppCompatImageView star492,
      @NonNull AppCompatImageView star493, @NonNull AppCompatImageView star501,
      @NonNull AppCompatImageView star502, @NonNull AppCompatImageView star503,
      @NonNull AppCompatImageView star511, @NonNull AppCompatImageView star512,
      @NonNull AppCompatImageView star513, @NonNull AppCompatImageView star521,
      @NonNull AppCompatImageView star522, @NonNull AppCompatImageView star523,
      @NonNull AppCompatImageView star531, @NonNull AppCompatImageView star532,
      @NonNull AppCompatImageView star533, @NonNull AppCompatImageView star541,
      @NonNull AppCompatImageView star542, @NonNull AppCompatImageView star543,
      @NonNull AppCompatImageView star551, @NonNull AppCompatImageView star552,
      @NonNull AppCompatImageView star553, @NonNull AppCompatImageView star561,
      @NonNull AppCompatImageView star562, @NonNull AppCompatImageView star563,
      @NonNull AppCompatImageView star571, @NonNull AppCompatImageView star572,
      @NonNull AppCompatImageView star573, @NonNull AppCompatImageView star581,
      @NonNull AppCompatImageView star582, @NonNull AppCompatImageView star583,
      @NonNull AppCompatImageView star591, @NonNull AppCompatImageView star592,
      @NonNull AppCompatImageView star593, @NonNull AppCompatImageView star601,
      @NonNull AppCompatImageView star602, @NonNull AppCompatImageView star603,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatTextView userStars) {
    // Plain assignments with no checks. The non-null guarantee comes from the null tests in bind,
    // not from this constructor.
    this.rootView = rootView;
    this.area = area;
    this.arrowBack = arrowBack;
    this.btn41 = btn41;
    this.btn42 = btn42;
    this.btn43 = btn43;
    this.btn44 = btn44;
    this.btn45 = btn45;
    this.btn46 = btn46;
    this.btn47 = btn47;
    this.btn48 = btn48;
    this.btn49 = btn49;
    this.btn50 = btn50;
    this.btn51 = btn51;
    this.btn52 = btn52;
    this.btn53 = btn53;
    this.btn54 = btn54;
    this.btn55 = btn55;
    this.btn56 = btn56;
    this.btn57 = btn57;
    this.btn58 = btn58;
    this.btn59 = btn59;
    this.btn60 = btn60;
    this.btnFinish = btnFinish;
    this.btnHome = btnHome;
    this.btnStart = btnStart;
    this.farm001 = farm001;
    this.farm002 = farm002;
    this.farm003 = farm003;
    this.farm004 = farm004;
    this.farm005 = farm005;
    this.star411 = star411;
    this.star412 = star412;
    this.star413 = star413;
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
    this.star461 = star461;
    this.star462 = star462;
    this.star463 = star463;
    this.star471 = star471;
    this.star472 = star472;
    this.star473 = star473;
    this.star481 = star481;
    this.star482 = star482;
    this.star483 = star483;
    this.star491 = star491;
    this.star492 = star492;
    this.star493 = star493;
    this.star501 = star501;
    this.star502 = star502;
    this.star503 = star503;
    this.star511 = star511;
    this.star512 = star512;
    this.star513 = star513;
    this.star521 = star521;
    this.star522 = star522;
    this.star523 = star523;
    this.star531 = star531;
    this.star532 = star532;
    this.star533 = star533;
    this.star541 = star541;
    this.star542 = star542;
    this.star543 = star543;
    this.star551 = star551;
    this.star552 = star552;
    this.star553 = star553;
    this.star561 = star561;
    this.star562 = star562;
    this.star563 = star563;
    this.star571 = star571;
    this.star572 = star572;
    this.star573 = star573;
    this.star581 = star581;
    this.star582 = star582;
    this.star583 = star583;
    this.star591 = star591;
    this.star592 = star592;
    this.star593 = star593;
    this.star601 = star601;
    this.star602 = star602;
    this.star603 = star603;
    this.toolbar = toolbar;
    this.userStars = userStars;
  }

  /**
   * Returns the stored root. The covariant return type narrows View to RelativeLayout, so callers
   * need no cast to use RelativeLayout methods on it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form that inflates with no parent and no attachment. The root therefore gets
   * no layout params built for a parent until some later code adds it to one.
   */
  @NonNull
  public static AnimalScapeLevel60Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination that never touches
    // a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. When attachToParent is true, parent must be
   * non-null, because parent.addView is called on it directly and a null parent would throw a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static AnimalScapeLevel60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. Passing parent still lets the inflater
    // build layout params suited to that parent, and addView below does the attaching. This way
    // inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.animal_scape_level_60, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind, so if a required view
      // is missing the root is already attached to parent when bind throws.
      parent.addView(root);
    }
    // bind runs the full lookup, so inflate reports a missing view exactly as bind does, with the
    // same exception and message.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists. rootView must be a RelativeLayout that holds all 92
   * required views below it. The first failed lookup ends the method with an exception, so callers
   * never receive a partly filled binding.
   */
  @NonNull
  public static AnimalScapeLevel60Binding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the ID of the
    // view that was not found, and the code after the block can use it for the error message.
    int id;
    // missingId labels this block. Each failed lookup uses break missingId to jump past the return
    // to the throw at the end, which avoids a flag or deep nesting. Example: if btn_42 is absent,
    // the lookups for area, arrow_back and btn_41 succeed, id is set to R.id.btn_42, the lookup
    // returns null, and control leaves the block with id still equal to R.id.btn_42.
    missingId: {
      // id is set before each lookup, so at any break it names the view currently being sought.
      id = R.id.area;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has that ID. The result type is inferred from the variable, so a view of
      // another class under this ID fails with a ClassCastException at this assignment instead of
      // returning null.
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      // A null result means the tree lacks this view. The same test follows every lookup below,
      // each ending in the same break.
      if (area == null) {
        break missingId;
      }

      // arrow_back is sought only after area was found, so the order of these blocks decides which
      // single ID the exception reports.
      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // The btn lookups run in numeric order from btn_41 to btn_60, so when several are missing
      // the error names the lowest-numbered one. For example, with btn_45 and btn_58 both absent,
      // btn_45 is reported.
      id = R.id.btn_41;
      AppCompatTextView btn41 = ViewBindings.findChildViewById(rootView, id);
      if (btn41 == null) {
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

      id = R.id.btn_46;
      AppCompatTextView btn46 = ViewBindings.findChildViewById(rootView, id);
      if (btn46 == null) {
        break missingId;
      }

      id = R.id.btn_47;
      AppCompatTextView btn47 = ViewBindings.findChildViewById(rootView, id);
      if (btn47 == null) {
        break missingId;
      }

      id = R.id.btn_48;
      AppCompatTextView btn48 = ViewBindings.findChildViewById(rootView, id);
      if (btn48 == null) {
        break missingId;
      }

      id = R.id.btn_49;
      AppCompatTextView btn49 = ViewBindings.findChildViewById(rootView, id);
      if (btn49 == null) {
        break missingId;
      }

      id = R.id.btn_50;
      AppCompatTextView btn50 = ViewBindings.findChildViewById(rootView, id);
      if (btn50 == null) {
        break missingId;
      }

      id = R.id.btn_51;
      AppCompatTextView btn51 = ViewBindings.findChildViewById(rootView, id);
      if (btn51 == null) {
        break missingId;
      }

      id = R.id.btn_52;
      AppCompatTextView btn52 = ViewBindings.findChildViewById(rootView, id);
      if (btn52 == null) {
        break missingId;
      }

      id = R.id.btn_53;
      AppCompatTextView btn53 = ViewBindings.findChildViewById(rootView, id);
      if (btn53 == null) {
        break missingId;
      }

      id = R.id.btn_54;
      AppCompatTextView btn54 = ViewBindings.findChildViewById(rootView, id);
      if (btn54 == null) {
        break missingId;
      }

      id = R.id.btn_55;
      AppCompatTextView btn55 = ViewBindings.findChildViewById(rootView, id);
      if (btn55 == null) {
        break missingId;
      }

      id = R.id.btn_56;
      AppCompatTextView btn56 = ViewBindings.findChildViewById(rootView, id);
      if (btn56 == null) {
        break missingId;
      }

      id = R.id.btn_57;
      AppCompatTextView btn57 = ViewBindings.findChildViewById(rootView, id);
      if (btn57 == null) {
        break missingId;
      }

      id = R.id.btn_58;
      AppCompatTextView btn58 = ViewBindings.findChildViewById(rootView, id);
      if (btn58 == null) {
        break missingId;
      }

      id = R.id.btn_59;
      AppCompatTextView btn59 = ViewBindings.findChildViewById(rootView, id);
      if (btn59 == null) {
        break missingId;
      }

      // Last numbered text view. Once it is found, all twenty text views from btn_41 to btn_60 are
      // in hand.
      id = R.id.btn_60;
      AppCompatTextView btn60 = ViewBindings.findChildViewById(rootView, id);
      if (btn60 == null) {
        break missingId;
      }

      // The three btn_ image views are looked up in the order finish, home, start, after all the
      // numbered text views.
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

      // btn_start is checked last of the three, so a tree lacking both btn_home and btn_start
      // reports btn_home.
      id = R.id.btn_start;
      AppCompatImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // farm lookups go from farm_001 to farm_005. They are image views, so the inferred type here
      // is AppCompatImageView.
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

      // Star lookups go by group from 41 to 60, and within each group from 1 to 3. This order
      // decides which ID appears in the exception when more than one star is missing: with
      // star_43_2 and star_41_3 both absent, star_41_3 is reported because group 41 comes first.
      id = R.id.star_41_1;
      AppCompatImageView star411 = ViewBindings.findChildViewById(rootView, id);
      if (star411 == null) {
        break missingId;
      }

      id = R.id.star_41_2;
      AppCompatImageView star412 = ViewBindings.findChildViewById(rootView, id);
      if (star412 == null) {
        break missingId;
      }

      id = R.id.star_41_3;
      AppCompatImageView star413 = ViewBindings.findChildViewById(rootView, id);
      if (star413 == null) {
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

      id = R.id.star_46_1;
      AppCompatImageView star461 = ViewBindings.findChildViewById(rootView, id);
      if (star461 == null) {
        break missingId;
      }

      id = R.id.star_46_2;
      AppCompatImageView star462 = ViewBindings.findChildViewById(rootView, id);
      if (star462 == null) {
        break missingId;
      }

      id = R.id.star_46_3;
      AppCompatImageView star463 = ViewBindings.findChildViewById(rootView, id);
      if (star463 == null) {
        break missingId;
      }

      id = R.id.star_47_1;
      AppCompatImageView star471 = ViewBindings.findChildViewById(rootView, id);
      if (star471 == null) {
        break missingId;
      }

      id = R.id.star_47_2;
      AppCompatImageView star472 = ViewBindings.findChildViewById(rootView, id);
      if (star472 == null) {
        break missingId;
      }

      id = R.id.star_47_3;
      AppCompatImageView star473 = ViewBindings.findChildViewById(rootView, id);
      if (star473 == null) {
        break missingId;
      }

      id = R.id.star_48_1;
      AppCompatImageView star481 = ViewBindings.findChildViewById(rootView, id);
      if (star481 == null) {
        break missingId;
      }

      id = R.id.star_48_2;
      AppCompatImageView star482 = ViewBindings.findChildViewById(rootView, id);
      if (star482 == null) {
        break missingId;
      }

      id = R.id.star_48_3;
      AppCompatImageView star483 = ViewBindings.findChildViewById(rootView, id);
      if (star483 == null) {
        break missingId;
      }

      id = R.id.star_49_1;
      AppCompatImageView star491 = ViewBindings.findChildViewById(rootView, id);
      if (star491 == null) {
        break missingId;
      }

      id = R.id.star_49_2;
      AppCompatImageView star492 = ViewBindings.findChildViewById(rootView, id);
      if (star492 == null) {
        break missingId;
      }

      id = R.id.star_49_3;
      AppCompatImageView star493 = ViewBindings.findChildViewById(rootView, id);
      if (star493 == null) {
        break missingId;
      }

      // Group 50 follows group 49. The ID digits are kept whole, so star_50_1 binds to star501,
      // not to a field numbered 5.
      id = R.id.star_50_1;
      AppCompatImageView star501 = ViewBindings.findChildViewById(rootView, id);
      if (star501 == null) {
        break missingId;
      }

      id = R.id.star_50_2;
      AppCompatImageView star502 = ViewBindings.findChildViewById(rootView, id);
      if (star502 == null) {
        break missingId;
      }

      id = R.id.star_50_3;
      AppCompatImageView star503 = ViewBindings.findChildViewById(rootView, id);
      if (star503 == null) {
        break missingId;
      }

      id = R.id.star_51_1;
      AppCompatImageView star511 = ViewBindings.findChildViewById(rootView, id);
      if (star511 == null) {
        break missingId;
      }

      id = R.id.star_51_2;
      AppCompatImageView star512 = ViewBindings.findChildViewById(rootView, id);
      if (star512 == null) {
        break missingId;
      }

      id = R.id.star_51_3;
      AppCompatImageView star513 = ViewBindings.findChildViewById(rootView, id);
      if (star513 == null) {
        break missingId;
      }

      id = R.id.star_52_1;
      AppCompatImageView star521 = ViewBindings.findChildViewById(rootView, id);
      if (star521 == null) {
        break missingId;
      }

      id = R.id.star_52_2;
      AppCompatImageView star522 = ViewBindings.findChildViewById(rootView, id);
      if (star522 == null) {
        break missingId;
      }

      id = R.id.star_52_3;
      AppCompatImageView star523 = ViewBindings.findChildViewById(rootView, id);
      if (star523 == null) {
        break missingId;
      }

      id = R.id.star_53_1;
      AppCompatImageView star531 = ViewBindings.findChildViewById(rootView, id);
      if (star531 == null) {
        break missingId;
      }

      id = R.id.star_53_2;
      AppCompatImageView star532 = ViewBindings.findChildViewById(rootView, id);
      if (star532 == null) {
        break missingId;
      }

      id = R.id.star_53_3;
      AppCompatImageView star533 = ViewBindings.findChildViewById(rootView, id);
      if (star533 == null) {
        break missingId;
      }

      id = R.id.star_54_1;
      AppCompatImageView star541 = ViewBindings.findChildViewById(rootView, id);
      if (star541 == null) {
        break missingId;
      }

      id = R.id.star_54_2;
      AppCompatImageView star542 = ViewBindings.findChildViewById(rootView, id);
      if (star542 == null) {
        break missingId;
      }

      id = R.id.star_54_3;
      AppCompatImageView star543 = ViewBindings.findChildViewById(rootView, id);
      if (star543 == null) {
        break missingId;
      }

      id = R.id.star_55_1;
      AppCompatImageView star551 = ViewBindings.findChildViewById(rootView, id);
      if (star551 == null) {
        break missingId;
      }

      id = R.id.star_55_2;
      AppCompatImageView star552 = ViewBindings.findChildViewById(rootView, id);
      if (star552 == null) {
        break missingId;
      }

      id = R.id.star_55_3;
      AppCompatImageView star553 = ViewBindings.findChildViewById(rootView, id);
      if (star553 == null) {
        break missingId;
      }

      id = R.id.star_56_1;
      AppCompatImageView star561 = ViewBindings.findChildViewById(rootView, id);
      if (star561 == null) {
        break missingId;
      }

      id = R.id.star_56_2;
      AppCompatImageView star562 = ViewBindings.findChildViewById(rootView, id);
      if (star562 == null) {
        break missingId;
      }

      id = R.id.star_56_3;
      AppCompatImageView star563 = ViewBindings.findChildViewById(rootView, id);
      if (star563 == null) {
        break missingId;
      }

      id = R.id.star_57_1;
      AppCompatImageView star571 = ViewBindings.findChildViewById(rootView, id);
      if (star571 == null) {
        break missingId;
      }

      id = R.id.star_57_2;
      AppCompatImageView star572 = ViewBindings.findChildViewById(rootView, id);
      if (star572 == null) {
        break missingId;
      }

      id = R.id.star_57_3;
      AppCompatImageView star573 = ViewBindings.findChildViewById(rootView, id);
      if (star573 == null) {
        break missingId;
      }

      id = R.id.star_58_1;
      AppCompatImageView star581 = ViewBindings.findChildViewById(rootView, id);
      if (star581 == null) {
        break missingId;
      }

      id = R.id.star_58_2;
      AppCompatImageView star582 = ViewBindings.findChildViewById(rootView, id);
      if (star582 == null) {
        break missingId;
      }

      id = R.id.star_58_3;
      AppCompatImageView star583 = ViewBindings.findChildViewById(rootView, id);
      if (star583 == null) {
        break missingId;
      }

      id = R.id.star_59_1;
      AppCompatImageView star591 = ViewBindings.findChildViewById(rootView, id);
      if (star591 == null) {
        break missingId;
      }

      id = R.id.star_59_2;
      AppCompatImageView star592 = ViewBindings.findChildViewById(rootView, id);
      if (star592 == null) {
        break missingId;
      }

      id = R.id.star_59_3;
      AppCompatImageView star593 = ViewBindings.findChildViewById(rootView, id);
      if (star593 == null) {
        break missingId;
      }

      // Final group of stars. After star_60_3 succeeds, all sixty star image views have been
      // found.
      id = R.id.star_60_1;
      AppCompatImageView star601 = ViewBindings.findChildViewById(rootView, id);
      if (star601 == null) {
        break missingId;
      }

      id = R.id.star_60_2;
      AppCompatImageView star602 = ViewBindings.findChildViewById(rootView, id);
      if (star602 == null) {
        break missingId;
      }

      id = R.id.star_60_3;
      AppCompatImageView star603 = ViewBindings.findChildViewById(rootView, id);
      if (star603 == null) {
        break missingId;
      }

      // toolbar is found by ID like any other child. Its RelativeLayout type is checked by the
      // inferred assignment here, separately from the cast of the root.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; passing the check below means every one of the 92 required views was found.
      id = R.id.userStars;
      AppCompatTextView userStars = ViewBindings.findChildViewById(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      // Reached only when no break ran. rootView is cast to RelativeLayout only here, after every
      // lookup, so a root of another type fails with a ClassCastException only once all children
      // were found. The arguments must stay in constructor order.
      return new AnimalScapeLevel60Binding((RelativeLayout) rootView, area, arrowBack, btn41, btn42,
          btn43, btn44, btn45, btn46, btn47, btn48, btn49, btn50, btn51, btn52, btn53, btn54, btn55,
          btn56, btn57, btn58, btn59, btn60, btnFinish, btnHome, btnStart, farm001, farm002, farm003,
          farm004, farm005, star411, star412, star413, star421, star422, star423, star431, star432,
          star433, star441, star442, star443, star451, star452, star453, star461, star462, star463,
          star471, star472, star473, star481, star482, star483, star491, star492, star493, star501,
          star502, star503, star511, star512, star513, star521, star522, star523, star531, star532,
          star533, star541, star542, star543, star551, star552, star553, star561, star562, star563,
          star571, star572, star573, star581, star582, star583, star591, star592, star593, star601,
          star602, star603, toolbar, userStars);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, with package, type and entry, so the message names the missing view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with that resource
    // name. Callers of inflate or bind get this exception at that point, never a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
