/*
 * Wraps the fragment_test_type layout so callers reach each of its required views through a typed
 * final field instead of repeated id lookups. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or pass an already-inflated root to bind directly. bind
 * resolves every id in a fixed order and builds the holder only when all of them are present, so a
 * constructed instance never holds a null view. The root itself must be a ConstraintLayout, and it
 * stays reachable through getRoot.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and is set once by the private constructor, which within this class is
 * called only from bind.
 */
public final class FragmentTestTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding interface requires; it is the same
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final MaterialCardView cardKeyPoints;

  @NonNull
  public final MaterialCardView cardNotes;

  @NonNull
  public final MaterialCardView cardTeacherLecture;

  @NonNull
  public final MaterialCardView cardVideos;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View highlightView1;

  @NonNull
  public final View highlightView2;

  /**
   * Looked up under R.id.ic_back; the field name is the camelCase form of the snake_case id.
   */
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView iconUpload;

  @NonNull
  public final AppCompatImageView ivVideoGallery;

  @NonNull
  public final AppCompatTextView keyPointsLoadingText;

  @NonNull
  public final AppCompatTextView notesLoadingText;

  @NonNull
  public final RecyclerView rcvKeyPoints;

  @NonNull
  public final RecyclerView rcvNotes;

  @NonNull
  public final RecyclerView rcvTeacherLecture;

  @NonNull
  public final RecyclerView rcvVideos;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView teacherLectureLoadingText;

  @NonNull
  public final LinearLayout testItems;

  @NonNull
  public final AppCompatTextView tvSubjects;

  /**
   * Looked up under R.id.tv_topic, following the same snake_case to camelCase naming as icBack.
   */
  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatTextView txtUploadNew;

  @NonNull
  public final LinearLayout videosAndNotes;

  @NonNull
  public final AppCompatTextView videosLoadingText;

  @NonNull
  public final AppCompatTextView viewAllKeyPoints;

  @NonNull
  public final AppCompatTextView viewAllNotes;

  @NonNull
  public final AppCompatTextView viewAllTeacherLecture;

  @NonNull
  public final AppCompatTextView viewAllVideos;

  @NonNull
  public final LinearLayout viewGiveAssignment;

  @NonNull
  public final LinearLayout viewPlay;

  @NonNull
  public final LinearLayout viewPracticeWithFriends;

  @NonNull
  public final LinearLayout viewSelfPractice;

  @NonNull
  public final LinearLayout viewTest;

  /**
   * Unlike viewGiveAssignment, viewPlay, viewPracticeWithFriends, viewSelfPractice and viewTest,
   * which are LinearLayouts, this container is typed ConstraintLayout. If the layout changes the
   * tag behind this id, the field type must change with it, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewUploadNew;

  /**
   * Stores the views exactly as bind found them and does no null checks of its own, so the
   * non-null guarantee rests on bind having rejected any missing id first.
   */
  private FragmentTestTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull MaterialCardView cardKeyPoints,
      @NonNull MaterialCardView cardNotes, @NonNull MaterialCardView cardTeacherLecture,
      @NonNull MaterialCardView cardVideos, @NonNull ConstraintLayout constraintLayout,
      @NonNull View highlightView1, @NonNull View highlightView2, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView iconUpload, @NonNull AppCompatImageView ivVideoGallery,
      @NonNull AppCompatTextView keyPointsLoadingText, @NonNull AppCompatTextView notesLoadingText,
      @NonNull RecyclerView rcvKeyPoints, @NonNull RecyclerView rcvNotes,
      @NonNull RecyclerView rcvTeacherLecture, @NonNull RecyclerView rcvVideos,
      @NonNull ScrollView scroll, @NonNull AppCompatTextView teacherLectureLoadingText,
      @NonNull LinearLayout testItems, @NonNull AppCompatTextView tvSubjects,
      @NonNull AppCompatTextView tvTopic, @NonNull AppCompatTextView txtUploadNew,
      @NonNull LinearLayout videosAndNotes, @NonNull AppCompatTextView videosLoadingText,
      @NonNull AppCompatTextView viewAllKeyPoints, @NonNull AppCompatTextView viewAllNotes,
      @NonNull AppCompatTextView viewAllTeacherLecture, @NonNull AppCompatTextView viewAllVideos,
      @NonNull LinearLayout viewGiveAssignment, @NonNull LinearLayout viewPlay,
      @NonNull LinearLayout viewPracticeWithFriends, @NonNull LinearLayout viewSelfPractice,
      @NonNull LinearLayout viewTest, @NonNull ConstraintLayout viewUploadNew) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardKeyPoints = cardKeyPoints;
    this.cardNotes = cardNotes;
    this.cardTeacherLecture = cardTeacherLecture;
    this.cardVideos = cardVideos;
    this.constraintLayout = constraintLayout;
    this.highlightView1 = highlightView1;
    this.highlightView2 = highlightView2;
    this.icBack = icBack;
    this.iconUpload = iconUpload;
    this.ivVideoGallery = ivVideoGallery;
    this.keyPointsLoadingText = keyPointsLoadingText;
    this.notesLoadingText = notesLoadingText;
    this.rcvKeyPoints = rcvKeyPoints;
    this.rcvNotes = rcvNotes;
    this.rcvTeacherLecture = rcvTeacherLecture;
    this.rcvVideos = rcvVideos;
    this.scroll = scroll;
    this.teacherLectureLoadingText = teacherLectureLoadingText;
    this.testItems = testItems;
    this.tvSubjects = tvSubjects;
    this.tvTopic = tvTopic;
    this.txtUploadNew = txtUploadNew;
    this.videosAndNotes = videosAndNotes;
    this.videosLoadingText = videosLoadingText;
    this.viewAllKeyPoints = viewAllKeyPoints;
    this.viewAllNotes = viewAllNotes;
    this.viewAllTeacherLecture = viewAllTeacherLecture;
    this.viewAllVideos = viewAllVideos;
    this.viewGiveAssignment = viewGiveAssignment;
    this.viewPlay = viewPlay;
    this.viewPracticeWithFriends = viewPracticeWithFriends;
    this.viewSelfPractice = viewSelfPractice;
    this.viewTest = viewTest;
    this.viewUploadNew = viewUploadNew;
  }

  /**
   * Returns the top-level view this binding was created from, typed as ConstraintLayout rather
   * than View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes of the root, so the returned
   * root has no layout params until a container assigns them.
   */
  @NonNull
  public static FragmentTestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so LayoutInflater builds layout params for the root
    // from the parent type and the XML attributes without adding it yet. Attachment, if requested,
    // follows as a separate addView call.
    View root = inflater.inflate(R.layout.fragment_test_type, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated layout root, not parent, even when the root has just been
    // attached to parent.
    return bind(root);
  }

  /**
   * Checks the required ids one after another and stops at the first absent one, so when several
   * are missing only the earliest in this order is reported. For example, with both avatar and
   * tvTopic absent, the error names avatar.
   */
  @NonNull
  public static FragmentTestTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView rather than rootView itself. Its generic result
      // is cast to the declared type on assignment, so a view of the wrong class under this id
      // throws a ClassCastException here instead of yielding null.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cardKeyPoints;
      MaterialCardView cardKeyPoints = ViewBindings.findChildViewById(rootView, id);
      if (cardKeyPoints == null) {
        break missingId;
      }

      id = R.id.cardNotes;
      MaterialCardView cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }

      id = R.id.cardTeacherLecture;
      MaterialCardView cardTeacherLecture = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherLecture == null) {
        break missingId;
      }

      id = R.id.cardVideos;
      MaterialCardView cardVideos = ViewBindings.findChildViewById(rootView, id);
      if (cardVideos == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.highlightView1;
      View highlightView1 = ViewBindings.findChildViewById(rootView, id);
      if (highlightView1 == null) {
        break missingId;
      }

      id = R.id.highlightView2;
      View highlightView2 = ViewBindings.findChildViewById(rootView, id);
      if (highlightView2 == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iconUpload;
      AppCompatImageView iconUpload = ViewBindings.findChildViewById(rootView, id);
      if (iconUpload == null) {
        break missingId;
      }

      id = R.id.ivVideoGallery;
      AppCompatImageView ivVideoGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGallery == null) {
        break missingId;
      }

      id = R.id.keyPointsLoadingText;
      AppCompatTextView keyPointsLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (keyPointsLoadingText == null) {
        break missingId;
      }

      id = R.id.notesLoadingText;
      AppCompatTextView notesLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (notesLoadingText == null) {
        break missingId;
      }

      id = R.id.rcvKeyPoints;
      RecyclerView rcvKeyPoints = ViewBindings.findChildViewById(rootView, id);
      if (rcvKeyPoints == null) {
        break missingId;
      }

      id = R.id.rcvNotes;
      RecyclerView rcvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotes == null) {
        break missingId;
      }

      id = R.id.rcvTeacherLecture;
      RecyclerView rcvTeacherLecture = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeacherLecture == null) {
        break missingId;
      }

      id = R.id.rcvVideos;
      RecyclerView rcvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideos == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.teacherLectureLoadingText;
      AppCompatTextView teacherLectureLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (teacherLectureLoadingText == null) {
        break missingId;
      }

      id = R.id.testItems;
      LinearLayout testItems = ViewBindings.findChildViewById(rootView, id);
      if (testItems == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      AppCompatTextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.txtUploadNew;
      AppCompatTextView txtUploadNew = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadNew == null) {
        break missingId;
      }

      id = R.id.videosAndNotes;
      LinearLayout videosAndNotes = ViewBindings.findChildViewById(rootView, id);
      if (videosAndNotes == null) {
        break missingId;
      }

      id = R.id.videosLoadingText;
      AppCompatTextView videosLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (videosLoadingText == null) {
        break missingId;
      }

      id = R.id.viewAllKeyPoints;
      AppCompatTextView viewAllKeyPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewAllKeyPoints == null) {
        break missingId;
      }

      id = R.id.viewAllNotes;
      AppCompatTextView viewAllNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewAllNotes == null) {
        break missingId;
      }

      id = R.id.viewAllTeacherLecture;
      AppCompatTextView viewAllTeacherLecture = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTeacherLecture == null) {
        break missingId;
      }

      id = R.id.viewAllVideos;
      AppCompatTextView viewAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewAllVideos == null) {
        break missingId;
      }

      id = R.id.viewGiveAssignment;
      LinearLayout viewGiveAssignment = ViewBindings.findChildViewById(rootView, id);
      if (viewGiveAssignment == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      LinearLayout viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      id = R.id.viewPracticeWithFriends;
      LinearLayout viewPracticeWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (viewPracticeWithFriends == null) {
        break missingId;
      }

      id = R.id.viewSelfPractice;
      LinearLayout viewSelfPractice = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfPractice == null) {
        break missingId;
      }

      id = R.id.viewTest;
      LinearLayout viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      id = R.id.viewUploadNew;
      ConstraintLayout viewUploadNew = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadNew == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast needs the top-level view to be a
      // ConstraintLayout and throws ClassCastException otherwise. Arguments must stay in the
      // constructor's parameter order, because swapping two of the same type, such as the four
      // MaterialCardViews, still compiles but binds the wrong views.
      return new FragmentTestTypeBinding((ConstraintLayout) rootView, avatar, cardKeyPoints,
          cardNotes, cardTeacherLecture, cardVideos, constraintLayout, highlightView1,
          highlightView2, icBack, iconUpload, ivVideoGallery, keyPointsLoadingText,
          notesLoadingText, rcvKeyPoints, rcvNotes, rcvTeacherLecture, rcvVideos, scroll,
          teacherLectureLoadingText, testItems, tvSubjects, tvTopic, txtUploadNew, videosAndNotes,
          videosLoadingText, viewAllKeyPoints, viewAllNotes, viewAllTeacherLecture, viewAllVideos,
          viewGiveAssignment, viewPlay, viewPracticeWithFriends, viewSelfPractice, viewTest,
          viewUploadNew);
    }
    // getResourceName returns the full package:type/entry form, so when cardNotes is the first
    // missing view the text ends in id/cardNotes.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, so a layout that
    // lacks a required id fails as soon as bind runs, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
