/*
 * Turns the fragment_teacher_home layout into a typed holder of its views: twenty-nine are found
 * by id and the DrawerLayout root is exposed as well. Both inflate overloads end in bind, and bind
 * can also be handed a view tree that already exists. bind resolves each child by id in a fixed
 * order and passes the results to the private constructor, so a holder is only built when every
 * required view was found. The first id that cannot be found stops the process and is reported by
 * its resource name in a NullPointerException.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavofen.jumbleword.R;
import com.google.android.material.navigation.NavigationView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Instances cannot change after construction: every field is final and set once by the private
 * constructor, which only bind calls, so a reference never holds a half-filled set of views.
 */
public final class FragmentTeacherHomeBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind stores this same DrawerLayout object both here and in
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final CardView btnSmartClass;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  /**
   * Not searched for by id: bind casts the root itself into this field, so it and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragUpperTeacher;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final AppCompatImageView gradeDropDown;

  @NonNull
  public final AppCompatImageView icStreak;

  @NonNull
  public final AppCompatImageView icTeacherToggle;

  @NonNull
  public final AppCompatImageView iconContest;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatTextView networkSignal;

  @NonNull
  public final ConstraintLayout parentSchool;

  @NonNull
  public final RecyclerView rcvSubjects;

  @NonNull
  public final AppCompatImageView schoolDropDown;

  @NonNull
  public final AppCompatTextView schoolName;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final AppCompatTextView selectedGrade;

  @NonNull
  public final AppCompatTextView streakDaysValue;

  @NonNull
  public final AppCompatImageView teacherIconReport;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTeacherContestTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final LinearLayout viewMySchool;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final AppCompatTextView welcome;

  private FragmentTeacherHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull CardView btnSmartClass,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragUpperTeacher, @NonNull RelativeLayout frameLayout,
      @NonNull AppCompatImageView gradeDropDown, @NonNull AppCompatImageView icStreak,
      @NonNull AppCompatImageView icTeacherToggle, @NonNull AppCompatImageView iconContest,
      @NonNull NavigationView navigationView, @NonNull AppCompatTextView networkSignal,
      @NonNull ConstraintLayout parentSchool, @NonNull RecyclerView rcvSubjects,
      @NonNull AppCompatImageView schoolDropDown, @NonNull AppCompatTextView schoolName,
      @NonNull LinearLayout searchView, @NonNull AppCompatTextView selectedGrade,
      @NonNull AppCompatTextView streakDaysValue, @NonNull AppCompatImageView teacherIconReport,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvTeacherContestTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView userId,
      @NonNull AppCompatTextView userName, @NonNull LinearLayout viewMySchool,
      @NonNull ViewPager2 viewPager2, @NonNull AppCompatTextView welcome) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnSmartClass = btnSmartClass;
    this.dotsIndicator = dotsIndicator;
    this.drawerLayout = drawerLayout;
    this.fragUpperTeacher = fragUpperTeacher;
    this.frameLayout = frameLayout;
    this.gradeDropDown = gradeDropDown;
    this.icStreak = icStreak;
    this.icTeacherToggle = icTeacherToggle;
    this.iconContest = iconContest;
    this.navigationView = navigationView;
    this.networkSignal = networkSignal;
    this.parentSchool = parentSchool;
    this.rcvSubjects = rcvSubjects;
    this.schoolDropDown = schoolDropDown;
    this.schoolName = schoolName;
    this.searchView = searchView;
    this.selectedGrade = selectedGrade;
    this.streakDaysValue = streakDaysValue;
    this.teacherIconReport = teacherIconReport;
    this.tvLevel = tvLevel;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTeacherContestTitle = tvTeacherContestTitle;
    this.tvTitle = tvTitle;
    this.userId = userId;
    this.userName = userName;
    this.viewMySchool = viewMySchool;
    this.viewPager2 = viewPager2;
    this.welcome = welcome;
  }

  /**
   * Narrows the return type from View to DrawerLayout, so a caller can use drawer methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Combines inflation and binding; a missing required view surfaces here as the
   * NullPointerException thrown by bind.
   */
  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes inflate return the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_teacher_home, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view under rootView in the order the fields are declared, and keeps the id of
   * the view being looked up in id so that a failure can still name the view that was missing.
   */
  @NonNull
  public static FragmentTeacherHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path;
    // only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no view with this id exists under rootView, and the
      // variable's declared type fixes what the found view is cast to.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnSmartClass;
      CardView btnSmartClass = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartClass == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup and leaves id unchanged; if rootView is not
      // a DrawerLayout this throws ClassCastException rather than the missing-view error, and only
      // after the three lookups above have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragUpperTeacher;
      FragmentContainerView fragUpperTeacher = ViewBindings.findChildViewById(rootView, id);
      if (fragUpperTeacher == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.grade_drop_down;
      AppCompatImageView gradeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (gradeDropDown == null) {
        break missingId;
      }

      id = R.id.ic_streak;
      AppCompatImageView icStreak = ViewBindings.findChildViewById(rootView, id);
      if (icStreak == null) {
        break missingId;
      }

      id = R.id.ic_teacher_toggle;
      AppCompatImageView icTeacherToggle = ViewBindings.findChildViewById(rootView, id);
      if (icTeacherToggle == null) {
        break missingId;
      }

      id = R.id.icon_contest;
      AppCompatImageView iconContest = ViewBindings.findChildViewById(rootView, id);
      if (iconContest == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.networkSignal;
      AppCompatTextView networkSignal = ViewBindings.findChildViewById(rootView, id);
      if (networkSignal == null) {
        break missingId;
      }

      id = R.id.parent_school;
      ConstraintLayout parentSchool = ViewBindings.findChildViewById(rootView, id);
      if (parentSchool == null) {
        break missingId;
      }

      id = R.id.rcvSubjects;
      RecyclerView rcvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubjects == null) {
        break missingId;
      }

      id = R.id.school_drop_down;
      AppCompatImageView schoolDropDown = ViewBindings.findChildViewById(rootView, id);
      if (schoolDropDown == null) {
        break missingId;
      }

      id = R.id.school_name;
      AppCompatTextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selected_grade;
      AppCompatTextView selectedGrade = ViewBindings.findChildViewById(rootView, id);
      if (selectedGrade == null) {
        break missingId;
      }

      id = R.id.streak_days_value;
      AppCompatTextView streakDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (streakDaysValue == null) {
        break missingId;
      }

      id = R.id.teacher_icon_report;
      AppCompatImageView teacherIconReport = ViewBindings.findChildViewById(rootView, id);
      if (teacherIconReport == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_teacher_contest_title;
      AppCompatTextView tvTeacherContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherContestTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewMySchool;
      LinearLayout viewMySchool = ViewBindings.findChildViewById(rootView, id);
      if (viewMySchool == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.welcome;
      AppCompatTextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The first argument repeats the cast of rootView, so the root and drawerLayout end up as
      // the same instance.
      return new FragmentTeacherHomeBinding((DrawerLayout) rootView, avatar, btnSmartClass,
          dotsIndicator, drawerLayout, fragUpperTeacher, frameLayout, gradeDropDown, icStreak,
          icTeacherToggle, iconContest, navigationView, networkSignal, parentSchool, rcvSubjects,
          schoolDropDown, schoolName, searchView, selectedGrade, streakDaysValue, teacherIconReport,
          tvLevel, tvRank, tvScore, tvTeacherContestTitle, tvTitle, userId, userName, viewMySchool,
          viewPager2, welcome);
    }
    // id still holds the value from the last assignment before the break, so the message names the
    // first missing view. For example, if avatar and btnSmartClass are found but no view has
    // R.id.dotsIndicator, id equals R.id.dotsIndicator here and getResourceName returns its full
    // name in the form package:id/dotsIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover must catch NullPointerException; no partly bound instance is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
