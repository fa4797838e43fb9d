/*
 * Binds the jumble_level_item_9 layout to typed fields: eleven text views for the numbers 46
 * through 56 and, for each of those numbers, three image views, so 44 child views sit under a
 * RelativeLayout root. Callers can inflate the layout through either inflate overload, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up every child
 * by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when all 44 are found does it call the private constructor, so an instance
 * never holds a missing view.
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
 * Every reference is final and set once in the constructor, and callers read the public fields
 * directly, so a binding keeps pointing at the same views for its whole life.
 */
public final class JumbleLevelItem9Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text views btn46 through btn56 match the ids btn_46 through btn_56, with the underscore
   * dropped, so btn_50 becomes btn50.
   */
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

  /**
   * Image views come in threes per number: ids star_N_1, star_N_2 and star_N_3 map to fields
   * starN1, starN2 and starN3, so star_47_2 becomes star472; eleven numbers times three gives 33
   * such fields.
   */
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

  /**
   * Private, so bind is the only way to build an instance. It stores its 45 arguments (the root,
   * 11 text views and 33 image views) without checks and relies on bind having already rejected
   * nulls. Argument order must match the call at the end of bind, because many parameters share a
   * type and a swapped pair would still compile.
   */
  private JumbleLevelItem9Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btn46, @NonNull AppCompatTextView btn47,
      @NonNull AppCompatTextView btn48, @NonNull AppCompatTextView btn49,
      @NonNull AppCompatTextView btn50, @NonNull AppCompatTextView btn51,
      @NonNull AppCompatTextView btn52, @NonNull AppCompatTextView btn53,
      @NonNull AppCompatTextView btn54, @NonNull AppCompatTextView btn55,
      @NonNull AppCompatTextView btn56, @NonNull AppCompatImageView star461,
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
      @NonNull AppCompatImageView star562, @NonNull AppCompatImageView star563) {
    this.rootView = rootView;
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
  }

  /**
   * Returns the root that bind received, the same object on every call; every child field sits
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container against which to resolve layout params for
   * the layout's root.
   */
  @NonNull
  public static JumbleLevelItem9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbleLevelItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's own root. That root, and not parent, is what bind
    // needs; attaching is left to the next step.
    View root = inflater.inflate(R.layout.jumble_level_item_9, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 44 ids, not only one made by inflate here.
   * findChildViewById searches the root's children and their descendants, but never the root
   * itself. The root must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static JumbleLevelItem9Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block stands in for early returns: a failed lookup breaks out to the throw below
    // with id still holding the id that failed, while full success returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      // Lookups run in field order, text views first. If both btn_48 and star_50_1 were absent,
      // the exception would name btn_48, because the search stops at the first miss.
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

      // Image lookups start here and walk number by number, suffix 1 to 3 within each number, the
      // same order as the fields.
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

      // Last of the 44 lookups; passing this check means every required child exists.
      id = R.id.star_56_3;
      AppCompatImageView star563 = ViewBindings.findChildViewById(rootView, id);
      if (star563 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all children are found, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new JumbleLevelItem9Binding((RelativeLayout) rootView, btn46, btn47, btn48, btn49,
          btn50, btn51, btn52, btn53, btn54, btn55, btn56, star461, star462, star463, star471,
          star472, star473, star481, star482, star483, star491, star492, star493, star501, star502,
          star503, star511, star512, star513, star521, star522, star523, star531, star532, star533,
          star541, star542, star543, star551, star552, star553, star561, star562, star563);
    }
    // getResourceName gives the package:type/entry form, so the message names the view as
    // something like ...:id/btn_46 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; callers get this exception whenever the layout lacks any
    // of the ids above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
