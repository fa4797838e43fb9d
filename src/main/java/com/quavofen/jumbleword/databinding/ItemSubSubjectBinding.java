/*
 * Binds the item_sub_subject layout to a LinearLayout and a TextView. inflate creates the views
 * and calls bind, which looks both up by id. It builds the binding only if both exist and
 * otherwise throws with the absent view's resource name.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemSubSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linItems;

  @NonNull
  public final TextView tvTitle;

  private ItemSubSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linItems, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linItems = linItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific LayoutParams for the root, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent with attach false yields matching LayoutParams, and addView
    // attaches only on request. A null parent here with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_sub_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // lin_items is checked first, so if both views are missing the error names lin_items.
      id = R.id.lin_items;
      LinearLayout linItems = ViewBindings.findChildViewById(rootView, id);
      if (linItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemSubSubjectBinding((ConstraintLayout) rootView, linItems, tvTitle);
    }
    // id keeps the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
