/*
 * Wraps the inflated dialog_jee_resume_submit_game layout. It holds typed references to a dismiss
 * image, resume and submit text buttons, five count text views and a remaining-time text view.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * child by id, stops at the first one it cannot find and throws, and otherwise returns a binding
 * whose fields never change afterwards. getRoot returns the same LinearLayout the binding was
 * built from, and callers reach the children through the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogJeeResumeSubmitGameBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the interface's View return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView btnResume;

  @NonNull
  public final AppCompatTextView btnSubmitAns;

  @NonNull
  public final TextView totalAnswered;

  @NonNull
  public final TextView totalAnsweredMarkedForReviewLater;

  @NonNull
  public final TextView totalNotVisited;

  @NonNull
  public final TextView totalReviewLater;

  @NonNull
  public final TextView totalSkip;

  @NonNull
  public final AppCompatTextView tvGameRemainingTime;

  private DialogJeeResumeSubmitGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatTextView btnResume,
      @NonNull AppCompatTextView btnSubmitAns, @NonNull TextView totalAnswered,
      @NonNull TextView totalAnsweredMarkedForReviewLater, @NonNull TextView totalNotVisited,
      @NonNull TextView totalReviewLater, @NonNull TextView totalSkip,
      @NonNull AppCompatTextView tvGameRemainingTime) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnResume = btnResume;
    this.btnSubmitAns = btnSubmitAns;
    this.totalAnswered = totalAnswered;
    this.totalAnsweredMarkedForReviewLater = totalAnsweredMarkedForReviewLater;
    this.totalNotVisited = totalNotVisited;
    this.totalReviewLater = totalReviewLater;
    this.totalSkip = totalSkip;
    this.tvGameRemainingTime = tvGameRemainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJeeResumeSubmitGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJeeResumeSubmitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive the root's layout params from
    // parent but still return the root itself rather than parent, which is what bind must receive;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_jee_resume_submit_game, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJeeResumeSubmitGameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this labeled block, so the lines after it run only
    // after a break, with id holding the first id that was not found.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnResume;
      AppCompatTextView btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.btnSubmitAns;
      AppCompatTextView btnSubmitAns = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAns == null) {
        break missingId;
      }

      id = R.id.total_answered;
      TextView totalAnswered = ViewBindings.findChildViewById(rootView, id);
      if (totalAnswered == null) {
        break missingId;
      }

      id = R.id.total_answered_marked_for_review_later;
      TextView totalAnsweredMarkedForReviewLater = ViewBindings.findChildViewById(rootView, id);
      if (totalAnsweredMarkedForReviewLater == null) {
        break missingId;
      }

      id = R.id.total_not_visited;
      TextView totalNotVisited = ViewBindings.findChildViewById(rootView, id);
      if (totalNotVisited == null) {
        break missingId;
      }

      id = R.id.total_review_later;
      TextView totalReviewLater = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewLater == null) {
        break missingId;
      }

      id = R.id.total_skip;
      TextView totalSkip = ViewBindings.findChildViewById(rootView, id);
      if (totalSkip == null) {
        break missingId;
      }

      id = R.id.tvGameRemainingTime;
      AppCompatTextView tvGameRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRemainingTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException even when all nine children were found.
      return new DialogJeeResumeSubmitGameBinding((LinearLayout) rootView, btnDismiss, btnResume,
          btnSubmitAns, totalAnswered, totalAnsweredMarkedForReviewLater, totalNotVisited,
          totalReviewLater, totalSkip, tvGameRemainingTime);
    }
    // Example: if btn_dismiss and btnResume are found but btnSubmitAns is not, id is
    // R.id.btnSubmitAns here and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
