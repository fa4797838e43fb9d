/*
 * Binds the dialog_question_created layout: a title, yes and no icons with matching text labels,
 * and an inner llMain container inside a LinearLayout root. inflate creates the views and hands
 * them to bind, which resolves all six children in turn and builds the binding through the private
 * constructor. A binding therefore never holds a null view field; an incomplete layout throws
 * during bind instead.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogQuestionCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icNo;

  @NonNull
  public final ImageView icYes;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  private DialogQuestionCreatedBinding(@NonNull LinearLayout rootView, @NonNull ImageView icNo,
      @NonNull ImageView icYes, @NonNull LinearLayout llMain, @NonNull TextView title,
      @NonNull TextView txtNo, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.icNo = icNo;
    this.icYes = icYes;
    this.llMain = llMain;
    this.title = title;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_question_created, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root as the value passed to bind; this
      // throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionCreatedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ic_no, ic_yes, llMain, title, txt_no, txt_yes. The first missing one stops the
    // search, and id keeps its value for the message below.
    missingId: {
      id = R.id.ic_no;
      ImageView icNo = ViewBindings.findChildViewById(rootView, id);
      if (icNo == null) {
        break missingId;
      }

      id = R.id.ic_yes;
      ImageView icYes = ViewBindings.findChildViewById(rootView, id);
      if (icYes == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Root is cast to LinearLayout, the same type getRoot declares.
      return new DialogQuestionCreatedBinding((LinearLayout) rootView, icNo, icYes, llMain, title,
          txtNo, txtYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
