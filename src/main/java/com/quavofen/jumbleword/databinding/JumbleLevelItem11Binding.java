/*
 * Binds one inflated copy of the jumble_level_item_11 layout to typed fields, so callers reach its
 * views without doing their own lookups. Callers can use either inflate overload, which inflates
 * the layout and passes the new view to bind. They can also call bind directly on a view inflated
 * elsewhere. bind looks up nine text views and 27 image views by resource id in a fixed order, and
 * calls the private constructor only once every one is found. If any required id is absent, bind
 * throws rather than returning a partial binding.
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
 * Each instance holds the views of exactly one inflation, and every reference is set once in the
 * constructor, so a separately inflated layout needs its own binding object.
 */
public final class JumbleLevelItem11Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. It is exposed only through getRoot,
   * unlike the child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine btn fields hold the AppCompatTextView children with ids btn_32 through btn_41. Their
   * numbering runs 37 then 39, matching exactly the ids bind looks up.
   */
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
  public final AppCompatTextView btn39;

  @NonNull
  public final AppCompatTextView btn40;

  @NonNull
  public final AppCompatTextView btn41;

  /**
   * Each button number has three image fields, named starNM for the id star_N_M with M from 1 to
   * 3. For example, star341 holds the view with id star_34_1, which gives 9 × 3 = 27 image fields
   * in all.
   */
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

  @NonNull
  public final AppCompatImageView star411;

  @NonNull
  public final AppCompatImageView star412;

  @NonNull
  public final AppCompatImageView star413;

  /**
   * Parameters are positional and many adjacent ones share a type, so a swapped pair in the call
   * at the end of bind would still compile but store the wrong views. Only bind calls this, after
   * checking that none of the arguments is null.
   */
  private JumbleLevelItem11Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btn32,
      @NonNull AppCompatTextView btn33, @NonNull AppCompatTextView btn34,
      @NonNull AppCompatTextView btn35, @NonNull AppCompatTextView btn36,
      @NonNull AppCompatTextView btn37, @NonNull AppCompatTextView btn39,
      @NonNull AppCompatTextView btn40, @NonNull AppCompatTextView btn41,
      @NonNull AppCompatImageView star321, @NonNull AppCompatImageView star322,
      @NonNull AppCompatImageView star323, @NonNull AppCompatImageView star331,
      @NonNull AppCompatImageView star332, @NonNull AppCompatImageView star333,
      @NonNull AppCompatImageView star341, @NonNull AppCompatImageView star342,
      @NonNull AppCompatImageView star343, @NonNull AppCompatImageView star351,
      @NonNull AppCompatImageView star352, @NonNull AppCompatImageView star353,
      @NonNull AppCompatImageView star361, @NonNull AppCompatImageView star362,
      @NonNull AppCompatImageView star363, @NonNull AppCompatImageView star371,
      @NonNull AppCompatImageView star372, @NonNull AppCompatImageView star373,
      @NonNull AppCompatImageView star391, @NonNull AppCompatImageView star392,
      @NonNull AppCompatImageView star393, @NonNull AppCompatImageView star401,
      @NonNull AppCompatImageView star402, @NonNull AppCompatImageView star403,
      @NonNull AppCompatImageView star411, @NonNull AppCompatImageView star412,
      @NonNull AppCompatImageView star413) {
    this.rootView = rootView;
    this.btn32 = btn32;
    this.btn33 = btn33;
    this.btn34 = btn34;
    this.btn35 = btn35;
    this.btn36 = btn36;
    this.btn37 = btn37;
    this.btn39 = btn39;
    this.btn40 = btn40;
    this.btn41 = btn41;
    // Star fields are assigned in the same button-then-position order used in the parameter list
    // and in bind. Keeping the three in step makes a mismatch easy to spot.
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
    this.star391 = star391;
    this.star392 = star392;
    this.star393 = star393;
    this.star401 = star401;
    this.star402 = star402;
    this.star403 = star403;
    this.star411 = star411;
    this.star412 = star412;
    this.star413 = star413;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same stored reference on every call, which is the view bind received.
    return rootView;
  }

  @NonNull
  public static JumbleLevelItem11Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any parent
    // and the view is not attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbleLevelItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // inflate would return the parent instead of the layout's own root, and bind would then search
    // and cast the wrong view. The parent is used here only to build layout params.
    View root = inflater.inflate(R.layout.jumble_level_item_11, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches callers of both inflate overloads unchanged. If it is thrown
    // after addView, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static JumbleLevelItem11Binding bind(@NonNull View rootView) {
    // id always holds the last id attempted. After a break it therefore names the view that was
    // not found, and it is declared outside the labeled block so the error path below can read it.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks to the error path and skips
    // the constructor call. Only passing every check reaches the return.
    missingId: {
      id = R.id.btn_32;
      // Lookups run top to bottom and stop at the first miss, so the error names only the first
      // absent id in this order. For example, if both btn_33 and star_40_1 were absent, the
      // message would name btn_33. A view that has the right id but a different class fails here
      // with ClassCastException instead.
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

      id = R.id.btn_41;
      AppCompatTextView btn41 = ViewBindings.findChildViewById(rootView, id);
      if (btn41 == null) {
        break missingId;
      }

      // Image lookups start only after all nine text views are found. The three stars for each
      // button number are fetched together, in position order 1, 2, 3.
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

      id = R.id.star_40_3;
      AppCompatImageView star403 = ViewBindings.findChildViewById(rootView, id);
      if (star403 == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even when every child was found. The argument order mirrors the constructor exactly.
      return new JumbleLevelItem11Binding((RelativeLayout) rootView, btn32, btn33, btn34, btn35,
          btn36, btn37, btn39, btn40, btn41, star321, star322, star323, star331, star332, star333,
          star341, star342, star343, star351, star352, star353, star361, star362, star363, star371,
          star372, star373, star391, star392, star393, star401, star402, star403, star411, star412,
          star413);
    }
    // getResourceName converts the numeric id into its full package:type/name form for the
    // message. If the id is unknown to the view's resources, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null: callers get either a fully populated binding or
    // an exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
