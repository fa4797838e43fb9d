/*
 * Binds the filter_dialog layout, whose LinearLayout root is exposed together with ten child
 * views: four TextViews and six LinearLayouts. Both inflate paths end in bind. bind finds the
 * children in a fixed order and takes the root itself as layoutFilterDialog. It then either
 * constructs the binding or throws with the name of the first missing ID. The root therefore
 * appears twice, as rootView and as layoutFilterDialog.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApplyFilter;

  /**
   * Refers to the same object as rootView. bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutFilterDialog;

  @NonNull
  public final LinearLayout layoutGradeFilter;

  @NonNull
  public final LinearLayout layoutSubSubjectFilter;

  @NonNull
  public final LinearLayout layoutSubjectFilter;

  @NonNull
  public final LinearLayout llGradeSelector;

  @NonNull
  public final LinearLayout llSubSubjectSelector;

  @NonNull
  public final LinearLayout llSubjectSelector;

  @NonNull
  public final TextView tvSelectedGrade;

  @NonNull
  public final TextView tvSelectedSubSubject;

  @NonNull
  public final TextView tvSelectedSubject;

  /**
   * Private. bind is the only caller and passes the root twice, once as rootView and once as
   * layoutFilterDialog.
   */
  private FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApplyFilter,
      @NonNull LinearLayout layoutFilterDialog, @NonNull LinearLayout layoutGradeFilter,
      @NonNull LinearLayout layoutSubSubjectFilter, @NonNull LinearLayout layoutSubjectFilter,
      @NonNull LinearLayout llGradeSelector, @NonNull LinearLayout llSubSubjectSelector,
      @NonNull LinearLayout llSubjectSelector, @NonNull TextView tvSelectedGrade,
      @NonNull TextView tvSelectedSubSubject, @NonNull TextView tvSelectedSubject) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.layoutFilterDialog = layoutFilterDialog;
    this.layoutGradeFilter = layoutGradeFilter;
    this.layoutSubSubjectFilter = layoutSubSubjectFilter;
    this.layoutSubjectFilter = layoutSubjectFilter;
    this.llGradeSelector = llGradeSelector;
    this.llSubSubjectSelector = llSubSubjectSelector;
    this.llSubjectSelector = llSubjectSelector;
    this.tvSelectedGrade = tvSelectedGrade;
    this.tvSelectedSubSubject = tvSelectedSubSubject;
    this.tvSelectedSubject = tvSelectedSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching stays false so the call returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    // Attaching needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id on the first absent view. If
    // only tvSelectedGrade is missing, seven lookups succeed, the root cast has already run, and
    // the message names R.id.tvSelectedGrade.
    missingId: {
      id = R.id.btnApplyFilter;
      TextView btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because ViewBindings.findChildViewById
      // looks only below the given view and would not return the root itself. This cast fails
      // before the remaining lookups if the root is not a LinearLayout.
      LinearLayout layoutFilterDialog = (LinearLayout) rootView;

      id = R.id.layoutGradeFilter;
      LinearLayout layoutGradeFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutGradeFilter == null) {
        break missingId;
      }

      id = R.id.layoutSubSubjectFilter;
      LinearLayout layoutSubSubjectFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubSubjectFilter == null) {
        break missingId;
      }

      id = R.id.layoutSubjectFilter;
      LinearLayout layoutSubjectFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubjectFilter == null) {
        break missingId;
      }

      id = R.id.llGradeSelector;
      LinearLayout llGradeSelector = ViewBindings.findChildViewById(rootView, id);
      if (llGradeSelector == null) {
        break missingId;
      }

      id = R.id.llSubSubjectSelector;
      LinearLayout llSubSubjectSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSubSubjectSelector == null) {
        break missingId;
      }

      id = R.id.llSubjectSelector;
      LinearLayout llSubjectSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectSelector == null) {
        break missingId;
      }

      id = R.id.tvSelectedGrade;
      TextView tvSelectedGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGrade == null) {
        break missingId;
      }

      id = R.id.tvSelectedSubSubject;
      TextView tvSelectedSubSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSubSubject == null) {
        break missingId;
      }

      id = R.id.tvSelectedSubject;
      TextView tvSelectedSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSubject == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed. The root is passed both as rootView and
      // as layoutFilterDialog.
      return new FilterDialogBinding((LinearLayout) rootView, btnApplyFilter, layoutFilterDialog,
          layoutGradeFilter, layoutSubSubjectFilter, layoutSubjectFilter, llGradeSelector,
          llSubSubjectSelector, llSubjectSelector, tvSelectedGrade, tvSelectedSubSubject,
          tvSelectedSubject);
    }
    // Converts the id left by the break into its resource name, so the exception says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
