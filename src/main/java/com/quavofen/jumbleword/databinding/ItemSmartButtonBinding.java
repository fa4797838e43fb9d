/*
 * Wraps item_smart_button, whose root is itself a CardView, and exposes that card as viewCard.
 * There are no child lookups: bind only rejects a null view and casts it, so inflate and bind
 * succeed for any root that is a CardView.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavofen.jumbleword.R;

/**
 * Binding for item_smart_button, used by TeacherGroupAdapter.
 */
public final class ItemSmartButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, so changes made through viewCard affect the root
   * returned by getRoot.
   */
  @NonNull
  public final CardView viewCard;

  private ItemSmartButtonBinding(@NonNull CardView rootView, @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartButtonBinding bind(@NonNull View rootView) {
    // There are no child lookups, so only a null root is rejected.
    if (rootView == null) {
      // The message is just the parameter name, since there is no child id to report.
      throw new NullPointerException("rootView");
    }

    // viewCard is the root itself.
    CardView viewCard = (CardView) rootView;

    return new ItemSmartButtonBinding((CardView) rootView, viewCard);
  }
}
