/*
 * Binds the row_feedback layout, giving typed access to the subject container and the text view.
 * The root LinearLayout is exposed both through getRoot() and as llCatRow. Views pass from inflate
 * into bind, which resolves llSubject and then tvText, and builds the holder only if both exist.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final AppCompatTextView tvText;

  private RowFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCatRow,
      @NonNull LinearLayout llSubject, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.llCatRow = llCatRow;
    this.llSubject = llSubject;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id set to
    // the view that was missing. Reaching the return means every required view was found.
    missingId: {
      LinearLayout llCatRow = (LinearLayout) rootView;

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RowFeedbackBinding((LinearLayout) rootView, llCatRow, llSubject, tvText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view. For example, when only the text view is absent, the message ends in id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
