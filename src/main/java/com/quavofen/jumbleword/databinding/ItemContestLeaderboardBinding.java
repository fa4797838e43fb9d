/*
 * Binds item_contest_leaderboard, a LinearLayoutCompat root holding one image and five text views.
 * inflate builds the tree and passes it to bind, and bind can also be called on a tree that
 * already exists. bind finds each child by id in declaration order and reuses the root as
 * relParent. The first missing id ends bind with a NullPointerException that names it; if none is
 * missing, every field is set.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemContestLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * relParent refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat relParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvScores;

  @NonNull
  public final TextView tvUserId;

  private ItemContestLeaderboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat relParent,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvSchoolName,
      @NonNull TextView tvScores, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.relParent = relParent;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSchoolName = tvSchoolName;
    this.tvScores = tvScores;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContestLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContestLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies its layout params without attaching; attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_contest_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContestLeaderboardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order ivIcon, tv_name, tv_rank, tvSchoolName, tv_scores, tv_user_id; if
    // tv_rank and tv_scores are both absent, only tv_rank is reported.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast here rather than searched by id, so a root of another type throws
      // ClassCastException before tv_name is looked up.
      LinearLayoutCompat relParent = (LinearLayoutCompat) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_scores;
      TextView tvScores = ViewBindings.findChildViewById(rootView, id);
      if (tvScores == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ItemContestLeaderboardBinding((LinearLayoutCompat) rootView, ivIcon, relParent,
          tvName, tvRank, tvSchoolName, tvScores, tvUserId);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
