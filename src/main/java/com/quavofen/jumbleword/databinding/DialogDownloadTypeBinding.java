/*
 * Binds the dialog_download_type layout to typed view fields, so callers reach its cancel button,
 * three option rows, main container, submit text, title and type label without repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child by id and builds the binding only when all eight are found. The root stays
 * private behind getRoot, while the child fields are public and final and are set once in the
 * constructor. A layout that lacks a required id, or whose root is not a LinearLayout, fails
 * inside bind instead of later when a field is used.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogDownloadTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final LinearLayout llDownloadForUserInput;

  @NonNull
  public final LinearLayout llDownloadWithDiagram;

  @NonNull
  public final LinearLayout llDownloadWithoutDiagram;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so every instance comes through bind and has all eight views present; the arguments
   * are stored unchanged.
   */
  private DialogDownloadTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull LinearLayout llDownloadForUserInput, @NonNull LinearLayout llDownloadWithDiagram,
      @NonNull LinearLayout llDownloadWithoutDiagram, @NonNull LinearLayout llMain,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llDownloadForUserInput = llDownloadForUserInput;
    this.llDownloadWithDiagram = llDownloadWithDiagram;
    this.llDownloadWithoutDiagram = llDownloadWithoutDiagram;
    this.llMain = llMain;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view yet. When attachToParent is true, parent must be non-null because addView is called
    // on it next.
    View root = inflater.inflate(R.layout.dialog_download_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, but they search only beneath root, so attaching does not
    // change what bind finds.
    return bind(root);
  }

  @NonNull
  public static DialogDownloadTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llDownloadForUserInput;
      LinearLayout llDownloadForUserInput = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadForUserInput == null) {
        break missingId;
      }

      id = R.id.llDownloadWithDiagram;
      LinearLayout llDownloadWithDiagram = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadWithDiagram == null) {
        break missingId;
      }

      id = R.id.llDownloadWithoutDiagram;
      LinearLayout llDownloadWithoutDiagram = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadWithoutDiagram == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new DialogDownloadTypeBinding((LinearLayout) rootView, btnCancel,
          llDownloadForUserInput, llDownloadWithDiagram, llDownloadWithoutDiagram, llMain, tvSubmit,
          tvTitle, tvType);
    }
    // id still holds the lookup that failed. For example, if tvTitle alone is absent, the name has
    // the form "package:id/tvTitle" and becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
