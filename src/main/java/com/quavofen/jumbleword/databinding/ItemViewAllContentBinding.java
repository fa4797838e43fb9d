/*
 * Binds the item_view_all_content layout to a holder with its image view and title text view,
 * rooted at a ConstraintLayout. Callers inflate a new tree or pass an existing view. bind resolves
 * both children once and either returns the holder or throws, naming the first id it could not
 * find.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemViewAllContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icImage;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemViewAllContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icImage, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.icImage = icImage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_all_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and each stores its id first, so when one fails, id still holds
      // that missing view's id for the message below.
      id = R.id.icImage;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemViewAllContentBinding((ConstraintLayout) rootView, icImage, txtTitle);
    }
    // Reached only by a break; for example, a layout lacking txtTitle reports the name that
    // getResourceName gives for R.id.txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
