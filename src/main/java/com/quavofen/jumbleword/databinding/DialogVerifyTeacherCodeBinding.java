/*
 * Wraps the dialog_verify_teacher_code layout, whose root is a RelativeLayout, and exposes six
 * typed children, including an editable text field and two image views. inflate builds the tree
 * unattached, adds it to a parent only on request, and hands it to bind. bind resolves the six ids
 * in order and throws with the first missing one's resource name.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogVerifyTeacherCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatImageView ivViewPass;

  @NonNull
  public final TextView tvRequestPasscode;

  @NonNull
  public final TextView tvSubmit;

  private DialogVerifyTeacherCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView cross,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatImageView ivViewPass,
      @NonNull TextView tvRequestPasscode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cross = cross;
    this.etEmail = etEmail;
    this.ivViewPass = ivViewPass;
    this.tvRequestPasscode = tvRequestPasscode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyTeacherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root element's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyTeacherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_verify_teacher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyTeacherCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup fails only when no descendant carries card_view. Lookups look below
      // rootView, so an id placed on the root itself is not matched.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // The result is assigned to AppCompatEditText, so a view with this id of another class
      // throws ClassCastException instead of reaching the missing-view path.
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivViewPass;
      AppCompatImageView ivViewPass = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPass == null) {
        break missingId;
      }

      id = R.id.tvRequestPasscode;
      TextView tvRequestPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPasscode == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogVerifyTeacherCodeBinding((RelativeLayout) rootView, cardView, cross, etEmail,
          ivViewPass, tvRequestPasscode, tvSubmit);
    }
    // For example, a layout lacking only tvRequestPasscode yields a message ending in
    // id/tvRequestPasscode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
