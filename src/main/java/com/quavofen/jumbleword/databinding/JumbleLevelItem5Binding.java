/*
 * Binds the views of layout jumble_level_item_5 to typed fields: six AppCompatTextView fields
 * btn81 to btn86 and eighteen AppCompatImageView fields star811 to star863, all under a
 * RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up
 * every id and only then calls the private constructor, so any instance has all twenty-four fields
 * set. If an id is not found, bind throws rather than returning a partial object.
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
 * Callers reach each child view through a public final field and the top view through getRoot,
 * with no findViewById calls of their own.
 */
public final class JumbleLevelItem5Binding implements ViewBinding {
  /**
   * This must be a RelativeLayout, since bind casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text views btn81 to btn86 come from ids btn_81 to btn_86, and bind checks each for null before
   * the constructor runs.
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

  /**
   * Image views star811 to star863 come from ids star_81_1 to star_86_3, three per number from 81
   * to 86, and are looked up after the six text views.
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

  /**
   * Private, so bind is the only way to build an instance; arguments arrive in the same order that
   * bind looks them up.
   */
  private JumbleLevelItem5Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btn81, @NonNull AppCompatTextView btn82,
      @NonNull AppCompatTextView btn83, @NonNull AppCompatTextView btn84,
      @NonNull AppCompatTextView btn85, @NonNull AppCompatTextView btn86,
      @NonNull AppCompatImageView star811, @NonNull AppCompatImageView star812,
      @NonNull AppCompatImageView star813, @NonNull AppCompatImageView star821,
      @NonNull AppCompatImageView star822, @NonNull AppCompatImageView star823,
      @NonNull AppCompatImageView star831, @NonNull AppCompatImageView star832,
      @NonNull AppCompatImageView star833, @NonNull AppCompatImageView star841,
      @NonNull AppCompatImageView star842, @NonNull AppCompatImageView star843,
      @NonNull AppCompatImageView star851, @NonNull AppCompatImageView star852,
      @NonNull AppCompatImageView star853, @NonNull AppCompatImageView star861,
      @NonNull AppCompatImageView star862, @NonNull AppCompatImageView star863) {
    this.rootView = rootView;
    this.btn81 = btn81;
    this.btn82 = btn82;
    this.btn83 = btn83;
    this.btn84 = btn84;
    this.btn85 = btn85;
    this.btn86 = btn86;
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
  }

  /**
   * Returns the root given to bind, which after inflate is the layout's top view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from
   * one, and the caller must add it to a container itself.
   */
  @NonNull
  public static JumbleLevelItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbleLevelItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params. The
    // inflater then returns the layout's own top view, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.jumble_level_item_5, parent, false);
    // Attaching is done by hand here; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding the layout's ids, not only one made by inflate; the root must be a
   * RelativeLayout.
   */
  @NonNull
  public static JumbleLevelItem5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // first id that failed. The break skips the constructor and leaves later ids unchecked.
    missingId: {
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

      // Reached only when all twenty-four lookups succeeded; a root of any other view type makes
      // this cast throw ClassCastException instead.
      return new JumbleLevelItem5Binding((RelativeLayout) rootView, btn81, btn82, btn83, btn84,
          btn85, btn86, star811, star812, star813, star821, star822, star823, star831, star832,
          star833, star841, star842, star843, star851, star852, star853, star861, star862, star863);
    }
    // getResourceName turns the integer id into its resource name in package:type/entry form. For
    // example, if btn_81 and btn_82 are found but btn_83 is not, id holds R.id.btn_83 and the
    // message ends in id/btn_83.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching failures from bind
    // or inflate must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
