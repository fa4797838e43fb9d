/*
 * Binds the row_grades layout: a subject container, a text view, the root exposed as llCatRow, and
 * an animated GIF image. bind resolves the ids in order and fails with a NullPointerException
 * naming the first required view that is absent. ivNew is stored exactly as found, null included.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

import pl.droidsonroids.gif.GifImageView;

public final class RowGradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final GifImageView ivNew;

  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final AppCompatTextView tvText;

  private RowGradesBinding(@NonNull LinearLayout rootView, @Nullable GifImageView ivNew,
      @NonNull LinearLayout llCatRow, @NonNull LinearLayout llSubject,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llCatRow = llCatRow;
    this.llSubject = llSubject;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_grades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGradesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivNew is optional in this layout and may be null.
      id = R.id.ivNew;
      GifImageView ivNew = ViewBindings.findChildViewById(rootView, id);

      // id still holds the ivNew id here, but that value is never reported, because the llSubject
      // assignment replaces it before any break can happen.
      LinearLayout llCatRow = (LinearLayout) rootView;

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. ivNew is passed on as found, whether or
      // not it is null.
      return new RowGradesBinding((LinearLayout) rootView, ivNew, llCatRow, llSubject, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
