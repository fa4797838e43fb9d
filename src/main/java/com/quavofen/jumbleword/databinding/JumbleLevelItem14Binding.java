/*
 * Wraps an inflated jumble_level_item_14 layout, whose root is a RelativeLayout, and gives typed
 * access to its 13 AppCompatTextView children (btn1 to btn13) and 39 AppCompatImageView children
 * (star11 to star133). Both inflate overloads end in bind, which looks up each required child by
 * resource id and only then calls the private constructor. A missing child is reported as a
 * NullPointerException naming its id, so no half-filled instance is ever built. All fields are
 * final and set once in the constructor; the class keeps no other state.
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

public final class JumbleLevelItem14Binding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout there; a root of any other type fails
   * with ClassCastException during that cast, after every child lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.btn_1; field names are the id names with underscores dropped, so btn10 comes
   * from R.id.btn_10.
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
  public final AppCompatTextView btn2;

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
   * Because underscores are dropped, star101 maps to R.id.star_10_1, star111 to R.id.star_11_1 and
   * star11 to R.id.star_1_1. The two digits after "star" are not a single number.
   */
  @NonNull
  public final AppCompatImageView star101;

  @NonNull
  public final AppCompatImageView star102;

  @NonNull
  public final AppCompatImageView star103;

  /**
   * Comes from R.id.star_1_1. Do not confuse it with star111 (R.id.star_11_1) when renaming ids in
   * the layout.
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

  /**
   * Fields after this point follow the same pattern, from R.id.star_2_1 through R.id.star_9_3,
   * three per leading number.
   */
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

  private JumbleLevelItem14Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn10,
      @NonNull AppCompatTextView btn11, @NonNull AppCompatTextView btn12,
      @NonNull AppCompatTextView btn13, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btn3, @NonNull AppCompatTextView btn4,
      @NonNull AppCompatTextView btn5, @NonNull AppCompatTextView btn6,
      @NonNull AppCompatTextView btn7, @NonNull AppCompatTextView btn8,
      @NonNull AppCompatTextView btn9, @NonNull AppCompatImageView star101,
      @NonNull AppCompatImageView star102, @NonNull AppCompatImageView star103,
      @NonNull AppCompatImageView star11, @NonNull AppCompatImageView star111,
      @NonNull AppCompatImageView star112, @NonNull AppCompatImageView star113,
      @NonNull AppCompatImageView star12, @NonNull AppCompatImageView star121,
      @NonNull AppCompatImageView star122, @NonNull AppCompatImageView star123,
      @NonNull AppCompatImageView star13, @NonNull AppCompatImageView star131,
      @NonNull AppCompatImageView star132, @NonNull AppCompatImageView star133,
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
      @NonNull AppCompatImageView star92, @NonNull AppCompatImageView star93) {
    // Plain assignments with no checks; the null checks have already run in bind.
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    // The star parameters follow the same string-sorted order as the fields, so star101 to star103
    // come before star11.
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false. With no parent, the inflater has no ViewGroup to turn the root's
   * layout_* attributes into LayoutParams, so the caller must supply LayoutParams when adding the
   * root somewhere.
   */
  @NonNull
  public static JumbleLevelItem14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's LayoutParams even when attachToParent is false.
   * That case suits adapters and containers that attach the view themselves later.
   */
  @NonNull
  public static JumbleLevelItem14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent rather than
    // the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.jumble_level_item_14, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required child is missing the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static JumbleLevelItem14Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Each lookup assigns id before searching, so when the block is left early, id holds exactly
    // the resource that failed. The return inside the block is reached only if none of the 52
    // lookups broke out.
    missingId: {
      // The lookup order is btn_1, btn_10 to btn_13, then btn_2 to btn_9, then the star ids in the
      // same string order. If several ids are missing, only the first one in this order is
      // reported.
      id = R.id.btn_1;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // The result is cast to the declared local type, so a view with this id but of a type other
      // than AppCompatTextView fails with ClassCastException instead of breaking out.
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

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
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

      // Star lookups begin here. Example: if only star_1_1 is missing, the 13 btn lookups and
      // star_10_1 to star_10_3 succeed, the 17th lookup returns null, and id is left as
      // R.id.star_1_1.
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

      // star_1_1 is checked after all three star_10 ids and before star_11_1, which follows the
      // sorted order of the field names, not the numeric order.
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

      // The remaining lookups, star_2_1 to star_9_3, repeat the same assign, find and break steps
      // for three ids per leading number.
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

      // This is the last required id. Passing its null check means all 52 children were found.
      id = R.id.star_9_3;
      AppCompatImageView star93 = ViewBindings.findChildViewById(rootView, id);
      if (star93 == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all the children have been
      // found. These arguments must stay in the same order as the constructor's parameters.
      return new JumbleLevelItem14Binding((RelativeLayout) rootView, btn1, btn10, btn11, btn12,
          btn13, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, star101, star102, star103, star11,
          star111, star112, star113, star12, star121, star122, star123, star13, star131, star132,
          star133, star21, star22, star23, star31, star32, star33, star41, star42, star43, star51,
          star52, star53, star61, star62, star63, star71, star72, star73, star81, star82, star83,
          star91, star92, star93);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName turns that
    // id into the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers either get a fully bound instance
    // or an exception, and never need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
