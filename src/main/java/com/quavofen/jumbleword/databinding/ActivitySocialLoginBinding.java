/*
 * Holds typed references to the eleven child views of the social login layout and to its
 * LinearLayout root, so callers read fields instead of calling findViewById. inflate builds the
 * view tree and passes it to bind. bind looks up each view by id in a fixed order and throws at
 * the first one that is missing. When all are found, bind hands them to the private constructor.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for activity_social_login, used by SocialLoginActivityNew.
 */
public final class ActivitySocialLoginBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final LinearLayout imgLogin;

  @NonNull
  public final AppCompatImageView ivViewPass;

  @NonNull
  public final AppCompatEditText loginEmailId;

  @NonNull
  public final AppCompatEditText loginPassword;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView signup;

  @NonNull
  public final AppCompatTextView socialWithParentIds;

  @NonNull
  public final AppCompatTextView tvTLogin;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivitySocialLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull AppCompatImageView cross, @NonNull AppCompatTextView forgotPassword,
      @NonNull LinearLayout imgLogin, @NonNull AppCompatImageView ivViewPass,
      @NonNull AppCompatEditText loginEmailId, @NonNull AppCompatEditText loginPassword,
      @NonNull AppCompatTextView privacyPolicy, @NonNull AppCompatTextView signup,
      @NonNull AppCompatTextView socialWithParentIds, @NonNull AppCompatTextView tvTLogin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cross = cross;
    this.forgotPassword = forgotPassword;
    this.imgLogin = imgLogin;
    this.ivViewPass = ivViewPass;
    this.loginEmailId = loginEmailId;
    this.loginPassword = loginPassword;
    this.privacyPolicy = privacyPolicy;
    this.signup = signup;
    this.socialWithParentIds = socialWithParentIds;
    this.tvTLogin = tvTLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent's
    // type, while the add is left to the step below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks one of the ids fails here with the
    // exception built there.
    return bind(root);
  }

  @NonNull
  public static ActivitySocialLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming that view. The lookups
    // run in field order, so if both cross and signup are missing, cross is the one reported.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      AppCompatTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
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

      id = R.id.login_email_id;
      AppCompatEditText loginEmailId = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailId == null) {
        break missingId;
      }

      id = R.id.login_password;
      AppCompatEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.signup;
      AppCompatTextView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.social_with_parent_ids;
      AppCompatTextView socialWithParentIds = ViewBindings.findChildViewById(rootView, id);
      if (socialWithParentIds == null) {
        break missingId;
      }

      id = R.id.tvTLogin;
      AppCompatTextView tvTLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTLogin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout; any other type throws a ClassCastException here.
      return new ActivitySocialLoginBinding((LinearLayout) rootView, btnCancel, cross,
          forgotPassword, imgLogin, ivViewPass, loginEmailId, loginPassword, privacyPolicy, signup,
          socialWithParentIds, tvTLogin);
    }
    // getResourceName gives the full name, such as com.quavofen.jumbleword:id/login_password when
    // that view is missing, so the message names the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
