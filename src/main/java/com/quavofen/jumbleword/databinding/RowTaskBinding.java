/*
 * Gives typed access to the task row layout: a CardView root holding an expand icon, a
 * LinearLayout and two text views. inflate creates the row and delegates to bind. bind finds all
 * four children by id and throws naming the first one absent. Here llCatRow is a separate child
 * found by id, not the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowTaskBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivExpend;

  /**
   * Found by R.id.llCatRow below the root, so it is a different view from the CardView that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTopic;

  private RowTaskBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivExpend,
      @NonNull LinearLayout llCatRow, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.ivExpend = ivExpend;
    this.llCatRow = llCatRow;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; when attachToParent is true the root is added with addView,
   * so parent must then be non-null.
   */
  @NonNull
  public static RowTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivExpend;
      AppCompatImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      // Checked like the other children, so its absence throws the missing-view exception with
      // this id.
      id = R.id.llCatRow;
      LinearLayout llCatRow = ViewBindings.findChildViewById(rootView, id);
      if (llCatRow == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a CardView throws ClassCastException after
      // all lookups pass.
      return new RowTaskBinding((CardView) rootView, ivExpend, llCatRow, tvSubject, tvTopic);
    }
    // Example: if tvSubject is absent, id holds R.id.tvSubject at the break, and the message ends
    // with a name of the form package:id/tvSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
