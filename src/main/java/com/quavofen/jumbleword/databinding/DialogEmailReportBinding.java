/*
 * Binds the dialog_email_report layout to typed fields for a cancel button, four report-period
 * texts, a submit text and a user-name text. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the seven children in a fixed order and stops at the first one that
 * is absent. The binding is built only when every lookup succeeds, so callers can use the public
 * final fields without null checks. getRoot returns the LinearLayout root, which is what a host
 * shows as content.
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

public final class DialogEmailReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final TextView tv1WeekReport;

  @NonNull
  public final TextView tv2WeekReport;

  @NonNull
  public final TextView tvMonthReport;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTodayReport;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after it has proven each argument non-null.
   */
  private DialogEmailReportBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull TextView tv1WeekReport, @NonNull TextView tv2WeekReport,
      @NonNull TextView tvMonthReport, @NonNull TextView tvSubmit, @NonNull TextView tvTodayReport,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tv1WeekReport = tv1WeekReport;
    this.tv2WeekReport = tv2WeekReport;
    this.tvMonthReport = tvMonthReport;
    this.tvSubmit = tvSubmit;
    this.tvTodayReport = tvTodayReport;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; whether the view is added depends
    // on attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_email_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailReportBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The lookup order decides which id is reported when several are missing: btnCancel is
      // checked first, tvUserName last.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv1WeekReport;
      TextView tv1WeekReport = ViewBindings.findChildViewById(rootView, id);
      if (tv1WeekReport == null) {
        break missingId;
      }

      id = R.id.tv2WeekReport;
      TextView tv2WeekReport = ViewBindings.findChildViewById(rootView, id);
      if (tv2WeekReport == null) {
        break missingId;
      }

      id = R.id.tvMonthReport;
      TextView tvMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReport == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTodayReport;
      TextView tvTodayReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReport == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new DialogEmailReportBinding((LinearLayout) rootView, btnCancel, tv1WeekReport,
          tv2WeekReport, tvMonthReport, tvSubmit, tvTodayReport, tvUserName);
    }
    // For example, if both tvMonthReport and tvSubmit are missing, the break comes at
    // tvMonthReport, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
