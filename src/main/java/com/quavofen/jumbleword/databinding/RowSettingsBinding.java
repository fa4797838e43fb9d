/*
 * Gives typed access to the settings row layout: a LinearLayout root holding an icon, a subject
 * container and two text views. inflate creates the row and delegates to bind. bind checks four
 * children by id, uses the root itself as llCatRow, and either builds the holder or throws naming
 * the first missing id.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTextGrade;

  private RowSettingsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llCatRow, @NonNull LinearLayout llSubject,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTextGrade) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCatRow = llCatRow;
    this.llSubject = llSubject;
    this.tvText = tvText;
    this.tvTextGrade = tvTextGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve layout params; the root is attached by addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RowSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order ivIcon, llSubject, tvText, tvText_grade decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast, so id is not set and no break can happen at this step.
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

      // The layout id tvText_grade is exposed as the field tvTextGrade.
      id = R.id.tvText_grade;
      AppCompatTextView tvTextGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGrade == null) {
        break missingId;
      }

      return new RowSettingsBinding((LinearLayout) rootView, ivIcon, llCatRow, llSubject, tvText,
          tvTextGrade);
    }
    // Turns the stored int id into its resource name for the message; for example, a missing
    // tvText_grade gives a name ending in id/tvText_grade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
