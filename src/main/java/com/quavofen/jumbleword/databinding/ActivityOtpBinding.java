/*
 * Binds the OTP screen layout, whose LinearLayout root holds one image view, three text views and
 * four edit texts, each exposed as a public final field. Callers get an instance either from
 * inflate, which builds the layout and then hands it to bind, or by calling bind on a view tree
 * they already hold. bind looks up every child by resource ID in a fixed order and stops at the
 * first one missing, so a binding that is returned never holds a null view. getRoot returns the
 * outer LinearLayout for the caller to display or attach.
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

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatTextView decsription;

  /**
   * otp1 to otp4 map to the resource IDs otp_1 to otp_4. The field names drop the underscore.
   */
  @NonNull
  public final AppCompatEditText otp1;

  @NonNull
  public final AppCompatEditText otp2;

  @NonNull
  public final AppCompatEditText otp3;

  @NonNull
  public final AppCompatEditText otp4;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Private, so instances come only through bind, which has already null-checked every argument.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cross,
      @NonNull AppCompatTextView decsription, @NonNull AppCompatEditText otp1,
      @NonNull AppCompatEditText otp2, @NonNull AppCompatEditText otp3,
      @NonNull AppCompatEditText otp4, @NonNull AppCompatTextView resendOtp,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.cross = cross;
    this.decsription = decsription;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.resendOtp = resendOtp;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent without attaching. Attaching is done by addView below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.decsription;
      AppCompatTextView decsription = ViewBindings.findChildViewById(rootView, id);
      if (decsription == null) {
        break missingId;
      }

      id = R.id.otp_1;
      AppCompatEditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp_2;
      AppCompatEditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp_3;
      AppCompatEditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp_4;
      AppCompatEditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      AppCompatTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout. Each
      // child's declared type is likewise enforced at its assignment, because findChildViewById
      // returns whatever type the variable asks for.
      return new ActivityOtpBinding((LinearLayout) rootView, cross, decsription, otp1, otp2, otp3,
          otp4, resendOtp, tvConfirm);
    }
    // getResourceName returns the "package:id/name" form, so a missing third box reports
    // "com.quavofen.jumbleword:id/otp_3".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. IDs after the failing one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
