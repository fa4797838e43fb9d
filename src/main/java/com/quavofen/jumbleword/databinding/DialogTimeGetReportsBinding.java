/*
 * Binds the time-reports dialog, whose ConstraintLayout root holds a cancel image, a submit text,
 * a CardView, a RecyclerView and a title text. inflate builds R.layout.dialog_time_get_reports and
 * passes it to bind. bind looks up the five views by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. This class sets neither an adapter nor
 * a layout manager on rcvTime, so the code holding the binding supplies both before the list can
 * show items.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogTimeGetReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  /**
   * btnSubmitAns is a text view, not a Button, and this class sets no click listener on it.
   */
  @NonNull
  public final AppCompatTextView btnSubmitAns;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final AppCompatTextView title;

  private DialogTimeGetReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView btnSubmitAns,
      @NonNull CardView cardView, @NonNull RecyclerView rcvTime, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmitAns = btnSubmitAns;
    this.cardView = cardView;
    this.rcvTime = rcvTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeGetReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters to the root; if attachToParent is true it must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static DialogTimeGetReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_get_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeGetReportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a missing card_view, for example, leaves id at
    // R.id.card_view after the break, and rcvTime and title are not searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmitAns;
      AppCompatTextView btnSubmitAns = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAns == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rcvTime;
      RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTimeGetReportsBinding((ConstraintLayout) rootView, btnCancel, btnSubmitAns,
          cardView, rcvTime, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
