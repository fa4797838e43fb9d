/*
 * Wraps an inflated item_animal_areas layout, whose root is a LinearLayoutCompat, and keeps direct
 * references to four child views. Both inflate methods build the view tree and pass it to bind,
 * and bind can also be called on a tree that already exists. bind looks up each child by id and
 * either builds the binding or throws a NullPointerException naming the first missing id. An
 * instance holds no other state and belongs to the one view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemAnimalAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView animalAreaBackground;

  @NonNull
  public final AppCompatTextView areaName;

  @NonNull
  public final RelativeLayout layoutSky;

  @NonNull
  public final AppCompatImageView lockWithChain;

  private ItemAnimalAreasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView animalAreaBackground, @NonNull AppCompatTextView areaName,
      @NonNull RelativeLayout layoutSky, @NonNull AppCompatImageView lockWithChain) {
    this.rootView = rootView;
    this.animalAreaBackground = animalAreaBackground;
    this.areaName = areaName;
    this.layoutSky = layoutSky;
    this.lockWithChain = lockWithChain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimalAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimalAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is always done
    // separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_animal_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimalAreasBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; if area_name is absent, layout_sky and lock_with_chain are never searched and the
    // message names area_name.
    missingId: {
      id = R.id.animal_area_background;
      AppCompatImageView animalAreaBackground = ViewBindings.findChildViewById(rootView, id);
      if (animalAreaBackground == null) {
        break missingId;
      }

      id = R.id.area_name;
      AppCompatTextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.layout_sky;
      RelativeLayout layoutSky = ViewBindings.findChildViewById(rootView, id);
      if (layoutSky == null) {
        break missingId;
      }

      id = R.id.lock_with_chain;
      AppCompatImageView lockWithChain = ViewBindings.findChildViewById(rootView, id);
      if (lockWithChain == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new ItemAnimalAreasBinding((LinearLayoutCompat) rootView, animalAreaBackground,
          areaName, layoutSky, lockWithChain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
