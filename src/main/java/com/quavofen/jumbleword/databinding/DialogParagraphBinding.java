/*
 * Binds the dialog_paragraph layout, exposing a dismiss image, a LinearLayout container and two
 * TextViews for a title and a paragraph body. The inflate overloads and bind form one chain:
 * inflation first, then bind. bind checks that btnDismiss, llContainer, tvParagraph and tvTitle
 * all exist before the private constructor stores them beside the root.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogParagraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final TextView tvTitle;

  private DialogParagraphBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull LinearLayout llContainer,
      @NonNull TextView tvParagraph, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.llContainer = llContainer;
    this.tvParagraph = tvParagraph;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own root view, which bind can
    // then cast.
    View root = inflater.inflate(R.layout.dialog_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParagraphBinding bind(@NonNull View rootView) {
    int id;
    // Break target for missing views; on a break, id holds the absent one. If tvParagraph is
    // missing, for instance, tvTitle is never searched and the message names tvParagraph.
    missingId: {
      id = R.id.btnDismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogParagraphBinding((LinearLayout) rootView, btnDismiss, llContainer,
          tvParagraph, tvTitle);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
