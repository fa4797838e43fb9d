/*
 * Wraps the swipe_row_item layout, whose root is a SwipeLayout, and keeps typed references to its
 * views. Both inflate overloads end in bind, which looks the child views up by id and fails with a
 * NullPointerException naming the first id it cannot find. getRoot and swipeLayout return the same
 * view.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;
import com.quavofen.jumbleword.swipelayout.SwipeLayout;

/**
 * Binding for swipe_row_item, used by RowFriendsWithSwipeBinding (included as swipeRow).
 */
public final class SwipeRowItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView undo;

  private SwipeRowItemBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout,
      @NonNull AppCompatTextView undo) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.undo = undo;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs. The parent still supplies LayoutParams, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.swipe_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRowItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id.
    missingId: {
      // swipeLayout is the root itself, so it needs no lookup.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.undo;
      AppCompatTextView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      return new SwipeRowItemBinding((SwipeLayout) rootView, swipeLayout, undo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
