/*
 * Binds the activity_subject_reports layout: a LinearLayout root, a BarChart from the
 * MPAndroidChart library, two image buttons and four text views, each held in a final field.
 * Control goes from inflate to bind, which resolves the ids in order and either builds the object
 * or throws naming the first id it did not find.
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
import com.github.mikephil.charting.charts.BarChart;

public final class ActivitySubjectReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the chart view is held here; its data, axes and styling are left to the caller.
   */
  @NonNull
  public final BarChart gamePlayBarChart;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvMath;

  @NonNull
  public final TextView tvScience;

  @NonNull
  public final TextView tvSubject;

  /**
   * Stores views already checked by bind; keeping the constructor private stops the non-null
   * fields from being set any other way.
   */
  private ActivitySubjectReportsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart gamePlayBarChart, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibRefresh, @NonNull TextView tvEnglish, @NonNull TextView tvMath,
      @NonNull TextView tvScience, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.gamePlayBarChart = gamePlayBarChart;
    this.ibClose = ibClose;
    this.ibRefresh = ibRefresh;
    this.tvEnglish = tvEnglish;
    this.tvMath = tvMath;
    this.tvScience = tvScience;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root but does not receive it here, so the
    // binding's root is the layout's LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_subject_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The chart is looked up first, so a layout without gamePlayBarChart is reported for that id
      // even if later ids are also missing.
      id = R.id.gamePlayBarChart;
      BarChart gamePlayBarChart = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayBarChart == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvMath;
      TextView tvMath = ViewBindings.findChildViewById(rootView, id);
      if (tvMath == null) {
        break missingId;
      }

      id = R.id.tvScience;
      TextView tvScience = ViewBindings.findChildViewById(rootView, id);
      if (tvScience == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all seven children are found.
      return new ActivitySubjectReportsBinding((LinearLayout) rootView, gamePlayBarChart, ibClose,
          ibRefresh, tvEnglish, tvMath, tvScience, tvSubject);
    }
    // The message carries the readable resource name rather than the raw int, so the failing id
    // can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
