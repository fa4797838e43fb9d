/*
 * Gathers the bottom_sheet_upload_options root and five option views: four text entries and one
 * dismiss image. Creation funnels through bind, which resolves every child by id before the
 * private constructor stores them, and throws instead of returning when any is absent. The fields
 * are final after construction, so a binding stays tied to the one view tree it was built from.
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
 * Binding for bottom_sheet_upload_options, used by TestTypeFragment.
 */
public final class BottomSheetUploadOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView optionChapterVideos;

  @NonNull
  public final AppCompatImageView optionDismiss;

  @NonNull
  public final AppCompatTextView optionKeyNotes;

  @NonNull
  public final AppCompatTextView optionLiveClass;

  @NonNull
  public final AppCompatTextView optionNotes;

  /**
   * Parameter order matches the return statement in bind; the two calls must stay in step when a
   * view is added or removed.
   */
  private BottomSheetUploadOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView optionChapterVideos, @NonNull AppCompatImageView optionDismiss,
      @NonNull AppCompatTextView optionKeyNotes, @NonNull AppCompatTextView optionLiveClass,
      @NonNull AppCompatTextView optionNotes) {
    this.rootView = rootView;
    this.optionChapterVideos = optionChapterVideos;
    this.optionDismiss = optionDismiss;
    this.optionKeyNotes = optionKeyNotes;
    this.optionLiveClass = optionLiveClass;
    this.optionNotes = optionNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUploadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned View as the layout root; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Five lookups in the order optionChapterVideos, optionDismiss, optionKeyNotes,
    // optionLiveClass, optionNotes; if optionKeyNotes is the first absent one, id equals
    // R.id.optionKeyNotes at the break and optionLiveClass and optionNotes are never searched.
    missingId: {
      id = R.id.optionChapterVideos;
      AppCompatTextView optionChapterVideos = ViewBindings.findChildViewById(rootView, id);
      if (optionChapterVideos == null) {
        break missingId;
      }

      id = R.id.optionDismiss;
      AppCompatImageView optionDismiss = ViewBindings.findChildViewById(rootView, id);
      if (optionDismiss == null) {
        break missingId;
      }

      id = R.id.optionKeyNotes;
      AppCompatTextView optionKeyNotes = ViewBindings.findChildViewById(rootView, id);
      if (optionKeyNotes == null) {
        break missingId;
      }

      id = R.id.optionLiveClass;
      AppCompatTextView optionLiveClass = ViewBindings.findChildViewById(rootView, id);
      if (optionLiveClass == null) {
        break missingId;
      }

      id = R.id.optionNotes;
      AppCompatTextView optionNotes = ViewBindings.findChildViewById(rootView, id);
      if (optionNotes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new BottomSheetUploadOptionsBinding((LinearLayout) rootView, optionChapterVideos,
          optionDismiss, optionKeyNotes, optionLiveClass, optionNotes);
    }
    // The reported name is that of the first view missing in lookup order, converted from its
    // numeric id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
