/*
 * Gives typed access to the student assignment row, whose root is a CardView holding two image
 * views, a TextView, a LinearLayout and four AppCompat text views. Either inflate overload
 * inflates the layout and delegates to bind, which finds eight children by id in a fixed order and
 * uses the root as llCatRow. If any child is absent, bind throws a NullPointerException naming
 * that id, and no binding is returned.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowStudentAssignmentBinding implements ViewBinding {
  /**
   * The CardView root, also exposed as llCatRow.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivDownload;

  /**
   * Declared and found as a TextView, not an image view, so callers set text on it rather than an
   * image.
   */
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final AppCompatImageView ivPlayGame;

  /**
   * Holds the root CardView itself, so getRoot and this field return the same object.
   */
  @NonNull
  public final CardView llCatRow;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final AppCompatTextView tvAssignedBy;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTopic;

  private RowStudentAssignmentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivDownload, @NonNull TextView ivIcon,
      @NonNull AppCompatImageView ivPlayGame, @NonNull CardView llCatRow,
      @NonNull LinearLayout llFriend, @NonNull AppCompatTextView tvAssignedBy,
      @NonNull AppCompatTextView tvQuestions, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivPlayGame = ivPlayGame;
    this.llCatRow = llCatRow;
    this.llFriend = llFriend;
    this.tvAssignedBy = tvAssignedBy;
    this.tvQuestions = tvQuestions;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root with addView when attachToParent
   * is true; in that case parent must not be null.
   */
  @NonNull
  public static RowStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_student_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudentAssignmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is ivDownload, ivIcon, ivPlayGame, llFriend, tvAssignedBy, tvQuestions,
    // tvSubject, tvTopic; id is updated before each search, so it names the first child not found.
    missingId: {
      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // findChildViewById returns its generic type through an unchecked cast, so a view with this
      // id that is not a TextView throws ClassCastException here instead of returning null.
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPlayGame;
      AppCompatImageView ivPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGame == null) {
        break missingId;
      }

      // Cast from the root with no id lookup, so this step never breaks out of the block.
      CardView llCatRow = (CardView) rootView;

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.tvAssignedBy;
      AppCompatTextView tvAssignedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedBy == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      AppCompatTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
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

      // Reached only after all eight lookups succeed; the root is cast again for the rootView
      // argument.
      return new RowStudentAssignmentBinding((CardView) rootView, ivDownload, ivIcon, ivPlayGame,
          llCatRow, llFriend, tvAssignedBy, tvQuestions, tvSubject, tvTopic);
    }
    // Example: with tvTopic missing, id is R.id.tvTopic when the block exits, and the message ends
    // with a name of the form package:id/tvTopic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
