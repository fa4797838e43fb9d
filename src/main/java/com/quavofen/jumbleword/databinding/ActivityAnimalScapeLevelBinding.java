/*
 * Binds an inflated layout whose root is a LinearLayoutCompat and which holds two plain children
 * plus five included sections. bind finds each child by id in a fixed order. For each of the five
 * sections it finds the container view and hands it to that section's own binding class, keeping
 * the resulting binding object rather than the raw view. Any id that is not found stops the
 * sequence and raises an exception naming it, so a binding is returned only after all seven
 * lookups succeed.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityAnimalScapeLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnHome;

  /**
   * Holds a nested binding rather than a view, built by passing the child found under id level_100
   * to AnimalScapeLevel100Binding.bind.
   */
  @NonNull
  public final AnimalScapeLevel100Binding level100;

  @NonNull
  public final AnimalScapeLevelUpto20Binding level20;

  @NonNull
  public final AnimalScapeLevelUpto40Binding level40;

  @NonNull
  public final AnimalScapeLevel60Binding level60;

  @NonNull
  public final AnimalScapeLevel80Binding level80;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  private ActivityAnimalScapeLevelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnHome, @NonNull AnimalScapeLevel100Binding level100,
      @NonNull AnimalScapeLevelUpto20Binding level20,
      @NonNull AnimalScapeLevelUpto40Binding level40, @NonNull AnimalScapeLevel60Binding level60,
      @NonNull AnimalScapeLevel80Binding level80, @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.level100 = level100;
    this.level20 = level20;
    this.level40 = level40;
    this.level60 = level60;
    this.level80 = level80;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalScapeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalScapeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_animal_scape_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalScapeLevelBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // The included sections are looked up as plain View because only the nested binding needs
      // their concrete type. The null check comes before the nested bind, so a missing container
      // is reported here under this id.
      id = R.id.level_100;
      View level100 = ViewBindings.findChildViewById(rootView, id);
      if (level100 == null) {
        break missingId;
      }
      // Anything thrown by this nested call leaves this method at once, before later ids such as
      // linear_layout are looked up.
      AnimalScapeLevel100Binding binding_level100 = AnimalScapeLevel100Binding.bind(level100);

      id = R.id.level_20;
      View level20 = ViewBindings.findChildViewById(rootView, id);
      if (level20 == null) {
        break missingId;
      }
      AnimalScapeLevelUpto20Binding binding_level20 = AnimalScapeLevelUpto20Binding.bind(level20);

      id = R.id.level_40;
      View level40 = ViewBindings.findChildViewById(rootView, id);
      if (level40 == null) {
        break missingId;
      }
      AnimalScapeLevelUpto40Binding binding_level40 = AnimalScapeLevelUpto40Binding.bind(level40);

      id = R.id.level_60;
      View level60 = ViewBindings.findChildViewById(rootView, id);
      if (level60 == null) {
        break missingId;
      }
      AnimalScapeLevel60Binding binding_level60 = AnimalScapeLevel60Binding.bind(level60);

      id = R.id.level_80;
      View level80 = ViewBindings.findChildViewById(rootView, id);
      if (level80 == null) {
        break missingId;
      }
      AnimalScapeLevel80Binding binding_level80 = AnimalScapeLevel80Binding.bind(level80);

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The constructor takes its arguments in lookup order, level100 before level20. level20 and
      // level40 hold the Upto20 and Upto40 bindings, while level60, level80 and level100 hold the
      // Level60, Level80 and Level100 bindings.
      return new ActivityAnimalScapeLevelBinding((LinearLayoutCompat) rootView, btnHome,
          binding_level100, binding_level20, binding_level40, binding_level60, binding_level80,
          linearLayout);
    }
    // Only a direct lookup failure in this method reaches here. id then names btn_home,
    // linear_layout or one of the five section containers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
