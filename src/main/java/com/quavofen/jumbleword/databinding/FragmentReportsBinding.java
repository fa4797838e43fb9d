/*
 * Binds the fragment_reports layout, whose only required child is the rcvBadges RecyclerView, into
 * a holder returned by both inflate overloads through bind. If that child is absent, bind throws a
 * NullPointerException naming the id instead of returning a holder.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for fragment_reports, used by ReportsFragment.
 */
public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvBadges;

  private FragmentReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvBadges) {
    this.rootView = rootView;
    this.rcvBadges = rcvBadges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rcvBadges;
      // With a single lookup, id can only be R.id.rcvBadges when the throw below is reached, and
      // the message then ends with ":id/rcvBadges".
      RecyclerView rcvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rcvBadges == null) {
        break missingId;
      }

      return new FragmentReportsBinding((ConstraintLayout) rootView, rcvBadges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
