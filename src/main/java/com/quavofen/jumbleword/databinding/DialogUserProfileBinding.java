/*
 * Turns the dialog_user_profile layout into a holder of twenty-six typed child views plus its
 * LinearLayout root. Either inflate overload inflates the layout without attaching it, optionally
 * adds it to a parent, then passes the tree to bind. bind resolves every id in declaration order
 * and stops at the first one it cannot find, turning that id into a resource name for the
 * exception message. The resulting object only holds the found views; it does not fill them, set
 * listeners or configure the list. Callers read the public final fields and use getRoot as the
 * dialog content.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Every public field is final and set once by the private constructor, so a binding never changes
 * which views it points to after bind returns.
 */
public final class DialogUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id btn_dismiss. The snake_case ids in this class map to camelCase field
   * names, so renaming an id in the layout means changing the matching constant in bind.
   */
  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final TextView deleteAccount;

  /**
   * The five ic-prefixed fields share one type. bind checks each one separately, so any of them
   * absent from the layout fails the whole bind.
   */
  @NonNull
  public final AppCompatImageView icFacebook;

  @NonNull
  public final AppCompatImageView icInstagram;

  @NonNull
  public final AppCompatImageView icLinkedIn;

  @NonNull
  public final AppCompatImageView icTwitter;

  @NonNull
  public final AppCompatImageView icYoutube;

  /**
   * Both LinearLayouts are required views. bind does not choose between llLoginUser and
   * llOtherUser, so the layout must contain both even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout llLoginUser;

  @NonNull
  public final LinearLayout llOtherUser;

  /**
   * Only located here. No adapter or layout manager is attached, so the caller must configure it
   * before items appear.
   */
  @NonNull
  public final RecyclerView rcvBadges;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLeaderBoardPos;

  @NonNull
  public final TextView tvMultiplayerSessions;

  @NonNull
  public final TextView tvNoBadgeMessage;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalFriends;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUpdateFrequency;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYourReport;

  /**
   * The view-prefixed ids resolve to TextView, so the layout must declare each of them as a
   * TextView or one of its subclasses.
   */
  @NonNull
  public final TextView viewDashboard;

  @NonNull
  public final TextView viewReferrals;

  @NonNull
  public final TextView viewSubscription;

  @NonNull
  public final TextView viewUserVideo;

  /**
   * Parameter order must match the call at the end of bind. Many neighbouring parameters are
   * TextView, so swapping two of them still compiles but binds the fields to the wrong views.
   */
  private DialogUserProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDismiss,
      @NonNull TextView deleteAccount, @NonNull AppCompatImageView icFacebook,
      @NonNull AppCompatImageView icInstagram, @NonNull AppCompatImageView icLinkedIn,
      @NonNull AppCompatImageView icTwitter, @NonNull AppCompatImageView icYoutube,
      @NonNull LinearLayout llLoginUser, @NonNull LinearLayout llOtherUser,
      @NonNull RecyclerView rcvBadges, @NonNull TextView tvChangeAvatar, @NonNull TextView tvHeading,
      @NonNull TextView tvLeaderBoardPos, @NonNull TextView tvMultiplayerSessions,
      @NonNull TextView tvNoBadgeMessage, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalFriends, @NonNull TextView tvTotalScore,
      @NonNull TextView tvUpdateFrequency, @NonNull TextView tvUserName,
      @NonNull TextView tvYourReport, @NonNull TextView viewDashboard,
      @NonNull TextView viewReferrals, @NonNull TextView viewSubscription,
      @NonNull TextView viewUserVideo) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.deleteAccount = deleteAccount;
    this.icFacebook = icFacebook;
    this.icInstagram = icInstagram;
    this.icLinkedIn = icLinkedIn;
    this.icTwitter = icTwitter;
    this.icYoutube = icYoutube;
    this.llLoginUser = llLoginUser;
    this.llOtherUser = llOtherUser;
    this.rcvBadges = rcvBadges;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvHeading = tvHeading;
    this.tvLeaderBoardPos = tvLeaderBoardPos;
    this.tvMultiplayerSessions = tvMultiplayerSessions;
    this.tvNoBadgeMessage = tvNoBadgeMessage;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotalFriends = tvTotalFriends;
    this.tvTotalScore = tvTotalScore;
    this.tvUpdateFrequency = tvUpdateFrequency;
    this.tvUserName = tvUserName;
    this.tvYourReport = tvYourReport;
    this.viewDashboard = viewDashboard;
    this.viewReferrals = viewReferrals;
    this.viewSubscription = viewSubscription;
    this.viewUserVideo = viewUserVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied when
    // it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the explicit addView below does the
    // attaching. A null parent combined with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed sequence, so when several views are absent the exception names the
   * earliest one, for example btn_dismiss ahead of tvTitle.
   */
  @NonNull
  public static DialogUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the descendants of each child of rootView, so a view nested
      // several levels down is still found.
      id = R.id.btn_dismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.ic_facebook;
      AppCompatImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_instagram;
      AppCompatImageView icInstagram = ViewBindings.findChildViewById(rootView, id);
      if (icInstagram == null) {
        break missingId;
      }

      id = R.id.ic_linked_in;
      AppCompatImageView icLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (icLinkedIn == null) {
        break missingId;
      }

      id = R.id.ic_twitter;
      AppCompatImageView icTwitter = ViewBindings.findChildViewById(rootView, id);
      if (icTwitter == null) {
        break missingId;
      }

      id = R.id.ic_youtube;
      AppCompatImageView icYoutube = ViewBindings.findChildViewById(rootView, id);
      if (icYoutube == null) {
        break missingId;
      }

      id = R.id.llLoginUser;
      LinearLayout llLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (llLoginUser == null) {
        break missingId;
      }

      id = R.id.llOtherUser;
      LinearLayout llOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (llOtherUser == null) {
        break missingId;
      }

      id = R.id.rcvBadges;
      // The target type comes from the assignment. A view with this id that is not a RecyclerView
      // throws ClassCastException here rather than being reported as missing.
      RecyclerView rcvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rcvBadges == null) {
        break missingId;
      }

      id = R.id.tvChangeAvatar;
      TextView tvChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoardPos;
      TextView tvLeaderBoardPos = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardPos == null) {
        break missingId;
      }

      id = R.id.tvMultiplayerSessions;
      TextView tvMultiplayerSessions = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplayerSessions == null) {
        break missingId;
      }

      id = R.id.tvNoBadgeMessage;
      TextView tvNoBadgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBadgeMessage == null) {
        break missingId;
      }

      // The tvSubmit id also appears in other dialog layouts. The search is confined to this
      // rootView, so only this dialog's view is matched.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFriends;
      TextView tvTotalFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFriends == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvUpdateFrequency;
      TextView tvUpdateFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFrequency == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYourReport;
      TextView tvYourReport = ViewBindings.findChildViewById(rootView, id);
      if (tvYourReport == null) {
        break missingId;
      }

      id = R.id.view_dashboard;
      TextView viewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewDashboard == null) {
        break missingId;
      }

      id = R.id.view_referrals;
      TextView viewReferrals = ViewBindings.findChildViewById(rootView, id);
      if (viewReferrals == null) {
        break missingId;
      }

      id = R.id.view_subscription;
      TextView viewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }

      id = R.id.view_user_video;
      TextView viewUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserVideo == null) {
        break missingId;
      }

      // Reached only when none of the twenty-six lookups broke out of the labeled block. The cast
      // requires the layout's root to be a LinearLayout.
      return new DialogUserProfileBinding((LinearLayout) rootView, btnDismiss, deleteAccount,
          icFacebook, icInstagram, icLinkedIn, icTwitter, icYoutube, llLoginUser, llOtherUser,
          rcvBadges, tvChangeAvatar, tvHeading, tvLeaderBoardPos, tvMultiplayerSessions,
          tvNoBadgeMessage, tvSubmit, tvTitle, tvTotalFriends, tvTotalScore, tvUpdateFrequency,
          tvUserName, tvYourReport, viewDashboard, viewReferrals, viewSubscription, viewUserVideo);
    }
    // Resolves the failed id to a name in package:id/entry form. If view_user_video is the only
    // absent view, the message ends with id/view_user_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
