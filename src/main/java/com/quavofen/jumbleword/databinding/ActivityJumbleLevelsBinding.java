/*
 * Gives typed references to the activity_jumble_levels layout: a LinearLayoutCompat root holding a
 * home button, a ScrollView, an inner LinearLayoutCompat and thirteen level rows. Each row is
 * found as a plain View by id and then passed to its own JumbleLevelItem binding class's bind, so
 * the nested bindings are built inside this class's bind call. Either inflate overload inflates
 * the layout and delegates to bind. Lookups run in a fixed order, and the first id that is missing
 * ends the call with a NullPointerException that names it.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * The thirteen level fields each use a different JumbleLevelItem binding type, numbered 2 for
 * level100To96 up to 14 for level13To1, so the number on the type runs opposite to the level
 * numbers in the field names, and the types cannot be swapped between fields.
 */
public final class ActivityJumbleLevelsBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayoutCompat in bind; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final JumbleLevelItem2Binding level100To96;

  @NonNull
  public final JumbleLevelItem14Binding level13To1;

  @NonNull
  public final JumbleLevelItem13Binding level22To14;

  @NonNull
  public final JumbleLevelItem12Binding level31To23;

  @NonNull
  public final JumbleLevelItem11Binding level41To32;

  @NonNull
  public final JumbleLevelItem10Binding level45To42N38;

  @NonNull
  public final JumbleLevelItem9Binding level56To46;

  @NonNull
  public final JumbleLevelItem8Binding level65To57;

  @NonNull
  public final JumbleLevelItem7Binding level75To66;

  @NonNull
  public final JumbleLevelItem6Binding level80To76;

  @NonNull
  public final JumbleLevelItem5Binding level86To81;

  @NonNull
  public final JumbleLevelItem4Binding level90To87;

  @NonNull
  public final JumbleLevelItem3Binding level95To91;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so the only way in is bind, which passes it a found view or a built nested binding
   * for every argument.
   */
  private ActivityJumbleLevelsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnHome, @NonNull JumbleLevelItem2Binding level100To96,
      @NonNull JumbleLevelItem14Binding level13To1,
      @NonNull JumbleLevelItem13Binding level22To14,
      @NonNull JumbleLevelItem12Binding level31To23,
      @NonNull JumbleLevelItem11Binding level41To32,
      @NonNull JumbleLevelItem10Binding level45To42N38,
      @NonNull JumbleLevelItem9Binding level56To46, @NonNull JumbleLevelItem8Binding level65To57,
      @NonNull JumbleLevelItem7Binding level75To66, @NonNull JumbleLevelItem6Binding level80To76,
      @NonNull JumbleLevelItem5Binding level86To81, @NonNull JumbleLevelItem4Binding level90To87,
      @NonNull JumbleLevelItem3Binding level95To91, @NonNull LinearLayoutCompat linearLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.level100To96 = level100To96;
    this.level13To1 = level13To1;
    this.level22To14 = level22To14;
    this.level31To23 = level31To23;
    this.level41To32 = level41To32;
    this.level45To42N38 = level45To42N38;
    this.level56To46 = level56To46;
    this.level65To57 = level65To57;
    this.level75To66 = level75To66;
    this.level80To76 = level80To76;
    this.level86To81 = level86To81;
    this.level90To87 = level90To87;
    this.level95To91 = level95To91;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumbleLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumbleLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_jumble_levels, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumbleLevelsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    // Success returns from inside this labelled block, so execution reaches the lines after it
    // only through a break from a failed lookup.
    missingId: {
      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.level_100_to_96;
      // Taken as a plain View because the row's own binding class, not this one, knows its inner
      // views.
      View level100To96 = ViewBindings.findChildViewById(rootView, id);
      if (level100To96 == null) {
        break missingId;
      }
      // The nested binding is built right after its row is found and before the next id is
      // checked, so anything its bind throws surfaces before the later lookups run.
      JumbleLevelItem2Binding binding_level100To96 = JumbleLevelItem2Binding.bind(level100To96);

      id = R.id.level_13_to_1;
      View level13To1 = ViewBindings.findChildViewById(rootView, id);
      if (level13To1 == null) {
        break missingId;
      }
      JumbleLevelItem14Binding binding_level13To1 = JumbleLevelItem14Binding.bind(level13To1);

      id = R.id.level_22_to_14;
      View level22To14 = ViewBindings.findChildViewById(rootView, id);
      if (level22To14 == null) {
        break missingId;
      }
      JumbleLevelItem13Binding binding_level22To14 = JumbleLevelItem13Binding.bind(level22To14);

      id = R.id.level_31_to_23;
      View level31To23 = ViewBindings.findChildViewById(rootView, id);
      if (level31To23 == null) {
        break missingId;
      }
      JumbleLevelItem12Binding binding_level31To23 = JumbleLevelItem12Binding.bind(level31To23);

      id = R.id.level_41_to_32;
      View level41To32 = ViewBindings.findChildViewById(rootView, id);
      if (level41To32 == null) {
        break missingId;
      }
      JumbleLevelItem11Binding binding_level41To32 = JumbleLevelItem11Binding.bind(level41To32);

      // The field for this row is level45To42N38, and its id follows the same pattern with
      // underscores.
      id = R.id.level_45_to_42_n_38;
      View level45To42N38 = ViewBindings.findChildViewById(rootView, id);
      if (level45To42N38 == null) {
        break missingId;
      }
      JumbleLevelItem10Binding binding_level45To42N38 = JumbleLevelItem10Binding.bind(level45To42N38);

      id = R.id.level_56_to_46;
      View level56To46 = ViewBindings.findChildViewById(rootView, id);
      if (level56To46 == null) {
        break missingId;
      }
      JumbleLevelItem9Binding binding_level56To46 = JumbleLevelItem9Binding.bind(level56To46);

      id = R.id.level_65_to_57;
      View level65To57 = ViewBindings.findChildViewById(rootView, id);
      if (level65To57 == null) {
        break missingId;
      }
      JumbleLevelItem8Binding binding_level65To57 = JumbleLevelItem8Binding.bind(level65To57);

      id = R.id.level_75_to_66;
      View level75To66 = ViewBindings.findChildViewById(rootView, id);
      if (level75To66 == null) {
        break missingId;
      }
      JumbleLevelItem7Binding binding_level75To66 = JumbleLevelItem7Binding.bind(level75To66);

      id = R.id.level_80_to_76;
      View level80To76 = ViewBindings.findChildViewById(rootView, id);
      if (level80To76 == null) {
        break missingId;
      }
      JumbleLevelItem6Binding binding_level80To76 = JumbleLevelItem6Binding.bind(level80To76);

      id = R.id.level_86_to_81;
      View level86To81 = ViewBindings.findChildViewById(rootView, id);
      if (level86To81 == null) {
        break missingId;
      }
      JumbleLevelItem5Binding binding_level86To81 = JumbleLevelItem5Binding.bind(level86To81);

      id = R.id.level_90_to_87;
      View level90To87 = ViewBindings.findChildViewById(rootView, id);
      if (level90To87 == null) {
        break missingId;
      }
      JumbleLevelItem4Binding binding_level90To87 = JumbleLevelItem4Binding.bind(level90To87);

      id = R.id.level_95_to_91;
      View level95To91 = ViewBindings.findChildViewById(rootView, id);
      if (level95To91 == null) {
        break missingId;
      }
      JumbleLevelItem3Binding binding_level95To91 = JumbleLevelItem3Binding.bind(level95To91);

      // linearLayout and scrollView are plain views with no nested binding, stored as found.
      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only the nested binding objects are passed on for the level rows; the raw row views found
      // above are not kept as fields of this class.
      return new ActivityJumbleLevelsBinding((LinearLayoutCompat) rootView, btnHome,
          binding_level100To96, binding_level13To1, binding_level22To14, binding_level31To23,
          binding_level41To32, binding_level45To42N38, binding_level56To46, binding_level65To57,
          binding_level75To66, binding_level80To76, binding_level86To81, binding_level90To87,
          binding_level95To91, linearLayout, scrollView);
    }
    // Reached only after a break; id still holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with any row or view
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
