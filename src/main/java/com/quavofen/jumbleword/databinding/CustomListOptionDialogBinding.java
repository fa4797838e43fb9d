/*
 * Binds the custom_list_option_dialog root to a dismiss text view and a RecyclerView, found by id
 * in bind. The inflate overloads inflate the layout and pass the root to bind, so the lookups and
 * the missing-view error are shared by every way of creating the binding.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for custom_list_option_dialog, used by CustomDialogListOption.
 */
public final class CustomListOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind with both views found, so both public fields are non-null.
   */
  private CustomListOptionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dismiss,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root, which bind casts; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_list_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListOptionDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // dismiss is looked up before recyclerView; the first one absent ends the block with id set to
    // it, and later lookups are skipped.
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast.
      return new CustomListOptionDialogBinding((LinearLayout) rootView, dismiss, recyclerView);
    }
    // The resource name of the missing id, rather than its number, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
