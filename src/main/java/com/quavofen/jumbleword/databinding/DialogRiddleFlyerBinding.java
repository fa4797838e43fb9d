/*
 * Holds typed references to the views of the dialog_riddle_flyer layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout and call bind on the root. bind resolves
 * five required child views in a fixed order, and either builds the binding or throws on the first
 * id that is absent. The constructor is private, so any instance has all five child fields and the
 * root non-null.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogRiddleFlyerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView guessImageView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private DialogRiddleFlyerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull RelativeLayout cardview,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView guessImageView,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.cardview = cardview;
    this.editText = editText;
    this.guessImageView = guessImageView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiddleFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiddleFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches with addView, so the binding always wraps
    // the inflated root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_riddle_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiddleFlyerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.cardview;
      RelativeLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // A view of another class under edit_text fails this assignment with a ClassCastException,
      // not with the missing-view error.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.guess_imageView;
      AppCompatImageView guessImageView = ViewBindings.findChildViewById(rootView, id);
      if (guessImageView == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws a ClassCastException otherwise.
      return new DialogRiddleFlyerBinding((FrameLayout) rootView, appLogo, cardview, editText,
          guessImageView, tvSubmit);
    }
    // For example, if app_logo is found but cardview is not, id still holds R.id.cardview when the
    // break runs. The message then names cardview, and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
