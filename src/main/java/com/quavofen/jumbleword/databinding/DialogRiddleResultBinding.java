/*
 * Holds typed references to the views of the dialog_riddle_result layout, whose root is a
 * RelativeLayout. The inflate overloads produce the root view and pass it to bind. bind checks
 * nine required child ids one after another. It returns a binding only if all nine are present and
 * otherwise throws, naming the first id missing in that order. The constructor is private, so a
 * binding can only exist after every lookup has succeeded, and its fields never change afterwards.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogRiddleResultBinding implements ViewBinding {
  /**
   * The root of the inflated layout. getRoot returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final AppCompatImageView imgScratch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNextWeek;

  @NonNull
  public final TextView txtReactionMsg;

  @NonNull
  public final TextView txtResultMsg;

  /**
   * Reached only from bind, which has already checked each argument against null.
   */
  private DialogRiddleResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatImageView imgResult,
      @NonNull AppCompatImageView imgScratch, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageView share, @NonNull TextView tvTitle, @NonNull TextView txtNextWeek,
      @NonNull TextView txtReactionMsg, @NonNull TextView txtResultMsg) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.imgResult = imgResult;
    this.imgScratch = imgScratch;
    this.linearLayout = linearLayout;
    this.share = share;
    this.tvTitle = tvTitle;
    this.txtNextWeek = txtNextWeek;
    this.txtReactionMsg = txtReactionMsg;
    this.txtResultMsg = txtResultMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiddleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiddleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here, so inflate returns the layout's own root rather than the
    // parent. Attaching is then done separately with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_riddle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiddleResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Every break jumps past this whole block to the throw below, so the return inside the block
    // is the only way to finish normally.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.img_result;
      // A view of another class under this id fails the assignment with a ClassCastException
      // instead of reaching the null check.
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.img_scratch;
      AppCompatImageView imgScratch = ViewBindings.findChildViewById(rootView, id);
      if (imgScratch == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_next_week;
      TextView txtNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtNextWeek == null) {
        break missingId;
      }

      id = R.id.txt_reaction_msg;
      TextView txtReactionMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtReactionMsg == null) {
        break missingId;
      }

      id = R.id.txt_result_msg;
      TextView txtResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtResultMsg == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast throws a ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogRiddleResultBinding((RelativeLayout) rootView, btnDismiss, imgResult,
          imgScratch, linearLayout, share, tvTitle, txtNextWeek, txtReactionMsg, txtResultMsg);
    }
    // Because lookups stop at the first failure, the message names only one id. For example, if
    // both share and txt_result_msg are absent, it names share, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
