/*
 * Holds typed references to the views of the fragment_master_search layout, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child in a fixed order and builds the holder only when all seven are
 * found. The first absent id ends the lookups and is reported by name in a NullPointerException,
 * so a holder never carries a null view.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for fragment_master_search, used by MasterSearchFragment.
 */
public final class FragmentMasterSearchBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icFilter;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView txtFilteredItem;

  @NonNull
  public final AppCompatTextView txtTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMasterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icFilter, @NonNull RecyclerView recyclerResult,
      @NonNull SearchView searchView, @NonNull AppCompatTextView txtFilteredItem,
      @NonNull AppCompatTextView txtTotal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icBack = icBack;
    this.icFilter = icFilter;
    this.recyclerResult = recyclerResult;
    this.searchView = searchView;
    this.txtFilteredItem = txtFilteredItem;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and false, so the view comes back unattached, and its root layout_
   * attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentMasterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams that match its type.
    View root = inflater.inflate(R.layout.fragment_master_search, parent, false);
    // Attaching is done here instead; a true flag with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches beneath rootView, so an id
   * placed on the root element itself is not matched.
   */
  @NonNull
  public static FragmentMasterSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labelled block: any failed check breaks out to the throw below and skips the constructor; a
    // normal exit never reaches the throw, because the block ends in a return.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icFilter;
      AppCompatImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = R.id.recyclerResult;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtFilteredItem;
      AppCompatTextView txtFilteredItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFilteredItem == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      AppCompatTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      return new FragmentMasterSearchBinding((ConstraintLayout) rootView, avatar, icBack, icFilter,
          recyclerResult, searchView, txtFilteredItem, txtTotal);
    }
    // getResourceName turns the int id into a readable "package:id/name" string. For example, if
    // avatar and ic_back are found but icFilter is not, id still holds R.id.icFilter and the
    // message ends with ":id/icFilter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
