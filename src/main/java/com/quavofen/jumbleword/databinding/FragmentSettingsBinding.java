/*
 * Gives typed, non-null fields for the views of the fragment_settings layout. Both inflate
 * overloads lead into bind. bind fetches the five child views in a fixed order (avtar, ic_back,
 * rcvSettings, title, tvAppVersion) and builds the binding only after all are present. The fields
 * are final and set once, so a binding points at the same view objects for its whole life.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.avtar, spelled that way in both field and ID, so renaming either side breaks the
   * lookup in bind.
   */
  @NonNull
  public final AppCompatImageView avtar;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView rcvSettings;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avtar, @NonNull AppCompatImageView icBack,
      @NonNull RecyclerView rcvSettings, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvAppVersion) {
    this.rootView = rootView;
    this.avtar = avtar;
    this.icBack = icBack;
    this.rcvSettings = rcvSettings;
    this.title = title;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, and leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root and not parent. When
    // attachToParent is true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. With both avtar
      // and title absent, only avtar is named, because it is checked first.
      id = R.id.avtar;
      AppCompatImageView avtar = ViewBindings.findChildViewById(rootView, id);
      if (avtar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rcvSettings;
      RecyclerView rcvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rcvSettings == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // after all five lookups succeed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, avtar, icBack, rcvSettings,
          title, tvAppVersion);
    }
    // getResourceName throws Resources.NotFoundException for an ID unknown to the resources, and
    // that exception would then surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
