/*
 * Binds the activity_reports layout to typed fields: three chart views plus buttons, an image and
 * a scroll container. inflate builds the tree and calls bind, which requires seven views by id and
 * looks up one more, tvNoPieData, that may be missing. Construction happens only through bind, so
 * the seven required fields are never null, while callers must null-check tvNoPieData.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart gamePlayBarChart;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageView ivBottomScroll;

  @NonNull
  public final LineChart newUserLineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Null when the layout has no view with this id; bind does not fail in that case.
   */
  @Nullable
  public final TextView tvNoPieData;

  private ActivityReportsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart gamePlayBarChart, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibRefresh, @NonNull ImageView ivBottomScroll,
      @NonNull LineChart newUserLineChart, @NonNull PieChart pieChart,
      @NonNull ScrollView scrollView, @Nullable TextView tvNoPieData) {
    this.rootView = rootView;
    this.gamePlayBarChart = gamePlayBarChart;
    this.ibClose = ibClose;
    this.ibRefresh = ibRefresh;
    this.ivBottomScroll = ivBottomScroll;
    this.newUserLineChart = newUserLineChart;
    this.pieChart = pieChart;
    this.scrollView = scrollView;
    this.tvNoPieData = tvNoPieData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the root is added to parent only when asked; that
    // path needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // The required lookups run in field order, and the first null breaks out with id still set to
    // that view. Only one missing view is ever reported, even when several are absent.
    missingId: {
      id = R.id.gamePlayBarChart;
      // findChildViewById is generic, so a view with this id but of another type makes this
      // assignment throw ClassCastException rather than reach the null check.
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

      id = R.id.ivBottomScroll;
      ImageView ivBottomScroll = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomScroll == null) {
        break missingId;
      }

      id = R.id.newUserLineChart;
      LineChart newUserLineChart = ViewBindings.findChildViewById(rootView, id);
      if (newUserLineChart == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      TextView tvNoPieData = ViewBindings.findChildViewById(rootView, R.id.tvNoPieData);

      // tvNoPieData is looked up without assigning id, so its absence can neither trigger the
      // break nor change which id a failure reports. The cast needs the root to be a LinearLayout.
      return new ActivityReportsBinding((LinearLayout) rootView, gamePlayBarChart, ibClose,
          ibRefresh, ivBottomScroll, newUserLineChart, pieChart, scrollView, tvNoPieData);
    }
    // Reached only by a break, with id naming the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
