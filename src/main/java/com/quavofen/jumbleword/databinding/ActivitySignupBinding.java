/*
 * Binds the signup layout, rooted at a LinearLayout, to ten typed final fields: four
 * AppCompatEditText inputs, plus image views, text views and a nested LinearLayout. Both inflate
 * overloads route into bind, which resolves the ids in a fixed order and throws on the first one
 * missing. On success, the private constructor stores every reference once.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final LinearLayout imgLogin;

  @NonNull
  public final AppCompatImageView ivViewPass;

  @NonNull
  public final AppCompatTextView logInWithParentIds;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatEditText signupEmailId;

  @NonNull
  public final AppCompatEditText signupName;

  @NonNull
  public final AppCompatEditText signupPassword;

  @NonNull
  public final AppCompatEditText signupPhoneNumber;

  @NonNull
  public final AppCompatTextView signupTLogin;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cross,
      @NonNull LinearLayout imgLogin, @NonNull AppCompatImageView ivViewPass,
      @NonNull AppCompatTextView logInWithParentIds, @NonNull AppCompatTextView privacyPolicy,
      @NonNull AppCompatEditText signupEmailId, @NonNull AppCompatEditText signupName,
      @NonNull AppCompatEditText signupPassword, @NonNull AppCompatEditText signupPhoneNumber,
      @NonNull AppCompatTextView signupTLogin) {
    this.rootView = rootView;
    this.cross = cross;
    this.imgLogin = imgLogin;
    this.ivViewPass = ivViewPass;
    this.logInWithParentIds = logInWithParentIds;
    this.privacyPolicy = privacyPolicy;
    this.signupEmailId = signupEmailId;
    this.signupName = signupName;
    this.signupPassword = signupPassword;
    this.signupPhoneNumber = signupPhoneNumber;
    this.signupTLogin = signupTLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout attributes get no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own root view, not parent.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the root is added before bind
      // runs, and it stays added even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view that was absent.
    int id;
    missingId: {
      // Lookups are strictly ordered: if cross and signup_TLogin were both missing, only cross
      // would be reported.
      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.imgLogin;
      LinearLayout imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.ivViewPass;
      AppCompatImageView ivViewPass = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPass == null) {
        break missingId;
      }

      id = R.id.log_in_with_parent_ids;
      AppCompatTextView logInWithParentIds = ViewBindings.findChildViewById(rootView, id);
      if (logInWithParentIds == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.signup_email_id;
      // The AppCompatEditText type comes from this declaration; a view of a different class under
      // this id would throw ClassCastException here rather than being reported as missing.
      AppCompatEditText signupEmailId = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailId == null) {
        break missingId;
      }

      id = R.id.signup_name;
      AppCompatEditText signupName = ViewBindings.findChildViewById(rootView, id);
      if (signupName == null) {
        break missingId;
      }

      id = R.id.signup_password;
      AppCompatEditText signupPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      id = R.id.signup_phone_number;
      AppCompatEditText signupPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (signupPhoneNumber == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means all nine earlier views were found.
      id = R.id.signup_TLogin;
      AppCompatTextView signupTLogin = ViewBindings.findChildViewById(rootView, id);
      if (signupTLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type.
      return new ActivitySignupBinding((LinearLayout) rootView, cross, imgLogin, ivViewPass,
          logInWithParentIds, privacyPolicy, signupEmailId, signupName, signupPassword,
          signupPhoneNumber, signupTLogin);
    }
    // For example, "com.quavofen.jumbleword:id/signup_TLogin" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
