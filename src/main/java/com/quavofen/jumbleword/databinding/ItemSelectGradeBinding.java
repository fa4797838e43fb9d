/*
 * Wraps item_select_grade, a LinearLayout row pairing a RadioButton with a grade label, and
 * exposes both as final fields. inflate creates the row and delegates to bind, which looks up
 * radio_bttn and then tvText_grade and builds the binding only when both are present. Any absent
 * child ends the lookup and becomes a NullPointerException naming it.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for item_select_grade, used by SelectGradeAdapter.
 */
public final class ItemSelectGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBttn;

  @NonNull
  public final AppCompatTextView tvTextGrade;

  private ItemSelectGradeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioBttn,
      @NonNull AppCompatTextView tvTextGrade) {
    this.rootView = rootView;
    this.radioBttn = radioBttn;
    this.tvTextGrade = tvTextGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGradeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If radio_bttn is missing, id still equals R.id.radio_bttn when the break fires, so
    // tvText_grade is never looked up and the error names radio_bttn.
    missingId: {
      id = R.id.radio_bttn;
      // findChildViewById returns the view cast to the variable's type, so a child with this id
      // that is not a RadioButton fails with ClassCastException rather than giving null.
      RadioButton radioBttn = ViewBindings.findChildViewById(rootView, id);
      if (radioBttn == null) {
        break missingId;
      }

      id = R.id.tvText_grade;
      AppCompatTextView tvTextGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGrade == null) {
        break missingId;
      }

      return new ItemSelectGradeBinding((LinearLayout) rootView, radioBttn, tvTextGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
