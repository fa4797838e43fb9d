/*
 * Binds item_custom_option, a LinearLayout root with a separator view and an option text view. The
 * root itself is also exposed as linItems. Both inflate methods pass their new tree to bind, which
 * can also be given a tree that already exists. bind looks up the two children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemCustomOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItems;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtOption;

  private ItemCustomOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linItems, @NonNull View separator, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.linItems = linItems;
    this.separator = separator;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException before either lookup.
      LinearLayout linItems = (LinearLayout) rootView;

      id = R.id.separator;
      // separator has the base View type, so any widget with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_option;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      // rootView and linItems refer to the same LinearLayout.
      return new ItemCustomOptionBinding((LinearLayout) rootView, linItems, separator, txtOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
