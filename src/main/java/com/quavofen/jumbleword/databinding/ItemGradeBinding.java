/*
 * Binds item_grade, a ConstraintLayout root containing an arrow image, a RelativeLayout container,
 * a separator and a title. inflate builds the tree and passes it to bind, which can also be given
 * a tree that already exists. bind finds all four children by id in that order. It reports the
 * first missing id through a NullPointerException.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowForward;

  /**
   * Unlike in ItemCustomOptionBinding, linItems here is a child found by the lin_items id, not the
   * root.
   */
  @NonNull
  public final RelativeLayout linItems;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  private ItemGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowForward, @NonNull RelativeLayout linItems,
      @NonNull View separator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowForward = arrowForward;
    this.linItems = linItems;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order is arrow_forward, lin_items, separator, tv_title; if both separator and
    // tv_title are absent, only separator is reported.
    missingId: {
      id = R.id.arrow_forward;
      AppCompatImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.lin_items;
      RelativeLayout linItems = ViewBindings.findChildViewById(rootView, id);
      if (linItems == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator has the base View type, so any widget with that id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ItemGradeBinding((ConstraintLayout) rootView, arrowForward, linItems, separator,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
