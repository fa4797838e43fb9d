/*
 * Gives typed access to the views of the fragment_topics layout, whose root must be a
 * ConstraintLayout. Both inflate methods end in bind, which looks up the fourteen required ids in
 * order and throws on the first missing one, so a constructed instance has every field set. Each
 * public field holds the view found under one id, and the root is reached only through getRoot.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentTopicsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayout chipGroupContainer;

  @NonNull
  public final AppCompatTextView exploreHubLoadingText;

  @NonNull
  public final LinearLayout frameExploreHub;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Looked up under R.id.ic_back, camelCased into the field name.
   */
  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Looked up under R.id.ic_leader_board, camelCased the same way.
   */
  @NonNull
  public final AppCompatImageView icLeaderBoard;

  @NonNull
  public final AppCompatImageView imgLessonPlan;

  /**
   * Typed as the Material ChipGroup, so the view under this id must be that class or a subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final ChipGroup languageChipGroup;

  @NonNull
  public final RecyclerView rcvExploreHub;

  @NonNull
  public final RecyclerView rcvTopics;

  @NonNull
  public final AppCompatTextView textLessonPlan;

  @NonNull
  public final AppCompatTextView tvLeaderBoard;

  @NonNull
  public final AppCompatTextView tvSubjects;

  /**
   * Reachable only from inside the class and does no null checks, so bind is responsible for
   * rejecting missing views before calling it.
   */
  private FragmentTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull LinearLayout chipGroupContainer,
      @NonNull AppCompatTextView exploreHubLoadingText, @NonNull LinearLayout frameExploreHub,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icLeaderBoard, @NonNull AppCompatImageView imgLessonPlan,
      @NonNull ChipGroup languageChipGroup, @NonNull RecyclerView rcvExploreHub,
      @NonNull RecyclerView rcvTopics, @NonNull AppCompatTextView textLessonPlan,
      @NonNull AppCompatTextView tvLeaderBoard, @NonNull AppCompatTextView tvSubjects) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chipGroupContainer = chipGroupContainer;
    this.exploreHubLoadingText = exploreHubLoadingText;
    this.frameExploreHub = frameExploreHub;
    this.horizontalScrollView = horizontalScrollView;
    this.icBack = icBack;
    this.icLeaderBoard = icLeaderBoard;
    this.imgLessonPlan = imgLessonPlan;
    this.languageChipGroup = languageChipGroup;
    this.rcvExploreHub = rcvExploreHub;
    this.rcvTopics = rcvTopics;
    this.textLessonPlan = textLessonPlan;
    this.tvLeaderBoard = tvLeaderBoard;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes of the root produce no layout params
    // until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params; the optional
    // attach is a separate step.
    View root = inflater.inflate(R.layout.fragment_topics, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Lookup order fixes which id is reported: with both chipGroupContainer and tvSubjects
    // missing, the error names chipGroupContainer.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chipGroupContainer;
      LinearLayout chipGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupContainer == null) {
        break missingId;
      }

      id = R.id.exploreHubLoadingText;
      AppCompatTextView exploreHubLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (exploreHubLoadingText == null) {
        break missingId;
      }

      id = R.id.frameExploreHub;
      LinearLayout frameExploreHub = ViewBindings.findChildViewById(rootView, id);
      if (frameExploreHub == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_leader_board;
      AppCompatImageView icLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (icLeaderBoard == null) {
        break missingId;
      }

      id = R.id.imgLessonPlan;
      AppCompatImageView imgLessonPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgLessonPlan == null) {
        break missingId;
      }

      id = R.id.languageChipGroup;
      ChipGroup languageChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageChipGroup == null) {
        break missingId;
      }

      id = R.id.rcvExploreHub;
      RecyclerView rcvExploreHub = ViewBindings.findChildViewById(rootView, id);
      if (rcvExploreHub == null) {
        break missingId;
      }

      id = R.id.rcvTopics;
      RecyclerView rcvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopics == null) {
        break missingId;
      }

      id = R.id.textLessonPlan;
      AppCompatTextView textLessonPlan = ViewBindings.findChildViewById(rootView, id);
      if (textLessonPlan == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoard;
      AppCompatTextView tvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      AppCompatTextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // top-level view is not a ConstraintLayout, and arguments of equal type, such as the two
      // RecyclerViews, must keep their order or they bind to the wrong fields.
      return new FragmentTopicsBinding((ConstraintLayout) rootView, avatar, chipGroupContainer,
          exploreHubLoadingText, frameExploreHub, horizontalScrollView, icBack, icLeaderBoard,
          imgLessonPlan, languageChipGroup, rcvExploreHub, rcvTopics, textLessonPlan, tvLeaderBoard,
          tvSubjects);
    }
    // Converts the failing id to its package:id/entry name so the exception names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
