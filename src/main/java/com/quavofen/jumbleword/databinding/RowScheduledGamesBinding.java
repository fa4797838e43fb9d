/*
 * Gives typed access to the views of the scheduled-games row layout, so callers need no repeated
 * lookups. A caller gets an instance from either inflate overload, which inflates the layout and
 * passes the new root to bind, or by calling bind on a view already inflated from that layout.
 * bind finds each required child, throws if any is absent, and only then builds the holder, whose
 * fields never change afterwards.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowScheduledGamesBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; llCatRow holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayGame;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llAccept;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llCatRow;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvScheduledTime;

  @NonNull
  public final AppCompatTextView tvScheduledWith;

  @NonNull
  public final AppCompatTextView tvSessionId;

  @NonNull
  public final AppCompatTextView tvSubjects;

  private RowScheduledGamesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayGame,
      @NonNull AppCompatImageView ivSend, @NonNull LinearLayout llAccept,
      @NonNull LinearLayout llCatRow, @NonNull LinearLayout llFriend, @NonNull LinearLayout llSend,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvScheduledTime,
      @NonNull AppCompatTextView tvScheduledWith, @NonNull AppCompatTextView tvSessionId,
      @NonNull AppCompatTextView tvSubjects) {
    this.rootView = rootView;
    this.ivPlayGame = ivPlayGame;
    this.ivSend = ivSend;
    this.llAccept = llAccept;
    this.llCatRow = llCatRow;
    this.llFriend = llFriend;
    this.llSend = llSend;
    this.tvLevel = tvLevel;
    this.tvScheduledTime = tvScheduledTime;
    this.tvScheduledWith = tvScheduledWith;
    this.tvSessionId = tvSessionId;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it wherever it is needed.
   */
  @NonNull
  public static RowScheduledGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root's layout params are resolved for that container, and always
   * inflates with attach false; the root is added afterwards with addView when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static RowScheduledGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_scheduled_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before building the binding, so a caller never gets a binding with
   * a null field. Each step stores the id it is about to search for, so a break leaves id naming
   * the first missing view in lookup order.
   */
  @NonNull
  public static RowScheduledGamesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivPlayGame;
      ImageView ivPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGame == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llAccept;
      LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      // The root is cast, not searched, so it cannot take the missing-id path; a root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout llCatRow = (LinearLayout) rootView;

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvScheduledTime;
      AppCompatTextView tvScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledTime == null) {
        break missingId;
      }

      id = R.id.tvScheduledWith;
      AppCompatTextView tvScheduledWith = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledWith == null) {
        break missingId;
      }

      id = R.id.tvSessionId;
      AppCompatTextView tvSessionId = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionId == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      AppCompatTextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new RowScheduledGamesBinding((LinearLayout) rootView, ivPlayGame, ivSend, llAccept,
          llCatRow, llFriend, llSend, tvLevel, tvScheduledTime, tvScheduledWith, tvSessionId,
          tvSubjects);
    }
    // Example: if ivSend is absent, the block breaks with id = R.id.ivSend, and the message ends
    // with that resource's full name, of the form package:id/ivSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
