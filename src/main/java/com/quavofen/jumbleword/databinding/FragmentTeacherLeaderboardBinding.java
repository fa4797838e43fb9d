/*
 * Turns the fragment_teacher_leaderboard layout into a typed holder of its views, with the
 * ConstraintLayout root also exposed as rewardParent. Both inflate overloads end in bind, which
 * looks up each child by id in declaration order and passes the results to the private
 * constructor. The first id not found is reported by its resource name in a NullPointerException,
 * so a holder with a missing view is never built.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Every field is final and set once in the private constructor, which only bind calls.
 */
public final class FragmentTeacherLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avtaar;

  @NonNull
  public final AppCompatTextView contentSpecialist;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatTextView icCertificate;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView rcvUsers;

  /**
   * The same object as the root: bind casts rootView into it instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rewardParent;

  @NonNull
  public final AppCompatTextView subjectTitle;

  @NonNull
  public final AppCompatTextView teacherLeaderboard;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvScore;

  private FragmentTeacherLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avtaar, @NonNull AppCompatTextView contentSpecialist,
      @NonNull AppCompatImageView cross, @NonNull AppCompatTextView icCertificate,
      @NonNull LinearLayoutCompat linearLayout, @NonNull RecyclerView rcvUsers,
      @NonNull ConstraintLayout rewardParent, @NonNull AppCompatTextView subjectTitle,
      @NonNull AppCompatTextView teacherLeaderboard, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.avtaar = avtaar;
    this.contentSpecialist = contentSpecialist;
    this.cross = cross;
    this.icCertificate = icCertificate;
    this.linearLayout = linearLayout;
    this.rcvUsers = rcvUsers;
    this.rewardParent = rewardParent;
    this.subjectTitle = subjectTitle;
    this.teacherLeaderboard = teacherLeaderboard;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root stays detached and has no container layout params
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentTeacherLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root; a non-null parent only
    // supplies layout params. Attaching is done by the addView below, which throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_teacher_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id holding the id that just failed, skipping the
    // constructor call and falling through to the exception below.
    missingId: {
      id = R.id.avtaar;
      AppCompatImageView avtaar = ViewBindings.findChildViewById(rootView, id);
      if (avtaar == null) {
        break missingId;
      }

      id = R.id.content_specialist;
      AppCompatTextView contentSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (contentSpecialist == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.ic_certificate;
      AppCompatTextView icCertificate = ViewBindings.findChildViewById(rootView, id);
      if (icCertificate == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvUsers;
      RecyclerView rcvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rcvUsers == null) {
        break missingId;
      }

      // The cast does not touch id; a root that is not a ConstraintLayout fails here with
      // ClassCastException, and only after avtaar through rcvUsers have been found.
      ConstraintLayout rewardParent = (ConstraintLayout) rootView;

      id = R.id.subject_title;
      AppCompatTextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.teacher_leaderboard;
      AppCompatTextView teacherLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (teacherLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new FragmentTeacherLeaderboardBinding((ConstraintLayout) rootView, avtaar,
          contentSpecialist, cross, icCertificate, linearLayout, rcvUsers, rewardParent,
          subjectTitle, teacherLeaderboard, tvRank, tvScore);
    }
    // For example, if every lookup through teacher_leaderboard succeeds but R.id.tvRank is absent,
    // id is R.id.tvRank here and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
