/*
 * Wraps the row_teachers_content layout, a CardView root with five required children. bind keeps
 * the root as both rootView and llCatRow, then finds llFriend, tvQuestions, tvStatus, tvSubject
 * and tvTitle by id in that order. inflate only creates the tree and hands it to bind.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowTeachersContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set in bind from the passed view rather than found by id.
   */
  @NonNull
  public final CardView llCatRow;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RowTeachersContentBinding(@NonNull CardView rootView, @NonNull CardView llCatRow,
      @NonNull LinearLayout llFriend, @NonNull AppCompatTextView tvQuestions,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llCatRow = llCatRow;
    this.llFriend = llFriend;
    this.tvQuestions = tvQuestions;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeachersContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeachersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row, not the parent, which is what bind
    // expects as its root.
    View root = inflater.inflate(R.layout.row_teachers_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeachersContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Casting before any lookup means a non-CardView root throws ClassCastException even if
      // every child is present.
      CardView llCatRow = (CardView) rootView;

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      AppCompatTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The layout id is tv_title while the field is tvTitle, so these two names do not match the
      // way the other fields match their ids.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowTeachersContentBinding((CardView) rootView, llCatRow, llFriend, tvQuestions,
          tvStatus, tvSubject, tvTitle);
    }
    // Reached only through a break; the name comes from the resources of rootView, so a missing
    // tvStatus is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
