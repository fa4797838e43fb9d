/*
 * Binds the PDF viewer screen layout, whose ConstraintLayout root holds two image views, a
 * PdfRendererView, a CardView, a plain TextView and two AppCompat text views. inflate builds the
 * tree and passes it to bind. bind looks up each child by ID and either returns a fully populated
 * binding or throws an exception naming the first absent view. The root is exposed twice, through
 * getRoot and through the main field.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;
import com.rajat.pdfviewer.PdfRendererView;

public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast rather than by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CardView progressView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private ActivityPdfviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView icBack,
      @NonNull ConstraintLayout main, @NonNull PdfRendererView pdfView,
      @NonNull TextView progressText, @NonNull CardView progressView,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icBack = icBack;
    this.main = main;
    this.pdfView = pdfView;
    this.progressText = progressText;
    this.progressView = progressView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent layout params, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. addView does the
    // attaching below, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The view behind main is the root itself, and findChildViewById searches only beneath the
      // root, so it is taken by a cast and needs no null check. A root of any other class throws
      // ClassCastException here, before the later lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The PdfRendererView type is enforced at this assignment. A different view class under this
      // ID throws ClassCastException instead of reaching the null check.
      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressView;
      CardView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and main refer to the same view.
      return new ActivityPdfviewBinding((ConstraintLayout) rootView, avatar, icBack, main, pdfView,
          progressText, progressView, subTitle, title);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // gives its package-qualified name, and the IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
