/*
 * Holds typed references to the views of the activity_multiplayer_score layout. inflate creates
 * the tree and passes it to bind, which can also wrap an existing tree. bind fetches eleven
 * children by id and stops at the first absent one, throwing with its resource name. Unlike the
 * other fields, rootContent is not looked up: bind sets it to the root itself, so rootContent and
 * getRoot() return the same RelativeLayout.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityMultiplayerScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView icMultiplayerResultStar;

  @NonNull
  public final ImageButton ivAnswers;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final ImageButton ivHome;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ImageButton ivRefresh;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rcvFriends;

  /**
   * Same object as rootView: both come from casting the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final TextView textScores;

  private ActivityMultiplayerScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appLogo, @NonNull ImageView icMultiplayerResultStar,
      @NonNull ImageButton ivAnswers, @NonNull AppCompatImageView ivDislike,
      @NonNull ImageButton ivHome, @NonNull AppCompatImageView ivLike,
      @NonNull ImageButton ivRefresh, @NonNull ImageButton ivShare,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rcvFriends,
      @NonNull RelativeLayout rootContent, @NonNull TextView textScores) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.icMultiplayerResultStar = icMultiplayerResultStar;
    this.ivAnswers = ivAnswers;
    this.ivDislike = ivDislike;
    this.ivHome = ivHome;
    this.ivLike = ivLike;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.linearLayout = linearLayout;
    this.rcvFriends = rcvFriends;
    this.rootContent = rootContent;
    this.textScores = textScores;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplayerScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplayerScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so that bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_multiplayer_score, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplayerScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still naming the missing view and skips the return.
    // Example: if ivHome and text_scores are both absent, the break comes at ivHome, so ivHome is
    // reported and text_scores is never checked.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.ic_multiplayer_result_star;
      ImageView icMultiplayerResultStar = ViewBindings.findChildViewById(rootView, id);
      if (icMultiplayerResultStar == null) {
        break missingId;
      }

      id = R.id.ivAnswers;
      ImageButton ivAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswers == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      AppCompatImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageButton ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageButton ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvFriends;
      RecyclerView rcvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcvFriends == null) {
        break missingId;
      }

      // No lookup for rootContent: the root itself fills it. This cast already requires the layout
      // root to be a RelativeLayout, so a wrong root type throws ClassCastException here, before
      // text_scores is searched.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = R.id.text_scores;
      TextView textScores = ViewBindings.findChildViewById(rootView, id);
      if (textScores == null) {
        break missingId;
      }

      // Casts the same root a second time, this time for the private rootView field.
      return new ActivityMultiplayerScoreBinding((RelativeLayout) rootView, appLogo,
          icMultiplayerResultStar, ivAnswers, ivDislike, ivHome, ivLike, ivRefresh, ivShare,
          linearLayout, rcvFriends, rootContent, textScores);
    }
    // Reached only after a break; converts the int id into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
