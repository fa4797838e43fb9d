/*
 * Holds typed references to the views of the animal_scape_level_100 layout, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every required child by id in a fixed order and then calls the private
 * constructor, the only place the final fields are assigned. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException naming it, so a binding is never built with a
 * view missing. getRoot returns the same root that bind received, narrowed to RelativeLayout.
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
 * A view binding for the <code>animal_scape_level_100.xml</code> layout file.
 *
 * @see com.quavofen.jumbleword.R.layout#animal_scape_level_100
 */
@SuppressWarnings("unused")
public final class AnimalScapeLevel100Binding implements ViewBinding {
  /**
   * The exact View that was passed to bind, cast to RelativeLayout there, and handed back
   * unchanged by getRoot. It is private and reached only through getRoot, while every child view
   * is a public final field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is set once in the constructor and is non-null in any
   * existing binding, because bind refuses to construct one while any lookup came back null.
   */
  @NonNull
  public final AppCompatTextView area;

  /**
   * Bound from R.id.arrow_back: each field name drops the underscores of its id and capitalises
   * the next letter, so arrow_back becomes arrowBack.
   */
  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * Declared before btn81 because the fields follow lexicographic name order, in which "btn100"
   * sorts ahead of "btn81". The constructor parameters and the lookups in bind use this same
   * order.
   */
  @NonNull
  public final AppCompatTextView btn100;

  /**
   * btn81 through btn99 come from ids btn_81 to btn_99, and each is an AppCompatTextView. Together
   * with btn100 that makes 20 such fields, one for each number from 81 to 100.
   */
  @NonNull
  public final AppCompatTextView btn81;

  @NonNull
  public final AppCompatTextView btn82;

  @NonNull
  public final AppCompatTextView btn83;

  @NonNull
  public final AppCompatTextView btn84;

  @NonNull
  public final AppCompatTextView btn85;

  @NonNull
  public final AppCompatTextView btn86;

  @NonNull
  public final AppCompatTextView btn87;

  @NonNull
  public final AppCompatTextView btn88;

  @NonNull
  public final AppCompatTextView btn89;

  @NonNull
  public final AppCompatTextView btn90;

  @NonNull
  public final AppCompatTextView btn91;

  @NonNull
  public final AppCompatTextView btn92;

  @NonNull
  public final AppCompatTextView btn93;

  @NonNull
  public final AppCompatTextView btn94;

  @NonNull
  public final AppCompatTextView btn95;

  @NonNull
  public final AppCompatTextView btn96;

  @NonNull
  public final AppCompatTextView btn97;

  @NonNull
  public final AppCompatTextView btn98;

  @NonNull
  public final AppCompatTextView btn99;

  /**
   * btnFinish, btnHome and btnStart are image views, unlike the numbered btn fields, which are
   * text views. If the layout changes the element type behind one of these ids, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnStart;

  /**
   * farm001 to farm005 map to ids farm_001 to farm_005. The leading zeros are kept when the
   * underscore is dropped.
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
   * Star fields come in threes for each number: id star_N_k becomes field starNk, so star_100_1 is
   * star1001 and star_81_3 is star813. Because the digits are simply joined, star1001 must be read
   * as 100 then 1, not as 10 then 01.
   */
  @NonNull
  public final AppCompatImageView star1001;

  @NonNull
  public final AppCompatImageView star1002;

  @NonNull
  public final AppCompatImageView star1003;

  /**
   * star811 through star993 cover the numbers 81 to 99 with suffixes 1 to 3, which is 57 fields.
   * With the three star100 fields that gives 60 star views in all, three for each btn field.
   */
  @NonNull
  public final AppCompatImageView star811;

  @NonNull
  public final AppCompatImageView star812;

  @NonNull
  public final AppCompatImageView star813;

  @NonNull
  public final AppCompatImageView star821;

  @NonNull
  public final AppCompatImageView star822;

  @NonNull
  public final AppCompatImageView star823;

  @NonNull
  public final AppCompatImageView star831;

  @NonNull
  public final AppCompatImageView star832;

  @NonNull
  public final AppCompatImageView star833;

  @NonNull
  public final AppCompatImageView star841;

  @NonNull
  public final AppCompatImageView star842;

  @NonNull
  public final AppCompatImageView star843;

  @NonNull
  public final AppCompatImageView star851;

  @NonNull
  public final AppCompatImageView star852;

  @NonNull
  public final AppCompatImageView star853;

  @NonNull
  public final AppCompatImageView star861;

  @NonNull
  public final AppCompatImageView star862;

  @NonNull
  public final AppCompatImageView star863;

  @NonNull
  public final AppCompatImageView star871;

  @NonNull
  public final AppCompatImageView star872;

  @NonNull
  public final AppCompatImageView star873;

  @NonNull
  public final AppCompatImageView star881;

  @NonNull
  public final AppCompatImageView star882;

  @NonNull
  public final AppCompatImageView star883;

  @NonNull
  public final AppCompatImageView star891;

  @NonNull
  public final AppCompatImageView star892;

  @NonNull
  public final AppCompatImageView star893;

  @NonNull
  public final AppCompatImageView star901;

  @NonNull
  public final AppCompatImageView star902;

  @NonNull
  public final AppCompatImageView star903;

  @NonNull
  public final AppCompatImageView star911;

  @NonNull
  public final AppCompatImageView star912;

  @NonNull
  public final AppCompatImageView star913;

  @NonNull
  public final AppCompatImageView star921;

  @NonNull
  public final AppCompatImageView star922;

  @NonNull
  public final AppCompatImageView star923;

  @NonNull
  public final AppCompatImageView star931;

  @NonNull
  public final AppCompatImageView star932;

  @NonNull
  public final AppCompatImageView star933;

  @NonNull
  public final AppCompatImageView star941;

  @NonNull
  public final AppCompatImageView star942;

  @NonNull
  public final AppCompatImageView star943;

  @NonNull
  public final AppCompatImageView star951;

  @NonNull
  public final AppCompatImageView star952;

  @NonNull
  public final AppCompatImageView star953;

  @NonNull
  public final AppCompatImageView star961;

  @NonNull
  public final AppCompatImageView star962;

  @NonNull
  public final AppCompatImageView star963;

  @NonNull
  public final AppCompatImageView star971;

  @NonNull
  public final AppCompatImageView star972;

  @NonNull
  public final AppCompatImageView star973;

  @NonNull
  public final AppCompatImageView star981;

  @NonNull
  public final AppCompatImageView star982;

  @NonNull
  public final AppCompatImageView star983;

  @NonNull
  public final AppCompatImageView star991;

  @NonNull
  public final AppCompatImageView star992;

  @NonNull
  public final AppCompatImageView star993;

  /**
   * A nested RelativeLayout found by R.id.toolbar somewhere below the root. Unlike rootView it is
   * a public field, so callers can reach it directly.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Bound from R.id.userStars, an id that is already camelCase, so the field name matches it
   * exactly.
   */
  @NonNull
  public final AppCompatTextView userStars;

  private AnimalScapeLevel100Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView area, @NonNull AppCompatImageView arrowBack,
      @NonNull AppCompatTextView btn100, @NonNull AppCompatTextView btn81,
      @NonNull AppCompatTextView btn82, @NonNull AppCompatTextView btn83,
      @NonNull AppCompatTextView btn84, @NonNull AppCompatTextView btn85,
      @NonNull AppCompatTextView btn86, @NonNull AppCompatTextView btn87,
      @NonNull AppCompatTextView btn88, @NonNull AppCompatTextView btn89,
      @NonNull AppCompatTextView btn90, @NonNull AppCompatTextView btn91,
      @NonNull AppCompatTextView btn92, @NonNull AppCompatTextView btn93,
      @NonNull AppCompatTextView btn94, @NonNull AppCompatTextView btn95,
      @NonNull AppCompatTextView btn96, @NonNull AppCompatTextView btn97,
      @NonNull AppCompatTextView btn98, @NonNull AppCompatTextView btn99,
      @NonNull AppCompatImageView btnFinish, @NonNull AppCompatImageView btnHome,
      @NonNull AppCompatImageView btnStart, @NonNull AppCompatImageView farm001,
      @NonNull AppCompatImageView farm002, @NonNull AppCompatImageView farm003,
      @NonNull AppCompatImageView farm004, @NonNull AppCompatImageView farm005,
      @NonNull AppCompatImageView star1001, @NonNull AppCompatImageView star1002,
      @NonNull AppCompatImageView star1003, @NonNull AppCompatImageView star811,
      @NonNull AppCompatImageView star812, @NonNull AppCompatImageView star813,
      @NonNull AppCompatImageView star821, @NonNull AppCompatImageView star822,
      @NonNull AppCompatImageView star823, @NonNull AppCompatImageView star831,
      @NonNull AppCompatImageView star832, @NonNull AppCompatImageView star833,
      @NonNull AppCompatImageView star841, @NonNull AppCompatImageView star842,
      @NonNull AppCompatImageView star843, @NonNull AppCompatImageView star851,
      @NonNull AppCompatImageView star852, @NonNull AppCompatImageView star853,
      @NonNull AppCompatImageView star861, @NonNull AppCompatImageView star862,
      @NonNull AppCompatImageView star863, @NonNull AppCompatImageView star871,
      @NonNull AppCompatImageView star872, @NonNull AppCompatImageView star873,
      @NonNull AppCompatImageView star881, @NonNull AppCompatImageView star882,
      @NonNull AppCompatImageView star883, @NonNull AppCompatImageView star891,
      @NonNull AppCompatImageView star892, @NonNull AppCompatImageView star893,
      @NonNull AppCompatImageView star901, @NonNull AppCompatImageView star902,
      @NonNull AppCompatImageView star903, @NonNull AppCompatImageView star911,
      @NonNull AppCompatImageView star912, @NonNull AppCompatImageView star913,
      @NonNull AppCompatImageView star921, @NonNull AppCompatImageView star922,
      @NonNull AppCompatImageView star923, @NonNull AppCompatImageView star931,
      @NonNull AppCompatImageView star932, @NonNull AppCompatImageView star933,
      @NonNull AppCompatImageView star941, @NonNull AppCompatImageView star942,
      @NonNull AppCompatImageView star943, @NonNull AppCompatImageView star951,
      @NonNull AppCompatImageView star952, @NonNull AppCompatImageView star953,
      @NonNull AppCompatImageView star961, @NonNull AppCompatImageView star962,
      @NonNull AppCompatImageView star963, @NonNull AppCompatImageView star971,
      @NonNull AppCompatImageView star972, @NonNull AppCompatImageView star973,
      @NonNull AppCompatImageView star981, @NonNull AppCompatImageView star982,
      @NonNull AppCompatImageView star983, @NonNull AppCompatImageView star991,
      @NonNull AppCompatImageView star992, @NonNull AppCompatImageView star993,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatTextView userStars) {
    // Only field assignments happen here. No view is copied, checked or modified, since all checks
    // were made in bind before this call.
    this.rootView = rootView;
    this.area = area;
    this.arrowBack = arrowBack;
    this.btn100 = btn100;
    this.btn81 = btn81;
    this.btn82 = btn82;
    this.btn83 = btn83;
    this.btn84 = btn84;
    this.btn85 = btn85;
    this.btn86 = btn86;
    this.btn87 = btn87;
    this.btn88 = btn88;
    this.btn89 = btn89;
    this.btn90 = btn90;
    this.btn91 = btn91;
    this.btn92 = btn92;
    this.btn93 = btn93;
    this.btn94 = btn94;
    this.btn95 = btn95;
    this.btn96 = btn96;
    this.btn97 = btn97;
    this.btn98 = btn98;
    this.btn99 = btn99;
    this.btnFinish = btnFinish;
    this.btnHome = btnHome;
    this.btnStart = btnStart;
    this.farm001 = farm001;
    this.farm002 = farm002;
    this.farm003 = farm003;
    this.farm004 = farm004;
    this.farm005 = farm005;
    this.star1001 = star1001;
    this.star1002 = star1002;
    this.star1003 = star1003;
    this.star811 = star811;
    this.star812 = star812;
    this.star813 = star813;
    this.star821 = star821;
    this.star822 = star822;
    this.star823 = star823;
    this.star831 = star831;
    this.star832 = star832;
    this.star833 = star833;
    this.star841 = star841;
    this.star842 = star842;
    this.star843 = star843;
    this.star851 = star851;
    this.star852 = star852;
    this.star853 = star853;
    this.star861 = star861;
    this.star862 = star862;
    this.star863 = star863;
    this.star871 = star871;
    this.star872 = star872;
    this.star873 = star873;
    this.star881 = star881;
    this.star882 = star882;
    this.star883 = star883;
    this.star891 = star891;
    this.star892 = star892;
    this.star893 = star893;
    this.star901 = star901;
    this.star902 = star902;
    this.star903 = star903;
    this.star911 = star911;
    this.star912 = star912;
    this.star913 = star913;
    this.star921 = star921;
    this.star922 = star922;
    this.star923 = star923;
    this.star931 = star931;
    this.star932 = star932;
    this.star933 = star933;
    this.star941 = star941;
    this.star942 = star942;
    this.star943 = star943;
    this.star951 = star951;
    this.star952 = star952;
    this.star953 = star953;
    this.star961 = star961;
    this.star962 = star962;
    this.star963 = star963;
    this.star971 = star971;
    this.star972 = star972;
    this.star973 = star973;
    this.star981 = star981;
    this.star982 = star982;
    this.star983 = star983;
    this.star991 = star991;
    this.star992 = star992;
    this.star993 = star993;
    // toolbar and userStars come last, matching their place at the end of the sorted order used
    // throughout.
    this.toolbar = toolbar;
    this.userStars = userStars;
  }

  /**
   * For a binding created by inflate, this is the freshly inflated layout root. For one created by
   * bind(View), it is the caller's own view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment request. The returned root is therefore detached, and the
   * inflater has no parent from which to build layout params for it.
   */
  @NonNull
  public static AnimalScapeLevel100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly for addView.
   */
  @NonNull
  public static AnimalScapeLevel100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the inflater can create
    // layout params for the root that suit that parent. Attachment, if requested, is done
    // separately just below.
    View root = inflater.inflate(R.layout.animal_scape_level_100, parent, false);
    // The root is added to parent before bind runs. If bind then throws for a missing view, the
    // inflated root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same checking path as a direct bind call on a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on one inflated by this class,
   * but rootView itself must be a RelativeLayout because the success path casts it. Each call
   * returns a new binding; nothing is cached.
   */
  @NonNull
  public static AnimalScapeLevel100Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failure a single exit. A break skips the constructor call and
    // falls through to the error path, where id still holds the id whose lookup failed.
    missingId: {
      id = R.id.area;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id. Its generic result is cast to the declared type on assignment, so a view with the
      // right id but the wrong class throws ClassCastException instead of being reported as
      // missing.
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // btn_100 is looked up before btn_81, following the sorted field order. For example, if
      // btn_81 and btn_90 are both absent, the sequence stops at btn_81, and only that id appears
      // in the exception.
      id = R.id.btn_100;
      AppCompatTextView btn100 = ViewBindings.findChildViewById(rootView, id);
      if (btn100 == null) {
        break missingId;
      }

      id = R.id.btn_81;
      AppCompatTextView btn81 = ViewBindings.findChildViewById(rootView, id);
      if (btn81 == null) {
        break missingId;
      }

      id = R.id.btn_82;
      AppCompatTextView btn82 = ViewBindings.findChildViewById(rootView, id);
      if (btn82 == null) {
        break missingId;
      }

      id = R.id.btn_83;
      AppCompatTextView btn83 = ViewBindings.findChildViewById(rootView, id);
      if (btn83 == null) {
        break missingId;
      }

      id = R.id.btn_84;
      AppCompatTextView btn84 = ViewBindings.findChildViewById(rootView, id);
      if (btn84 == null) {
        break missingId;
      }

      id = R.id.btn_85;
      AppCompatTextView btn85 = ViewBindings.findChildViewById(rootView, id);
      if (btn85 == null) {
        break missingId;
      }

      id = R.id.btn_86;
      AppCompatTextView btn86 = ViewBindings.findChildViewById(rootView, id);
      if (btn86 == null) {
        break missingId;
      }

      id = R.id.btn_87;
      AppCompatTextView btn87 = ViewBindings.findChildViewById(rootView, id);
      if (btn87 == null) {
        break missingId;
      }

      id = R.id.btn_88;
      AppCompatTextView btn88 = ViewBindings.findChildViewById(rootView, id);
      if (btn88 == null) {
        break missingId;
      }

      id = R.id.btn_89;
      AppCompatTextView btn89 = ViewBindings.findChildViewById(rootView, id);
      if (btn89 == null) {
        break missingId;
      }

      id = R.id.btn_90;
      AppCompatTextView btn90 = ViewBindings.findChildViewById(rootView, id);
      if (btn90 == null) {
        break missingId;
      }

      id = R.id.btn_91;
      AppCompatTextView btn91 = ViewBindings.findChildViewById(rootView, id);
      if (btn91 == null) {
        break missingId;
      }

      id = R.id.btn_92;
      AppCompatTextView btn92 = ViewBindings.findChildViewById(rootView, id);
      if (btn92 == null) {
        break missingId;
      }

      id = R.id.btn_93;
      AppCompatTextView btn93 = ViewBindings.findChildViewById(rootView, id);
      if (btn93 == null) {
        break missingId;
      }

      id = R.id.btn_94;
      AppCompatTextView btn94 = ViewBindings.findChildViewById(rootView, id);
      if (btn94 == null) {
        break missingId;
      }

      id = R.id.btn_95;
      AppCompatTextView btn95 = ViewBindings.findChildViewById(rootView, id);
      if (btn95 == null) {
        break missingId;
      }

      id = R.id.btn_96;
      AppCompatTextView btn96 = ViewBindings.findChildViewById(rootView, id);
      if (btn96 == null) {
        break missingId;
      }

      id = R.id.btn_97;
      AppCompatTextView btn97 = ViewBindings.findChildViewById(rootView, id);
      if (btn97 == null) {
        break missingId;
      }

      id = R.id.btn_98;
      AppCompatTextView btn98 = ViewBindings.findChildViewById(rootView, id);
      if (btn98 == null) {
        break missingId;
      }

      id = R.id.btn_99;
      AppCompatTextView btn99 = ViewBindings.findChildViewById(rootView, id);
      if (btn99 == null) {
        break missingId;
      }

      // These three image-typed ids are checked after all twenty numbered text buttons.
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

      // The five farm ids are checked consecutively from 001 to 005, before any star lookup.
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

      // star_100_1 to star_100_3 come before star_81_1, for the same sort-order reason that
      // btn_100 precedes btn_81.
      id = R.id.star_100_1;
      AppCompatImageView star1001 = ViewBindings.findChildViewById(rootView, id);
      if (star1001 == null) {
        break missingId;
      }

      id = R.id.star_100_2;
      AppCompatImageView star1002 = ViewBindings.findChildViewById(rootView, id);
      if (star1002 == null) {
        break missingId;
      }

      id = R.id.star_100_3;
      AppCompatImageView star1003 = ViewBindings.findChildViewById(rootView, id);
      if (star1003 == null) {
        break missingId;
      }

      // Each number from 81 to 99 is checked as three consecutive lookups, with suffixes 1, 2 and
      // 3, before the next number starts.
      id = R.id.star_81_1;
      AppCompatImageView star811 = ViewBindings.findChildViewById(rootView, id);
      if (star811 == null) {
        break missingId;
      }

      id = R.id.star_81_2;
      AppCompatImageView star812 = ViewBindings.findChildViewById(rootView, id);
      if (star812 == null) {
        break missingId;
      }

      id = R.id.star_81_3;
      AppCompatImageView star813 = ViewBindings.findChildViewById(rootView, id);
      if (star813 == null) {
        break missingId;
      }

      id = R.id.star_82_1;
      AppCompatImageView star821 = ViewBindings.findChildViewById(rootView, id);
      if (star821 == null) {
        break missingId;
      }

      id = R.id.star_82_2;
      AppCompatImageView star822 = ViewBindings.findChildViewById(rootView, id);
      if (star822 == null) {
        break missingId;
      }

      id = R.id.star_82_3;
      AppCompatImageView star823 = ViewBindings.findChildViewById(rootView, id);
      if (star823 == null) {
        break missingId;
      }

      id = R.id.star_83_1;
      AppCompatImageView star831 = ViewBindings.findChildViewById(rootView, id);
      if (star831 == null) {
        break missingId;
      }

      id = R.id.star_83_2;
      AppCompatImageView star832 = ViewBindings.findChildViewById(rootView, id);
      if (star832 == null) {
        break missingId;
      }

      id = R.id.star_83_3;
      AppCompatImageView star833 = ViewBindings.findChildViewById(rootView, id);
      if (star833 == null) {
        break missingId;
      }

      id = R.id.star_84_1;
      AppCompatImageView star841 = ViewBindings.findChildViewById(rootView, id);
      if (star841 == null) {
        break missingId;
      }

      id = R.id.star_84_2;
      AppCompatImageView star842 = ViewBindings.findChildViewById(rootView, id);
      if (star842 == null) {
        break missingId;
      }

      id = R.id.star_84_3;
      AppCompatImageView star843 = ViewBindings.findChildViewById(rootView, id);
      if (star843 == null) {
        break missingId;
      }

      id = R.id.star_85_1;
      AppCompatImageView star851 = ViewBindings.findChildViewById(rootView, id);
      if (star851 == null) {
        break missingId;
      }

      id = R.id.star_85_2;
      AppCompatImageView star852 = ViewBindings.findChildViewById(rootView, id);
      if (star852 == null) {
        break missingId;
      }

      id = R.id.star_85_3;
      AppCompatImageView star853 = ViewBindings.findChildViewById(rootView, id);
      if (star853 == null) {
        break missingId;
      }

      id = R.id.star_86_1;
      AppCompatImageView star861 = ViewBindings.findChildViewById(rootView, id);
      if (star861 == null) {
        break missingId;
      }

      id = R.id.star_86_2;
      AppCompatImageView star862 = ViewBindings.findChildViewById(rootView, id);
      if (star862 == null) {
        break missingId;
      }

      id = R.id.star_86_3;
      AppCompatImageView star863 = ViewBindings.findChildViewById(rootView, id);
      if (star863 == null) {
        break missingId;
      }

      id = R.id.star_87_1;
      AppCompatImageView star871 = ViewBindings.findChildViewById(rootView, id);
      if (star871 == null) {
        break missingId;
      }

      id = R.id.star_87_2;
      AppCompatImageView star872 = ViewBindings.findChildViewById(rootView, id);
      if (star872 == null) {
        break missingId;
      }

      id = R.id.star_87_3;
      AppCompatImageView star873 = ViewBindings.findChildViewById(rootView, id);
      if (star873 == null) {
        break missingId;
      }

      id = R.id.star_88_1;
      AppCompatImageView star881 = ViewBindings.findChildViewById(rootView, id);
      if (star881 == null) {
        break missingId;
      }

      id = R.id.star_88_2;
      AppCompatImageView star882 = ViewBindings.findChildViewById(rootView, id);
      if (star882 == null) {
        break missingId;
      }

      id = R.id.star_88_3;
      AppCompatImageView star883 = ViewBindings.findChildViewById(rootView, id);
      if (star883 == null) {
        break missingId;
      }

      id = R.id.star_89_1;
      AppCompatImageView star891 = ViewBindings.findChildViewById(rootView, id);
      if (star891 == null) {
        break missingId;
      }

      id = R.id.star_89_2;
      AppCompatImageView star892 = ViewBindings.findChildViewById(rootView, id);
      if (star892 == null) {
        break missingId;
      }

      id = R.id.star_89_3;
      AppCompatImageView star893 = ViewBindings.findChildViewById(rootView, id);
      if (star893 == null) {
        break missingId;
      }

      id = R.id.star_90_1;
      AppCompatImageView star901 = ViewBindings.findChildViewById(rootView, id);
      if (star901 == null) {
        break missingId;
      }

      id = R.id.star_90_2;
      AppCompatImageView star902 = ViewBindings.findChildViewById(rootView, id);
      if (star902 == null) {
        break missingId;
      }

      id = R.id.star_90_3;
      AppCompatImageView star903 = ViewBindings.findChildViewById(rootView, id);
      if (star903 == null) {
        break missingId;
      }

      id = R.id.star_91_1;
      AppCompatImageView star911 = ViewBindings.findChildViewById(rootView, id);
      if (star911 == null) {
        break missingId;
      }

      id = R.id.star_91_2;
      AppCompatImageView star912 = ViewBindings.findChildViewById(rootView, id);
      if (star912 == null) {
        break missingId;
      }

      id = R.id.star_91_3;
      AppCompatImageView star913 = ViewBindings.findChildViewById(rootView, id);
      if (star913 == null) {
        break missingId;
      }

      id = R.id.star_92_1;
      AppCompatImageView star921 = ViewBindings.findChildViewById(rootView, id);
      if (star921 == null) {
        break missingId;
      }

      id = R.id.star_92_2;
      AppCompatImageView star922 = ViewBindings.findChildViewById(rootView, id);
      if (star922 == null) {
        break missingId;
      }

      id = R.id.star_92_3;
      AppCompatImageView star923 = ViewBindings.findChildViewById(rootView, id);
      if (star923 == null) {
        break missingId;
      }

      id = R.id.star_93_1;
      AppCompatImageView star931 = ViewBindings.findChildViewById(rootView, id);
      if (star931 == null) {
        break missingId;
      }

      id = R.id.star_93_2;
      AppCompatImageView star932 = ViewBindings.findChildViewById(rootView, id);
      if (star932 == null) {
        break missingId;
      }

      id = R.id.star_93_3;
      AppCompatImageView star933 = ViewBindings.findChildViewById(rootView, id);
      if (star933 == null) {
        break missingId;
      }

      id = R.id.star_94_1;
      AppCompatImageView star941 = ViewBindings.findChildViewById(rootView, id);
      if (star941 == null) {
        break missingId;
      }

      id = R.id.star_94_2;
      AppCompatImageView star942 = ViewBindings.findChildViewById(rootView, id);
      if (star942 == null) {
        break missingId;
      }

      id = R.id.star_94_3;
      AppCompatImageView star943 = ViewBindings.findChildViewById(rootView, id);
      if (star943 == null) {
        break missingId;
      }

      id = R.id.star_95_1;
      AppCompatImageView star951 = ViewBindings.findChildViewById(rootView, id);
      if (star951 == null) {
        break missingId;
      }

      id = R.id.star_95_2;
      AppCompatImageView star952 = ViewBindings.findChildViewById(rootView, id);
      if (star952 == null) {
        break missingId;
      }

      id = R.id.star_95_3;
      AppCompatImageView star953 = ViewBindings.findChildViewById(rootView, id);
      if (star953 == null) {
        break missingId;
      }

      id = R.id.star_96_1;
      AppCompatImageView star961 = ViewBindings.findChildViewById(rootView, id);
      if (star961 == null) {
        break missingId;
      }

      id = R.id.star_96_2;
      AppCompatImageView star962 = ViewBindings.findChildViewById(rootView, id);
      if (star962 == null) {
        break missingId;
      }

      id = R.id.star_96_3;
      AppCompatImageView star963 = ViewBindings.findChildViewById(rootView, id);
      if (star963 == null) {
        break missingId;
      }

      id = R.id.star_97_1;
      AppCompatImageView star971 = ViewBindings.findChildViewById(rootView, id);
      if (star971 == null) {
        break missingId;
      }

      id = R.id.star_97_2;
      AppCompatImageView star972 = ViewBindings.findChildViewById(rootView, id);
      if (star972 == null) {
        break missingId;
      }

      id = R.id.star_97_3;
      AppCompatImageView star973 = ViewBindings.findChildViewById(rootView, id);
      if (star973 == null) {
        break missingId;
      }

      id = R.id.star_98_1;
      AppCompatImageView star981 = ViewBindings.findChildViewById(rootView, id);
      if (star981 == null) {
        break missingId;
      }

      id = R.id.star_98_2;
      AppCompatImageView star982 = ViewBindings.findChildViewById(rootView, id);
      if (star982 == null) {
        break missingId;
      }

      id = R.id.star_98_3;
      AppCompatImageView star983 = ViewBindings.findChildViewById(rootView, id);
      if (star983 == null) {
        break missingId;
      }

      id = R.id.star_99_1;
      AppCompatImageView star991 = ViewBindings.findChildViewById(rootView, id);
      if (star991 == null) {
        break missingId;
      }

      id = R.id.star_99_2;
      AppCompatImageView star992 = ViewBindings.findChildViewById(rootView, id);
      if (star992 == null) {
        break missingId;
      }

      id = R.id.star_99_3;
      AppCompatImageView star993 = ViewBindings.findChildViewById(rootView, id);
      if (star993 == null) {
        break missingId;
      }

      // One of the last two lookups. If only this id is absent from the layout, every earlier
      // lookup has already run and succeeded before the failure.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The final check. Passing it is the only way to reach the constructor call below.
      id = R.id.userStars;
      AppCompatTextView userStars = ViewBindings.findChildViewById(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // RelativeLayout happens here, after all the lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new AnimalScapeLevel100Binding((RelativeLayout) rootView, area, arrowBack, btn100,
          btn81, btn82, btn83, btn84, btn85, btn86, btn87, btn88, btn89, btn90, btn91, btn92, btn93,
          btn94, btn95, btn96, btn97, btn98, btn99, btnFinish, btnHome, btnStart, farm001, farm002,
          farm003, farm004, farm005, star1001, star1002, star1003, star811, star812, star813,
          star821, star822, star823, star831, star832, star833, star841, star842, star843,
          star851, star852, star853, star861, star862, star863, star871, star872, star873,
          star881, star882, star883, star891, star892, star893, star901, star902, star903,
          star911, star912, star913, star921, star922, star923, star931, star932, star933,
          star941, star942, star943, star951, star952, star953, star961, star962, star963,
          star971, star972, star973, star981, star982, star983, star991, star992, star993, toolbar,
          userStars);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:id/entry; for example, it ends in id/btn_83 when btn_83 was the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The message is the fixed prefix
    // followed by the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
