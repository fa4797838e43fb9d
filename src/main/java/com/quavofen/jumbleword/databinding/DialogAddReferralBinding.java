/*
 * Turns the dialog_add_referral layout into a typed holder: the LinearLayoutCompat root plus seven
 * child views, each in a final field. Both inflate overloads end in bind, which looks each child
 * up by ID in a fixed order, casts the root and only then calls the private constructor, so an
 * instance exists only when every lookup succeeded. Nothing is cached or shared between instances,
 * and the references never change after construction.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogAddReferralBinding implements ViewBinding {
  /**
   * Private and typed as the layout's top container; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final TextView currentPackage;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final LinearLayoutCompat linName;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one; the arguments are stored as given, with no
   * checks of their own.
   */
  private DialogAddReferralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull TextView currentPackage,
      @NonNull AppCompatEditText email, @NonNull LinearLayoutCompat linName,
      @NonNull AppCompatEditText name, @NonNull TextView submit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.currentPackage = currentPackage;
    this.email = email;
    this.linName = linName;
    this.name = name;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a
    // container and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root, which bind
    // needs, rather than the parent; attaching is done by addView instead, and a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_add_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReferralBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that failed.
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.current_package;
      TextView currentPackage = ViewBindings.findChildViewById(rootView, id);
      if (currentPackage == null) {
        break missingId;
      }

      // Checks run in field order, so with both email and name absent only email is named in the
      // exception.
      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayoutCompat linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat, even
      // when every child was found.
      return new DialogAddReferralBinding((LinearLayoutCompat) rootView, btnDismiss,
          currentPackage, email, linName, name, submit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
