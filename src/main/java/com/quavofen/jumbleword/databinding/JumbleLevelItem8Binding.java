/*
 * Wraps the views of the layout jumble_level_item_8 in one object with a typed, final field for
 * each required child: nine text views (btn57 to btn65) and twenty-seven image views (star571 to
 * star653). Both inflate overloads end in bind, which looks up every child by id and only then
 * calls the private constructor. An incomplete layout is therefore rejected with an exception
 * naming the missing id, and a half-filled binding is never returned. After that, callers reach
 * the children through the public fields and the root through getRoot.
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
 * Instances are only built by bind, once every lookup has succeeded. That is why each field can be
 * final and marked NonNull even though nothing in the constructor checks for null.
 */
public final class JumbleLevelItem8Binding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type. A layout whose top element
   * is any other view fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine text views btn57 to btn65 come from ids btn_57 to btn_65, with the same number in the
   * field name and the id name.
   */
  @NonNull
  public final AppCompatTextView btn57;

  @NonNull
  public final AppCompatTextView btn58;

  @NonNull
  public final AppCompatTextView btn59;

  @NonNull
  public final AppCompatTextView btn60;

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

  /**
   * The image fields follow the pattern star plus number plus suffix, with suffixes 1 to 3 for
   * each number 57 to 65, making 9 × 3 = 27 fields. For example, star603 is filled from
   * R.id.star_60_3.
   */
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

  @NonNull
  public final AppCompatImageView star601;

  @NonNull
  public final AppCompatImageView star602;

  @NonNull
  public final AppCompatImageView star603;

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

  /**
   * The arguments are positional and many share a type, so two AppCompatImageView arguments
   * swapped in the call at the end of bind would still compile and quietly wire the wrong views.
   * The order here must match that call.
   */
  private JumbleLevelItem8Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btn57, @NonNull AppCompatTextView btn58,
      @NonNull AppCompatTextView btn59, @NonNull AppCompatTextView btn60,
      @NonNull AppCompatTextView btn61, @NonNull AppCompatTextView btn62,
      @NonNull AppCompatTextView btn63, @NonNull AppCompatTextView btn64,
      @NonNull AppCompatTextView btn65, @NonNull AppCompatImageView star571,
      @NonNull AppCompatImageView star572, @NonNull AppCompatImageView star573,
      @NonNull AppCompatImageView star581, @NonNull AppCompatImageView star582,
      @NonNull AppCompatImageView star583, @NonNull AppCompatImageView star591,
      @NonNull AppCompatImageView star592, @NonNull AppCompatImageView star593,
      @NonNull AppCompatImageView star601, @NonNull AppCompatImageView star602,
      @NonNull AppCompatImageView star603, @NonNull AppCompatImageView star611,
      @NonNull AppCompatImageView star612, @NonNull AppCompatImageView star613,
      @NonNull AppCompatImageView star621, @NonNull AppCompatImageView star622,
      @NonNull AppCompatImageView star623, @NonNull AppCompatImageView star631,
      @NonNull AppCompatImageView star632, @NonNull AppCompatImageView star633,
      @NonNull AppCompatImageView star641, @NonNull AppCompatImageView star642,
      @NonNull AppCompatImageView star643, @NonNull AppCompatImageView star651,
      @NonNull AppCompatImageView star652, @NonNull AppCompatImageView star653) {
    // The values are stored as given, and nullness was settled earlier by bind's checks.
    this.rootView = rootView;
    this.btn57 = btn57;
    this.btn58 = btn58;
    this.btn59 = btn59;
    this.btn60 = btn60;
    this.btn61 = btn61;
    this.btn62 = btn62;
    this.btn63 = btn63;
    this.btn64 = btn64;
    this.btn65 = btn65;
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
  }

  /**
   * Returns the same RelativeLayout on every call, the view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to hand to setContentView or to add to a container when the binding was
    // inflated without a parent.
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's layout_ attributes
   * against. The root comes back detached, and the caller must add it somewhere.
   */
  @NonNull
  public static JumbleLevelItem8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced directly. A
   * null parent with true throws NullPointerException from addView.
   */
  @NonNull
  public static JumbleLevelItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater even when attaching. The parent only supplies layout
    // parameters here, and the attach happens below by hand, so root stays the inflated layout's
    // own top view and not the parent.
    View root = inflater.inflate(R.layout.jumble_level_item_8, parent, false);
    if (attachToParent) {
      // The view is added at the end of the parent's children, as addView without an index does.
      parent.addView(root);
    }
    // bind on a freshly inflated root can still throw if the layout resource lacks one of the ids.
    return bind(root);
  }

  /**
   * Also usable on a view inflated by other means, such as a list row, as long as it is a
   * RelativeLayout containing all 36 ids.
   */
  @NonNull
  public static JumbleLevelItem8Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error path. It needs no flags and no nesting.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id that failed.
      // Example: if btn_57 to btn_59 exist but btn_60 does not, the break leaves id = R.id.btn_60,
      // and btn_61 onward are never searched.
      id = R.id.btn_57;
      // The search runs beneath rootView. A view with the right id but another type would fail the
      // assignment's cast, not return null.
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

      id = R.id.btn_60;
      AppCompatTextView btn60 = ViewBindings.findChildViewById(rootView, id);
      if (btn60 == null) {
        break missingId;
      }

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

      // The image lookups start only after all nine text views are found. When several children
      // are missing, the one reported is the first in this order, text views first and then stars
      // by number and suffix.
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

      // The cast to RelativeLayout happens only after every child is found. A wrong root type thus
      // throws ClassCastException here, not the missing-view error below.
      return new JumbleLevelItem8Binding((RelativeLayout) rootView, btn57, btn58, btn59, btn60,
          btn61, btn62, btn63, btn64, btn65, star571, star572, star573, star581, star582, star583,
          star591, star592, star593, star601, star602, star603, star611, star612, star613, star621,
          star622, star623, star631, star632, star633, star641, star642, star643, star651, star652,
          star653);
    }
    // Reached only through a break. The int id becomes its full resource name, such as the
    // package-qualified name ending in id/star_62_2, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the failure, and its message joins the fixed prefix with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
