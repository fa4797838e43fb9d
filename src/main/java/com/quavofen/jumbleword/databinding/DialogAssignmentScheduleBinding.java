/*
 * Wraps the dialog_assignment_schedule layout: a LinearLayout root with seven required children
 * kept in final fields, three of which (ivNo, ivYes, linRect) are themselves LinearLayouts.
 * Control runs inflate, then bind, then the private constructor; bind stops at the first absent ID
 * and throws instead of returning a partial binding.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogAssignmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageView ivHome;

  /**
   * Bound as a LinearLayout, like ivYes; a view of another type under this ID makes the assignment
   * in bind throw ClassCastException, since the generic lookup casts to the declared type of the
   * local variable.
   */
  @NonNull
  public final LinearLayout ivNo;

  @NonNull
  public final LinearLayout ivYes;

  @NonNull
  public final LinearLayout linRect;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogAssignmentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageView ivHome, @NonNull LinearLayout ivNo,
      @NonNull LinearLayout ivYes, @NonNull LinearLayout linRect, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivHome = ivHome;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.linRect = linRect;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssignmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself; any attaching happens
    // through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_assignment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignmentScheduleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each lookup reassigns id first, which is what lets the code after the block report the
      // right name.
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivHome;
      // findChildViewById only searches beneath rootView and yields null for an ID it cannot find
      // there.
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivNo;
      LinearLayout ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ivYes;
      LinearLayout ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.lin_rect;
      LinearLayout linRect = ViewBindings.findChildViewById(rootView, id);
      if (linRect == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new DialogAssignmentScheduleBinding((LinearLayout) rootView, btnCancel, ivHome, ivNo,
          ivYes, linRect, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
