/*
 * Gives typed access to the views of the fragment_scheduled layout, so callers use fields instead
 * of repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves the five required child views and is the only place an instance is built. A
 * binding therefore holds every view, or it is never created, because a missing ID makes bind
 * throw.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FragmentScheduledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final RecyclerView rcvScheduledGames;

  @NonNull
  public final AppCompatTextView title;

  private FragmentScheduledBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatTextView noDataFound, @NonNull RecyclerView rcvScheduledGames,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icBack = icBack;
    this.noDataFound = noDataFound;
    this.rcvScheduledGames = rcvScheduledGames;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout rather than View, which narrows the ViewBinding method
    // so callers can use the root's own type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached, and its XML layout params
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the layout's own root, not
    // the parent. parent is still given so the root's layout params are resolved against it. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.no_data_found;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.rcvScheduledGames;
      RecyclerView rcvScheduledGames = ViewBindings.findChildViewById(rootView, id);
      if (rcvScheduledGames == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even when every ID was found.
      return new FragmentScheduledBinding((ConstraintLayout) rootView, avatar, icBack, noDataFound,
          rcvScheduledGames, title);
    }
    // id still holds the last ID tried. For example, if avatar is found but ic_back is not,
    // getResourceName turns R.id.ic_back into its package:id/ic_back name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
