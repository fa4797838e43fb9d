/*
 * Wraps the dialog_content_type layout: a LinearLayout root with eight required children held in
 * final fields, among them three LinearLayouts, two RadioButtons and two TextViews. inflate builds
 * the tree and passes it to bind; bind resolves every child by ID, stops at the first absent one
 * with a NullPointerException, and otherwise casts the root and calls the private constructor.
 * Instances keep no state beyond these references.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogContentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final LinearLayout layoutGlobal;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout llMain;

  /**
   * rbGlobal and rbPrivate are stored as separate fields; this class sets no checked state on
   * either and does not link them.
   */
  @NonNull
  public final RadioButton rbGlobal;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, once all eight children are found, so none of the stored references is
   * null.
   */
  private DialogContentTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull LinearLayout layoutGlobal, @NonNull LinearLayout layoutPrivate,
      @NonNull LinearLayout llMain, @NonNull RadioButton rbGlobal, @NonNull RadioButton rbPrivate,
      @NonNull TextView title, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutGlobal = layoutGlobal;
    this.layoutPrivate = layoutPrivate;
    this.llMain = llMain;
    this.rbGlobal = rbGlobal;
    this.rbPrivate = rbPrivate;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which also keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back for bind; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_content_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentTypeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the child that was
      // missing.
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layoutGlobal;
      LinearLayout layoutGlobal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobal == null) {
        break missingId;
      }

      id = R.id.layoutPrivate;
      LinearLayout layoutPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivate == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Example: with layoutPrivate and rbGlobal both absent, layoutPrivate is checked earlier and
      // is the only one reported.
      id = R.id.rbGlobal;
      RadioButton rbGlobal = ViewBindings.findChildViewById(rootView, id);
      if (rbGlobal == null) {
        break missingId;
      }

      id = R.id.rbPrivate;
      RadioButton rbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new DialogContentTypeBinding((LinearLayout) rootView, btnCancel, layoutGlobal,
          layoutPrivate, llMain, rbGlobal, rbPrivate, title, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
