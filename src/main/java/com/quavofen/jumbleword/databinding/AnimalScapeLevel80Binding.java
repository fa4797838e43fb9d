/*
 * Wraps the view tree inflated from the layout animal_scape_level_80 and exposes each required
 * child view as a final, typed field, so callers can reach them without repeated lookups. Control
 * runs from either inflate overload into bind, which looks up every child id in a fixed order and
 * calls the private constructor only when all of them are found. If any id is absent, bind throws
 * a NullPointerException that names the first missing resource, so a partly filled binding is
 * never returned. The root must be a RelativeLayout, because bind casts it, and no field is
 * reassigned after construction.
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

public final class AnimalScapeLevel80Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; bind obtains it by
   * casting the view it was given, so it is the same object under which every child field was
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.area; like every public view field here it is non-null after construction,
   * because bind refuses to construct the object if any lookup returned null.
   */
  @NonNull
  public final AppCompatTextView area;

  /**
   * Bound from R.id.arrow_back; field names follow their ids with the underscores removed and the
   * following letter capitalized, which is how a field can be matched to its layout entry.
   */
  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * First of twenty text views, btn61 through btn80, bound from btn_61 through btn_80 with no
   * gaps; adding or removing one means changing the field, the constructor parameter, its
   * assignment, the lookup in bind and the argument in bind's constructor call, each in the same
   * position.
   */
  @NonNull
  public final AppCompatTextView btn61;

  @NonNull
  public final AppCompatTextView btn62;

  @NonNull
  public final AppCompatTextView btn63;

  @NonNull
  public final AppCompatTextView btn64;

  @NonNull
  public final AppCompatTextView btn65;

  @NonNull
  public final AppCompatTextView btn66;

  @NonNull
  public final AppCompatTextView btn67;

  @NonNull
  public final AppCompatTextView btn68;

  @NonNull
  public final AppCompatTextView btn69;

  @NonNull
  public final AppCompatTextView btn70;

  @NonNull
  public final AppCompatTextView btn71;

  @NonNull
  public final AppCompatTextView btn72;

  @NonNull
  public final AppCompatTextView btn73;

  @NonNull
  public final AppCompatTextView btn74;

  @NonNull
  public final AppCompatTextView btn75;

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
   * btnFinish, btnHome and btnStart are image views, not text views, although they share the btn
   * prefix with the twenty fields above; a field's declared type must match the view class in the
   * layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnStart;

  /**
   * First of five image views, farm001 through farm005, bound from farm_001 through farm_005; the
   * field names keep the ids' leading zeros.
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
   * First of sixty image views, three for each number from 61 to 80, bound from ids of the form
   * star_NN_K; the last digit of the field name is the suffix after the final underscore, so
   * star611 is star_61_1 and star703 is star_70_3.
   */
  @NonNull
  public final AppCompatImageView star611;

  @NonNull
  public final AppCompatImageView star612;

  @NonNull
  public final AppCompatImageView star613;

  @NonNull
  public final AppCompatImageView star621;

  @NonNull
  public final AppCompatImageView star622;

  @NonNull
  public final AppCompatImageView star623;

  @NonNull
  public final AppCompatImageView star631;

  @NonNull
  public final AppCompatImageView star632;

  @NonNull
  public final AppCompatImageView star633;

  @NonNull
  public final AppCompatImageView star641;

  @NonNull
  public final AppCompatImageView star642;

  @NonNull
  public final AppCompatImageView star643;

  @NonNull
  public final AppCompatImageView star651;

  @NonNull
  public final AppCompatImageView star652;

  @NonNull
  public final AppCompatImageView star653;

  @NonNull
  public final AppCompatImageView star661;

  @NonNull
  public final AppCompatImageView star662;

  @NonNull
  public final AppCompatImageView star663;

  @NonNull
  public final AppCompatImageView star671;

  @NonNull
  public final AppCompatImageView star672;

  @NonNull
  public final AppCompatImageView star673;

  @NonNull
  public final AppCompatImageView star681;

  @NonNull
  public final AppCompatImageView star682;

  @NonNull
  public final AppCompatImageView star683;

  @NonNull
  public final AppCompatImageView star691;

  @NonNull
  public final AppCompatImageView star692;

  @NonNull
  public final AppCompatImageView star693;

  @NonNull
  public final AppCompatImageView star701;

  @NonNull
  public final AppCompatImageView star702;

  @NonNull
  public final AppCompatImageView star703;

  @NonNull
  public final AppCompatImageView star711;

  @NonNull
  public final AppCompatImageView star712;

  @NonNull
  public final AppCompatImageView star713;

  @NonNull
  public final AppCompatImageView star721;

  @NonNull
  public final AppCompatImageView star722;

  @NonNull
  public final AppCompatImageView star723;

  @NonNull
  public final AppCompatImageView star731;

  @NonNull
  public final AppCompatImageView star732;

  @NonNull
  public final AppCompatImageView star733;

  @NonNull
  public final AppCompatImageView star741;

  @NonNull
  public final AppCompatImageView star742;

  @NonNull
  public final AppCompatImageView star743;

  @NonNull
  public final AppCompatImageView star751;

  @NonNull
  public final AppCompatImageView star752;

  @NonNull
  public final AppCompatImageView star753;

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
   * Typed as a RelativeLayout container; bind finds it by id like any other child, and views
   * nested inside it are also reached through their own fields.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Bound from R.id.userStars, the one id here already written in camel case, so its field name
   * matches the id exactly.
   */
  @NonNull
  public final AppCompatTextView userStars;

  /**
   * Private, so only bind creates instances, and every argument has been checked for null before
   * it arrives; the parameter order must match bind's constructor call exactly, since most
   * parameters share a type and a swap would still compile but wire the wrong views.
   */
  private AnimalScapeLevel80Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView area, @NonNull AppCompatImageView arrowBack,
      @NonNull AppCompatTextView btn61, @NonNull AppCompatTextView btn62,
      @NonNull AppCompatTextView btn63, @NonNull AppCompatTextView btn64,
      @NonNull AppCompatTextView btn65, @NonNull AppCompatTextView btn66,
      @NonNull AppCompatTextView btn67, @NonNull AppCompatTextView btn68,
      @NonNull AppCompatTextView btn69, @NonNull AppCompatTextView btn70,
      @NonNull AppCompatTextView btn71, @NonNull AppCompatTextView btn72,
      @NonNull AppCompatTextView btn73, @NonNull AppCompatTextView btn74,
      @NonNull AppCompatTextView btn75, @NonNull AppCompatTextView btn76,
      @NonNull AppCompatTextView btn77, @NonNull AppCompatTextView btn78,
      @NonNull AppCompatTextView btn79, @NonNull AppCompatTextView btn80,
      @NonNull AppCompatImageView btnFinish, @NonNull AppCompatImageView btnHome,
      @NonNull AppCompatImageView btnStart, @NonNull AppCompatImageView farm001,
      @NonNull AppCompatImageView farm002, @NonNull AppCompatImageView farm003,
      @NonNull AppCompatImageView farm004, @NonNull AppCompatImageView farm005,
      @NonNull AppCompatImageView star611, @NonNull AppCompatImageView star612,
      @NonNull AppCompatImageView star613, @NonNull AppCompatImageView star621,
      @NonNull AppCompatImageView star622, @NonNull AppCompatImageView star623,
      @NonNull AppCompatImageView star631, @NonNull AppCompatImageView star632,
      @NonNull AppCompatImageView star633, @NonNull AppCompatImageView star641,
      @NonNull AppCompatImageView star642, @NonNull AppCompatImageView star643,
      @NonNull AppCompatImageView star651, @NonNull AppCompatImageView star652,
      @NonNull AppCompatImageView star653, @NonNull AppCompatImageView star661,
      @NonNull AppCompatImageView star662, @NonNull AppCompatImageView star663,
      @NonNull AppCompatImageView star671, @NonNull AppCompatImageView star672,
      @NonNull AppCompatImageView star673, @NonNull AppCompatImageView star681,
      @NonNull AppCompatImageView star682, @NonNull AppCompatImageView star683,
      @NonNull AppCompatImageView star691, @NonNull AppCompatImageView star692,
      @NonNull AppCompatImageView star693, @NonNull AppCompatImageView star701,
      @NonNull AppCompatImageView star702, @NonNull AppCompatImageView star703,
      @NonNull AppCompatImageView star711, @NonNull AppCompatImageView star712,
      @NonNull AppCompatImageView star713, @NonNull AppCompatImageView star721,
      @NonNull AppCompatImageView star722, @NonNull AppCompatImageView star723,
      @NonNull AppCompatImageView star731, @NonNull AppCompatImageView star732,
      @NonNull AppCompatImageView star733, @NonNull AppCompatImageView star741,
      @NonNull AppCompatImageView star742, @NonNull AppCompatImageView star743,
      @NonNull AppCompatImageView star751, @NonNull AppCompatImageView star752,
      @NonNull AppCompatImageView star753, @NonNull AppCompatImageView star761,
      @NonNull AppCompatImageView star762, @NonNull AppCompatImageView star763,
      @NonNull AppCompatImageView star771, @NonNull AppCompatImageView star772,
      @NonNull AppCompatImageView star773, @NonNull AppCompatImageView star781,
      @NonNull AppCompatImageView star782, @NonNull AppCompatImageView star783,
      @NonNull AppCompatImageView star791, @NonNull AppCompatImageView star792,
      @NonNull AppCompatImageView star793, @NonNull AppCompatImageView star801,
      @NonNull AppCompatImageView star802, @NonNull AppCompatImageView star803,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatTextView userStars) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind running its lookups first.
    this.rootView = rootView;
    this.area = area;
    this.arrowBack = arrowBack;
    this.btn61 = btn61;
    this.btn62 = btn62;
    this.btn63 = btn63;
    this.btn64 = btn64;
    this.btn65 = btn65;
    this.btn66 = btn66;
    this.btn67 = btn67;
    this.btn68 = btn68;
    this.btn69 = btn69;
    this.btn70 = btn70;
    this.btn71 = btn71;
    this.btn72 = btn72;
    this.btn73 = btn73;
    this.btn74 = btn74;
    this.btn75 = btn75;
    this.btn76 = btn76;
    this.btn77 = btn77;
    this.btn78 = btn78;
    this.btn79 = btn79;
    this.btn80 = btn80;
    this.btnFinish = btnFinish;
    this.btnHome = btnHome;
    this.btnStart = btnStart;
    this.farm001 = farm001;
    this.farm002 = farm002;
    this.farm003 = farm003;
    this.farm004 = farm004;
    this.farm005 = farm005;
    this.star611 = star611;
    this.star612 = star612;
    this.star613 = star613;
    this.star621 = star621;
    this.star622 = star622;
    this.star623 = star623;
    this.star631 = star631;
    this.star632 = star632;
    this.star633 = star633;
    this.star641 = star641;
    this.star642 = star642;
    this.star643 = star643;
    this.star651 = star651;
    this.star652 = star652;
    this.star653 = star653;
    this.star661 = star661;
    this.star662 = star662;
    this.star663 = star663;
    this.star671 = star671;
    this.star672 = star672;
    this.star673 = star673;
    this.star681 = star681;
    this.star682 = star682;
    this.star683 = star683;
    this.star691 = star691;
    this.star692 = star692;
    this.star693 = star693;
    this.star701 = star701;
    this.star702 = star702;
    this.star703 = star703;
    this.star711 = star711;
    this.star712 = star712;
    this.star713 = star713;
    this.star721 = star721;
    this.star722 = star722;
    this.star723 = star723;
    this.star731 = star731;
    this.star732 = star732;
    this.star733 = star733;
    this.star741 = star741;
    this.star742 = star742;
    this.star743 = star743;
    this.star751 = star751;
    this.star752 = star752;
    this.star753 = star753;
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
    this.toolbar = toolbar;
    this.userStars = userStars;
  }

  /**
   * Returns the same RelativeLayout on every call; all public view fields are descendants of this
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root's
   * layout parameters are not resolved against any parent and the returned tree stays detached.
   */
  @NonNull
  public static AnimalScapeLevel80Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it, so the returned object
   * always wraps a fresh view tree.
   */
  @NonNull
  public static AnimalScapeLevel80Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout parameters for the root from it, but
    // attaching is always false here so that inflate returns the layout root itself rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.animal_scape_level_80, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; when it is false, parent may be null and the root stays unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; the root must be a RelativeLayout with all
   * 92 ids beneath it, looked up in the order area, arrowBack, btn61 to btn80, btnFinish, btnHome,
   * btnStart, the five farm views, the sixty star views, toolbar and userStars, and the first
   * failure stops the search.
   */
  @NonNull
  public static AnimalScapeLevel80Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // Labeled block: break missingId jumps to the first statement after the block and skips the
    // return, so only a run in which every lookup succeeds reaches the constructor; the String
    // named missingId below does not clash, because labels and local variables live in separate
    // namespaces.
    missingId: {
      // Each step assigns id before its lookup; keep that order when adding lookups, or a failure
      // will report the previous id instead of the one that was missing.
      id = R.id.area;
      // findChildViewById searches the views beneath rootView; the result type is inferred from
      // the variable, so a view of a different class under this id raises a ClassCastException
      // here rather than returning null.
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // The btn ids are checked in ascending order; for example, if btn_65 is absent, btn_61 to
      // btn_64 are found, id is set to R.id.btn_65, the break fires, the message names btn_65 and
      // no later lookup runs.
      id = R.id.btn_61;
      AppCompatTextView btn61 = ViewBindings.findChildViewById(rootView, id);
      if (btn61 == null) {
        break missingId;
      }

      id = R.id.btn_62;
      AppCompatTextView btn62 = ViewBindings.findChildViewById(rootView, id);
      if (btn62 == null) {
        break missingId;
      }

      id = R.id.btn_63;
      AppCompatTextView btn63 = ViewBindings.findChildViewById(rootView, id);
      if (btn63 == null) {
        break missingId;
      }

      id = R.id.btn_64;
      AppCompatTextView btn64 = ViewBindings.findChildViewById(rootView, id);
      if (btn64 == null) {
        break missingId;
      }

      id = R.id.btn_65;
      AppCompatTextView btn65 = ViewBindings.findChildViewById(rootView, id);
      if (btn65 == null) {
        break missingId;
      }

      id = R.id.btn_66;
      AppCompatTextView btn66 = ViewBindings.findChildViewById(rootView, id);
      if (btn66 == null) {
        break missingId;
      }

      id = R.id.btn_67;
      AppCompatTextView btn67 = ViewBindings.findChildViewById(rootView, id);
      if (btn67 == null) {
        break missingId;
      }

      id = R.id.btn_68;
      AppCompatTextView btn68 = ViewBindings.findChildViewById(rootView, id);
      if (btn68 == null) {
        break missingId;
      }

      id = R.id.btn_69;
      AppCompatTextView btn69 = ViewBindings.findChildViewById(rootView, id);
      if (btn69 == null) {
        break missingId;
      }

      id = R.id.btn_70;
      AppCompatTextView btn70 = ViewBindings.findChildViewById(rootView, id);
      if (btn70 == null) {
        break missingId;
      }

      id = R.id.btn_71;
      AppCompatTextView btn71 = ViewBindings.findChildViewById(rootView, id);
      if (btn71 == null) {
        break missingId;
      }

      id = R.id.btn_72;
      AppCompatTextView btn72 = ViewBindings.findChildViewById(rootView, id);
      if (btn72 == null) {
        break missingId;
      }

      id = R.id.btn_73;
      AppCompatTextView btn73 = ViewBindings.findChildViewById(rootView, id);
      if (btn73 == null) {
        break missingId;
      }

      id = R.id.btn_74;
      AppCompatTextView btn74 = ViewBindings.findChildViewById(rootView, id);
      if (btn74 == null) {
        break missingId;
      }

      id = R.id.btn_75;
      AppCompatTextView btn75 = ViewBindings.findChildViewById(rootView, id);
      if (btn75 == null) {
        break missingId;
      }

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

      // These three ids are looked up as image views, unlike the btn lookups before them, and must
      // be image views in the layout.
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

      // The five farm ids are checked from farm_001 to farm_005; an absent farm_003, for instance,
      // stops the search before farm_004 is ever looked up.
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

      // Sixty star lookups follow, grouped by number from 61 to 80 and, within each number, by
      // suffix 1 to 3, so the error always names the lowest missing number and suffix in that
      // order.
      id = R.id.star_61_1;
      AppCompatImageView star611 = ViewBindings.findChildViewById(rootView, id);
      if (star611 == null) {
        break missingId;
      }

      id = R.id.star_61_2;
      AppCompatImageView star612 = ViewBindings.findChildViewById(rootView, id);
      if (star612 == null) {
        break missingId;
      }

      id = R.id.star_61_3;
      AppCompatImageView star613 = ViewBindings.findChildViewById(rootView, id);
      if (star613 == null) {
        break missingId;
      }

      id = R.id.star_62_1;
      AppCompatImageView star621 = ViewBindings.findChildViewById(rootView, id);
      if (star621 == null) {
        break missingId;
      }

      id = R.id.star_62_2;
      AppCompatImageView star622 = ViewBindings.findChildViewById(rootView, id);
      if (star622 == null) {
        break missingId;
      }

      id = R.id.star_62_3;
      AppCompatImageView star623 = ViewBindings.findChildViewById(rootView, id);
      if (star623 == null) {
        break missingId;
      }

      id = R.id.star_63_1;
      AppCompatImageView star631 = ViewBindings.findChildViewById(rootView, id);
      if (star631 == null) {
        break missingId;
      }

      id = R.id.star_63_2;
      AppCompatImageView star632 = ViewBindings.findChildViewById(rootView, id);
      if (star632 == null) {
        break missingId;
      }

      id = R.id.star_63_3;
      AppCompatImageView star633 = ViewBindings.findChildViewById(rootView, id);
      if (star633 == null) {
        break missingId;
      }

      id = R.id.star_64_1;
      AppCompatImageView star641 = ViewBindings.findChildViewById(rootView, id);
      if (star641 == null) {
        break missingId;
      }

      id = R.id.star_64_2;
      AppCompatImageView star642 = ViewBindings.findChildViewById(rootView, id);
      if (star642 == null) {
        break missingId;
      }

      id = R.id.star_64_3;
      AppCompatImageView star643 = ViewBindings.findChildViewById(rootView, id);
      if (star643 == null) {
        break missingId;
      }

      id = R.id.star_65_1;
      AppCompatImageView star651 = ViewBindings.findChildViewById(rootView, id);
      if (star651 == null) {
        break missingId;
      }

      id = R.id.star_65_2;
      AppCompatImageView star652 = ViewBindings.findChildViewById(rootView, id);
      if (star652 == null) {
        break missingId;
      }

      id = R.id.star_65_3;
      AppCompatImageView star653 = ViewBindings.findChildViewById(rootView, id);
      if (star653 == null) {
        break missingId;
      }

      id = R.id.star_66_1;
      AppCompatImageView star661 = ViewBindings.findChildViewById(rootView, id);
      if (star661 == null) {
        break missingId;
      }

      id = R.id.star_66_2;
      AppCompatImageView star662 = ViewBindings.findChildViewById(rootView, id);
      if (star662 == null) {
        break missingId;
      }

      id = R.id.star_66_3;
      AppCompatImageView star663 = ViewBindings.findChildViewById(rootView, id);
      if (star663 == null) {
        break missingId;
      }

      id = R.id.star_67_1;
      AppCompatImageView star671 = ViewBindings.findChildViewById(rootView, id);
      if (star671 == null) {
        break missingId;
      }

      id = R.id.star_67_2;
      AppCompatImageView star672 = ViewBindings.findChildViewById(rootView, id);
      if (star672 == null) {
        break missingId;
      }

      id = R.id.star_67_3;
      AppCompatImageView star673 = ViewBindings.findChildViewById(rootView, id);
      if (star673 == null) {
        break missingId;
      }

      id = R.id.star_68_1;
      AppCompatImageView star681 = ViewBindings.findChildViewById(rootView, id);
      if (star681 == null) {
        break missingId;
      }

      id = R.id.star_68_2;
      AppCompatImageView star682 = ViewBindings.findChildViewById(rootView, id);
      if (star682 == null) {
        break missingId;
      }

      id = R.id.star_68_3;
      AppCompatImageView star683 = ViewBindings.findChildViewById(rootView, id);
      if (star683 == null) {
        break missingId;
      }

      id = R.id.star_69_1;
      AppCompatImageView star691 = ViewBindings.findChildViewById(rootView, id);
      if (star691 == null) {
        break missingId;
      }

      id = R.id.star_69_2;
      AppCompatImageView star692 = ViewBindings.findChildViewById(rootView, id);
      if (star692 == null) {
        break missingId;
      }

      id = R.id.star_69_3;
      AppCompatImageView star693 = ViewBindings.findChildViewById(rootView, id);
      if (star693 == null) {
        break missingId;
      }

      // The star_70 group continues the same pattern; its fields are star701 to star703, with no
      // separator between the number and the suffix.
      id = R.id.star_70_1;
      AppCompatImageView star701 = ViewBindings.findChildViewById(rootView, id);
      if (star701 == null) {
        break missingId;
      }

      id = R.id.star_70_2;
      AppCompatImageView star702 = ViewBindings.findChildViewById(rootView, id);
      if (star702 == null) {
        break missingId;
      }

      id = R.id.star_70_3;
      AppCompatImageView star703 = ViewBindings.findChildViewById(rootView, id);
      if (star703 == null) {
        break missingId;
      }

      id = R.id.star_71_1;
      AppCompatImageView star711 = ViewBindings.findChildViewById(rootView, id);
      if (star711 == null) {
        break missingId;
      }

      id = R.id.star_71_2;
      AppCompatImageView star712 = ViewBindings.findChildViewById(rootView, id);
      if (star712 == null) {
        break missingId;
      }

      id = R.id.star_71_3;
      AppCompatImageView star713 = ViewBindings.findChildViewById(rootView, id);
      if (star713 == null) {
        break missingId;
      }

      id = R.id.star_72_1;
      AppCompatImageView star721 = ViewBindings.findChildViewById(rootView, id);
      if (star721 == null) {
        break missingId;
      }

      id = R.id.star_72_2;
      AppCompatImageView star722 = ViewBindings.findChildViewById(rootView, id);
      if (star722 == null) {
        break missingId;
      }

      id = R.id.star_72_3;
      AppCompatImageView star723 = ViewBindings.findChildViewById(rootView, id);
      if (star723 == null) {
        break missingId;
      }

      id = R.id.star_73_1;
      AppCompatImageView star731 = ViewBindings.findChildViewById(rootView, id);
      if (star731 == null) {
        break missingId;
      }

      id = R.id.star_73_2;
      AppCompatImageView star732 = ViewBindings.findChildViewById(rootView, id);
      if (star732 == null) {
        break missingId;
      }

      id = R.id.star_73_3;
      AppCompatImageView star733 = ViewBindings.findChildViewById(rootView, id);
      if (star733 == null) {
        break missingId;
      }

      id = R.id.star_74_1;
      AppCompatImageView star741 = ViewBindings.findChildViewById(rootView, id);
      if (star741 == null) {
        break missingId;
      }

      id = R.id.star_74_2;
      AppCompatImageView star742 = ViewBindings.findChildViewById(rootView, id);
      if (star742 == null) {
        break missingId;
      }

      id = R.id.star_74_3;
      AppCompatImageView star743 = ViewBindings.findChildViewById(rootView, id);
      if (star743 == null) {
        break missingId;
      }

      id = R.id.star_75_1;
      AppCompatImageView star751 = ViewBindings.findChildViewById(rootView, id);
      if (star751 == null) {
        break missingId;
      }

      id = R.id.star_75_2;
      AppCompatImageView star752 = ViewBindings.findChildViewById(rootView, id);
      if (star752 == null) {
        break missingId;
      }

      id = R.id.star_75_3;
      AppCompatImageView star753 = ViewBindings.findChildViewById(rootView, id);
      if (star753 == null) {
        break missingId;
      }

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

      // The final star group, star_80_1 to star_80_3, is the last of the sixty star lookups before
      // the two remaining ids.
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

      // Looked up as a RelativeLayout; a different container class under this id would fail on
      // assignment, just like any other view type mismatch.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all 92 child views have been found and control falls
      // through to the return.
      id = R.id.userStars;
      AppCompatTextView userStars = ViewBindings.findChildViewById(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed, so a root that is not a
      // RelativeLayout throws a ClassCastException even though all the children were found; the
      // arguments follow the constructor's parameter order exactly.
      return new AnimalScapeLevel80Binding((RelativeLayout) rootView, area, arrowBack, btn61,
          btn62, btn63, btn64, btn65, btn66, btn67, btn68, btn69, btn70, btn71, btn72, btn73, btn74,
          btn75, btn76, btn77, btn78, btn79, btn80, btnFinish, btnHome, btnStart, farm001, farm002,
          farm003, farm004, farm005, star611, star612, star613, star621, star622, star623, star631,
          star632, star633, star641, star642, star643, star651, star652, star653, star661, star662,
          star663, star671, star672, star673, star681, star682, star683, star691, star692, star693,
          star701, star702, star703, star711, star712, star713, star721, star722, star723, star731,
          star732, star733, star741, star742, star743, star751, star752, star753, star761, star762,
          star763, star771, star772, star773, star781, star782, star783, star791, star792, star793,
          star801, star802, star803, toolbar, userStars);
    }
    // Reached only through a break; getResourceName turns the integer id into the full resource
    // name, in Android's package:type/entry form, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of inflate or bind get an exception instead of
    // a binding that holds null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
