/*
 * Binds the dialog_rate_us layout, giving typed access to a cancel ImageButton and two TextViews
 * for rating and sharing feedback under a LinearLayout root. inflate hands the new tree to bind,
 * which checks for all three children before creating the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvShareFeedback;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull TextView tvRateUs, @NonNull TextView tvShareFeedback) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvRateUs = tvRateUs;
    this.tvShareFeedback = tvShareFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // btnCancel, tvRateUs and tvShareFeedback are searched in that order; the first absent one
    // breaks out with its id still in id.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvShareFeedback;
      TextView tvShareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFeedback == null) {
        break missingId;
      }

      return new DialogRateUsBinding((LinearLayout) rootView, btnCancel, tvRateUs, tvShareFeedback);
    }
    // Converts that id to its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
