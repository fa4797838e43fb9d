/*
 * Binds the item_subject layout to typed fields. inflate builds the tree and passes it to bind.
 * bind resolves a Guideline, two image views and a text view by id, and reuses the root itself as
 * the parent field. All four lookups must succeed before construction; the first failure is
 * reported by resource name.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guideline2 is a ConstraintLayout helper looked up like any child, so bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView icSubject;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView icSubject, @NonNull AppCompatImageView ivNew,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.icSubject = icSubject;
    this.ivNew = ivNew;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams type while attach stays false, so only the addView below
    // attaches. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookup order decides the message. For example, if ic_subject and tv_title are both absent,
      // id stops at ic_subject.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ic_subject;
      AppCompatImageView icSubject = ViewBindings.findChildViewById(rootView, id);
      if (icSubject == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // parent is the root itself, taken between lookups. A non-ConstraintLayout root throws
      // ClassCastException here, but only if the three earlier lookups succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears both as the private root and as parent, so getRoot and parent return the
      // same object.
      return new ItemSubjectBinding((ConstraintLayout) rootView, guideline2, icSubject, ivNew,
          parent, tvTitle);
    }
    // Only a break reaches here, so id identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
