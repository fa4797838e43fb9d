/*
 * Gives typed access to the five required children of an inflated layout rooted in a
 * RelativeLayout. The inflate overloads build the view tree and pass it to bind, which finds each
 * child by id and constructs the binding only if all five exist. Otherwise bind throws, naming the
 * first id it failed to find. Instances only hold the looked-up view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityAnimalAreaUnlockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backPress;

  @NonNull
  public final LinearLayoutCompat linTool;

  @NonNull
  public final AppCompatImageView musicControl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView userStars;

  private ActivityAnimalAreaUnlockedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backPress, @NonNull LinearLayoutCompat linTool,
      @NonNull AppCompatImageView musicControl, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView userStars) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.linTool = linTool;
    this.musicControl = musicControl;
    this.recyclerView = recyclerView;
    this.userStars = userStars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalAreaUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalAreaUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies layout params. The addView
    // below attaches it when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_animal_area_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalAreaUnlockedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Checks run in the order back_press, lin_tool, music_control, recycler_view, userStars. For a
    // tree lacking only recycler_view and userStars, id stops at recycler_view, and that is the
    // name in the exception.
    missingId: {
      id = R.id.back_press;
      AppCompatImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.lin_tool;
      LinearLayoutCompat linTool = ViewBindings.findChildViewById(rootView, id);
      if (linTool == null) {
        break missingId;
      }

      id = R.id.music_control;
      AppCompatImageView musicControl = ViewBindings.findChildViewById(rootView, id);
      if (musicControl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userStars;
      AppCompatTextView userStars = ViewBindings.findChildViewById(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The cast assumes the root of the bound tree
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAnimalAreaUnlockedBinding((RelativeLayout) rootView, backPress, linTool,
          musicControl, recyclerView, userStars);
    }
    // Reached only through a break, with id still set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
