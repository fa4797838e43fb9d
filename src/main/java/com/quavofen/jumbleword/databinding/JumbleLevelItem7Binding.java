/*
 * Binds the views of the jumble_level_item7 layout to typed final fields, so callers can reach ten
 * text views and thirty image views without repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up every child by ID in a fixed order and passes
 * them all to the private constructor, and getRoot later returns the same root. When any ID is
 * absent, bind stops at the first one missing in that order and throws a NullPointerException
 * naming it. Callers must therefore supply a RelativeLayout root that contains every listed ID.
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
 * Instances can only come from bind, so every public field refers to a view that was actually
 * found under the root. The object keeps no other state, and it never changes its references after
 * construction.
 */
public final class JumbleLevelItem7Binding implements ViewBinding {
  /**
   * Held only for getRoot. bind casts the same view to RelativeLayout before storing it here, so a
   * root of another type never reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn66 through btn75 are the ten text views. Each is stored as bind found it, and none can be
   * null here, because bind throws before constructing when a lookup fails.
   */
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

  /**
   * The thirty image fields that follow are public final like the text views, so callers read and
   * change the views directly but cannot swap the references.
   */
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

  /**
   * Private so that bind is the only caller, which keeps the non-null guarantee on every field. It
   * stores its arguments without checks, and its parameter order must match the argument list in
   * bind exactly.
   */
  private JumbleLevelItem7Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btn66,
      @NonNull AppCompatTextView btn67, @NonNull AppCompatTextView btn68,
      @NonNull AppCompatTextView btn69, @NonNull AppCompatTextView btn70,
      @NonNull AppCompatTextView btn71, @NonNull AppCompatTextView btn72,
      @NonNull AppCompatTextView btn73, @NonNull AppCompatTextView btn74,
      @NonNull AppCompatTextView btn75, @NonNull AppCompatImageView star661,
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
      @NonNull AppCompatImageView star753) {
    this.rootView = rootView;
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
  }

  /**
   * Satisfies ViewBinding and returns the very view passed to bind, typed as RelativeLayout, for
   * the caller to attach or set as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater then has no parent to resolve the root's layout
   * attributes against, and the returned root is left detached for the caller to place.
   */
  @NonNull
  public static JumbleLevelItem7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always given to LayoutInflater with attach set to false, and the view is added
   * by hand afterwards. With attach set to true, LayoutInflater would return the parent instead of
   * the inflated root, and bind would then search the wrong view.
   */
  @NonNull
  public static JumbleLevelItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jumble_level_item7, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly. The single-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. A layout missing an ID therefore throws while
    // the root is already attached to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all forty IDs. The cast happens only at the final
   * return, so a root of the wrong type passes every lookup and then fails with a
   * ClassCastException.
   */
  @NonNull
  public static JumbleLevelItem7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. Each break skips the constructor call
    // and falls through to the exception that follows the block, so a partially bound object is
    // never returned.
    missingId: {
      id = R.id.btn_66;
      // A null result means the ID is absent under the root. For example, if btn_66 and btn_67 are
      // found but btn_68 is not, the break happens with id equal to R.id.btn_68, and only that
      // name appears in the message.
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

      // The image lookups run only after all ten text views are found. If a text view and an image
      // view are both absent, only the text view's ID is reported.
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

      // The last lookup. Reaching the return means every one of the forty views was found.
      id = R.id.star_75_3;
      AppCompatImageView star753 = ViewBindings.findChildViewById(rootView, id);
      if (star753 == null) {
        break missingId;
      }

      // The arguments are passed by position, and each group shares one type. Swapping two text
      // views or two image views in this list would still compile but would bind the wrong fields,
      // so this order has to follow the constructor's parameter list.
      return new JumbleLevelItem7Binding((RelativeLayout) rootView, btn66, btn67, btn68, btn69,
          btn70, btn71, btn72, btn73, btn74, btn75, star661, star662, star663, star671, star672,
          star673, star681, star682, star683, star691, star692, star693, star701, star702, star703,
          star711, star712, star713, star721, star722, star723, star731, star732, star733, star741,
          star742, star743, star751, star752, star753);
    }
    // Runs only after a break, and turns the failing numeric ID into its full resource name, which
    // comes back in the usual package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means inflate and bind callers never need a null
    // check. A layout change that drops an ID surfaces at the first bind call, naming the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
