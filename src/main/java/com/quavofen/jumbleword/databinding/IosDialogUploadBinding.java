/*
 * Holds the six TextViews of the ios_dialog_upload layout under a LinearLayout root, the same type
 * getRoot returns. inflate hands the unattached tree to bind, which resolves each TextView by id
 * in order. It builds the holder only when all six exist; otherwise it throws a
 * NullPointerException naming the first missing id. All fields share one type, so each is told
 * apart only by the id it was found under.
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

/**
 * Binding for ios_dialog_upload, used by CustomDialogForUpload.
 */
public final class IosDialogUploadBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind to LinearLayout; changing the layout's root element
   * means changing this field, the constructor and getRoot together.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView uploadInstructionalVideo;

  @NonNull
  public final TextView uploadKeyNotes;

  @NonNull
  public final TextView uploadNotes;

  @NonNull
  public final TextView uploadUsingExcel;

  @NonNull
  public final TextView uploadUsingPictures;

  /**
   * Every view parameter is a TextView, so the compiler cannot catch a swapped argument; the order
   * here must match the call in bind.
   */
  private IosDialogUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView dismiss,
      @NonNull TextView uploadInstructionalVideo, @NonNull TextView uploadKeyNotes,
      @NonNull TextView uploadNotes, @NonNull TextView uploadUsingExcel,
      @NonNull TextView uploadUsingPictures) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.uploadInstructionalVideo = uploadInstructionalVideo;
    this.uploadKeyNotes = uploadKeyNotes;
    this.uploadNotes = uploadNotes;
    this.uploadUsingExcel = uploadUsingExcel;
    this.uploadUsingPictures = uploadUsingPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosDialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unused until the caller gives the view
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosDialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own LinearLayout; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.ios_dialog_upload, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosDialogUploadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each check that finds null leaves this block with id still set to that lookup.
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.upload_instructional_video;
      TextView uploadInstructionalVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadInstructionalVideo == null) {
        break missingId;
      }

      id = R.id.upload_key_notes;
      TextView uploadKeyNotes = ViewBindings.findChildViewById(rootView, id);
      if (uploadKeyNotes == null) {
        break missingId;
      }

      id = R.id.upload_notes;
      TextView uploadNotes = ViewBindings.findChildViewById(rootView, id);
      if (uploadNotes == null) {
        break missingId;
      }

      id = R.id.upload_using_excel;
      TextView uploadUsingExcel = ViewBindings.findChildViewById(rootView, id);
      if (uploadUsingExcel == null) {
        break missingId;
      }

      id = R.id.upload_using_pictures;
      TextView uploadUsingPictures = ViewBindings.findChildViewById(rootView, id);
      if (uploadUsingPictures == null) {
        break missingId;
      }

      return new IosDialogUploadBinding((LinearLayout) rootView, dismiss, uploadInstructionalVideo,
          uploadKeyNotes, uploadNotes, uploadUsingExcel, uploadUsingPictures);
    }
    // For example, if the layout lacks upload_notes, the lookups for dismiss,
    // upload_instructional_video and upload_key_notes have run, and the message names
    // ":id/upload_notes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
