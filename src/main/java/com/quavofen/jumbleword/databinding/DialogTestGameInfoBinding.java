/*
 * Gives typed access to the test-game info dialog: a cancel image, an inner LinearLayout with ID
 * llMain, an info text and a submit text, all under a LinearLayout root. inflate builds
 * R.layout.dialog_test_game_info and passes the result to bind. bind resolves the four children in
 * order and throws a NullPointerException naming the first missing ID.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogTestGameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  /**
   * llMain is looked up by ID under the root and held apart from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubmit;

  private DialogTestGameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull LinearLayout llMain,
      @NonNull TextView tvInfo, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llMain = llMain;
    this.tvInfo = tvInfo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout parameters during inflation; attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static DialogTestGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_test_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestGameInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnCancel and llMain are found but tvInfo is not, the break leaves id at R.id.tvInfo, and
    // tvSubmit is never searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root must still be a LinearLayout, or this cast
      // throws.
      return new DialogTestGameInfoBinding((LinearLayout) rootView, btnCancel, llMain, tvInfo,
          tvSubmit);
    }
    // The failure is a NullPointerException carrying the resource name, for example
    // "com.quavofen.jumbleword:id/tvSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
