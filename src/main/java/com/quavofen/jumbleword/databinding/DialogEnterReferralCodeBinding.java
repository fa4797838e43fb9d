/*
 * Binds the dialog_enter_referral_code layout, whose root is a RelativeLayout, to three text
 * actions and one edit field. Both inflate overloads pass the inflated root to bind. bind finds
 * each child by its snake_case id, stores it in the matching camelCase field, and throws on the
 * first one it cannot find. getRoot hands back the root for display.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogEnterReferralCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView applyNow;

  @NonNull
  public final AppCompatEditText etReferralCode;

  @NonNull
  public final AppCompatTextView notInterested;

  @NonNull
  public final AppCompatTextView remindMeNextTime;

  /**
   * Private; reached only after bind has found all four views.
   */
  private DialogEnterReferralCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView applyNow, @NonNull AppCompatEditText etReferralCode,
      @NonNull AppCompatTextView notInterested, @NonNull AppCompatTextView remindMeNextTime) {
    this.rootView = rootView;
    this.applyNow = applyNow;
    this.etReferralCode = etReferralCode;
    this.notInterested = notInterested;
    this.remindMeNextTime = remindMeNextTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_enter_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterReferralCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Resource ids are snake_case while fields are camelCase: apply_now fills applyNow.
      id = R.id.apply_now;
      AppCompatTextView applyNow = ViewBindings.findChildViewById(rootView, id);
      if (applyNow == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      AppCompatEditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.not_interested;
      AppCompatTextView notInterested = ViewBindings.findChildViewById(rootView, id);
      if (notInterested == null) {
        break missingId;
      }

      id = R.id.remind_me_next_time;
      AppCompatTextView remindMeNextTime = ViewBindings.findChildViewById(rootView, id);
      if (remindMeNextTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here.
      return new DialogEnterReferralCodeBinding((RelativeLayout) rootView, applyNow, etReferralCode,
          notInterested, remindMeNextTime);
    }
    // The reported name uses the resource id, not the field. For example, a missing
    // et_referral_code yields a name ending in "id/et_referral_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
