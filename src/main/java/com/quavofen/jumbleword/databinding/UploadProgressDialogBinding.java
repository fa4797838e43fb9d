/*
 * Wraps the upload_progress_dialog layout, a LinearLayout holding a progress bar and two text
 * views, and keeps typed references to them. Either inflate overload passes the new view to bind,
 * which finds each child by id in a fixed order and throws a NullPointerException naming the first
 * id that is absent. bind also works on a view inflated elsewhere, as long as its root is a
 * LinearLayout.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for upload_progress_dialog, used by UploadProgressDialog.
 */
public final class UploadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar cpPbar;

  @NonNull
  public final TextView cpPercent;

  @NonNull
  public final TextView cpTitle;

  private UploadProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar cpPbar,
      @NonNull TextView cpPercent, @NonNull TextView cpTitle) {
    this.rootView = rootView;
    this.cpPbar = cpPbar;
    this.cpPercent = cpPercent;
    this.cpTitle = cpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root rather than the parent;
    // attaching, when asked, happens just below.
    View root = inflater.inflate(R.layout.upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadProgressDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run cp_pbar, then cp_percent, then cp_title; if two are missing, only the first of
      // them in that order is reported.
      id = R.id.cp_pbar;
      ProgressBar cpPbar = ViewBindings.findChildViewById(rootView, id);
      if (cpPbar == null) {
        break missingId;
      }

      id = R.id.cp_percent;
      TextView cpPercent = ViewBindings.findChildViewById(rootView, id);
      if (cpPercent == null) {
        break missingId;
      }

      id = R.id.cp_title;
      TextView cpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpTitle == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new UploadProgressDialogBinding((LinearLayout) rootView, cpPbar, cpPercent, cpTitle);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
