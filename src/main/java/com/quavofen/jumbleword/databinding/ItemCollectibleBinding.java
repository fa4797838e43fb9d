/*
 * Binds the item_collectible layout, whose root is a RelativeLayout, and exposes six views. Five
 * are resolved by id in a fixed order, and the sixth, itemParent, is the root itself. Both inflate
 * methods build the tree and hand it to bind, which can also be given a tree that already exists.
 * The first id that cannot be found stops bind with a NullPointerException naming it.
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

public final class ItemCollectibleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView animalName;

  @NonNull
  public final AppCompatImageView correct;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * itemParent holds the same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final LinearLayoutCompat llGetStar;

  @NonNull
  public final AppCompatTextView multiplyNo;

  private ItemCollectibleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView animalName, @NonNull AppCompatImageView correct,
      @NonNull AppCompatImageView icon, @NonNull RelativeLayout itemParent,
      @NonNull LinearLayoutCompat llGetStar, @NonNull AppCompatTextView multiplyNo) {
    this.rootView = rootView;
    this.animalName = animalName;
    this.correct = correct;
    this.icon = icon;
    this.itemParent = itemParent;
    this.llGetStar = llGetStar;
    this.multiplyNo = multiplyNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collectible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectibleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Only the first null lookup is reported; if both icon and multiply_no are absent, the break
    // happens at icon and the message names icon alone.
    missingId: {
      id = R.id.animal_name;
      AppCompatTextView animalName = ViewBindings.findChildViewById(rootView, id);
      if (animalName == null) {
        break missingId;
      }

      id = R.id.correct;
      AppCompatImageView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is reused, not looked up, so id is left unchanged; a root of another type throws
      // ClassCastException here, after animal_name, correct and icon were found.
      RelativeLayout itemParent = (RelativeLayout) rootView;

      id = R.id.ll_get_star;
      LinearLayoutCompat llGetStar = ViewBindings.findChildViewById(rootView, id);
      if (llGetStar == null) {
        break missingId;
      }

      id = R.id.multiply_no;
      AppCompatTextView multiplyNo = ViewBindings.findChildViewById(rootView, id);
      if (multiplyNo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemParent.
      return new ItemCollectibleBinding((RelativeLayout) rootView, animalName, correct, icon,
          itemParent, llGetStar, multiplyNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
