/*
 * Wraps the fragment_navigation layout in a holder of seven typed view references under a
 * ConstraintLayout root. inflate produces the view tree without letting the inflater attach it,
 * optionally adds it to the given parent, and passes it to bind. bind resolves each required child
 * id in a fixed order and throws on the first one absent, so construction happens only once every
 * reference is known. Fields are final and assigned once in the private constructor.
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

/**
 * Binding for fragment_navigation, used by StudentNavigationFragment and
 * TeacherNavigationFragment.
 */
public final class FragmentNavigationBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout; a layout whose root is another type fails
   * there rather than at a later use.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addSchool;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView profileImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtSchoolName;

  @NonNull
  public final AppCompatTextView userId;

  private FragmentNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addSchool, @NonNull AppCompatImageView cross,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatImageView profileImg,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtSchoolName,
      @NonNull AppCompatTextView userId) {
    this.rootView = rootView;
    this.addSchool = addSchool;
    this.cross = cross;
    this.imgBanner = imgBanner;
    this.profileImg = profileImg;
    this.recyclerView = recyclerView;
    this.txtSchoolName = txtSchoolName;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the returned view is the
    // layout root, which bind needs; parent, when given, still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before every lookup, so whichever check breaks out of this block leaves it
    // naming that view.
    missingId: {
      id = R.id.add_school;
      AppCompatTextView addSchool = ViewBindings.findChildViewById(rootView, id);
      if (addSchool == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.profileImg;
      AppCompatImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtSchoolName;
      AppCompatTextView txtSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (txtSchoolName == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      return new FragmentNavigationBinding((ConstraintLayout) rootView, addSchool, cross, imgBanner,
          profileImg, recyclerView, txtSchoolName, userId);
    }
    // For example, if every view down to txtSchoolName is found but user_id is missing, the
    // message names ":id/user_id". That is the resource entry name, not the Java field name
    // userId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
