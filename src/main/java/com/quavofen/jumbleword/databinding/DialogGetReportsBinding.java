/*
 * Binds R.layout.dialog_get_reports to four typed, non-null child fields under a LinearLayout
 * root. inflate builds the view tree and delegates to bind, which looks up each id in order and
 * throws a NullPointerException with the resource name of the first missing one.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogGetReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  /**
   * An AppCompatEditText, so the view found for R.id.etEmail must be one for bind to assign it.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatTextView tvRateUs;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only route to an instance is bind.
   */
  private DialogGetReportsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatTextView tvRateUs,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etEmail = etEmail;
    this.tvRateUs = tvRateUs;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent set only layout parameters. Attaching, when
    // asked for, happens next through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_get_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetReportsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // With R.id.tvRateUs and R.id.tvSubmit both absent, only R.id.tvRateUs appears in the error,
    // since lookups stop at the first failure.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      AppCompatTextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogGetReportsBinding((LinearLayout) rootView, btnCancel, etEmail, tvRateUs,
          tvSubmit);
    }
    // id holds the value last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
