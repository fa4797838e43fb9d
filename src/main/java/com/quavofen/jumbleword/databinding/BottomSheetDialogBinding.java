/*
 * Connects the bottom_sheet_dialog root to a cancel image and two text entries, all found by id
 * when bind runs. inflate creates the tree from the layout resource and always routes through
 * bind, so the lookups and the missing-view error are the same whether a caller inflates fresh or
 * binds an existing view. The root is kept as a LinearLayout and returned typed from getRoot.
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

/**
 * Binding for bottom_sheet_dialog, used by HomeFragment and HomeTeacherFragment.
 */
public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView tvUserDemoVideo;

  @NonNull
  public final AppCompatTextView tvUserManual;

  /**
   * The private constructor only stores references; every check that the three views exist has
   * already been done in bind.
   */
  private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView tvUserDemoVideo,
      @NonNull AppCompatTextView tvUserManual) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvUserDemoVideo = tvUserDemoVideo;
    this.tvUserManual = tvUserManual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root instead of the parent; attachment, if
    // asked for, happens through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is btnCancel, tvUserDemoVideo, tvUserManual; once one is missing the block is left, so
    // views after it are not searched at all.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvUserDemoVideo;
      AppCompatTextView tvUserDemoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDemoVideo == null) {
        break missingId;
      }

      id = R.id.tvUserManual;
      AppCompatTextView tvUserManual = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManual == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the root must be a LinearLayout for
      // this cast.
      return new BottomSheetDialogBinding((LinearLayout) rootView, btnCancel, tvUserDemoVideo,
          tvUserManual);
    }
    // If tvUserManual alone is absent, id still holds R.id.tvUserManual here and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
