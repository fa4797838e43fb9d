/*
 * Binds the twenty-six views of the activity_home_new layout to public fields on a DrawerLayout
 * root. These include image and text views, a navigation view, a pager with a dots indicator, a
 * fragment container and a custom recycler view type. Either inflate overload builds the tree and
 * passes it to bind. bind runs twenty-five id lookups in a fixed order and takes the root itself
 * as the drawerLayout field. The first id not found ends bind with a NullPointerException that
 * names it, so a returned holder has all twenty-six fields set, two of them to the same
 * DrawerLayout object.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavofen.jumbleword.R;
import com.quavofen.jumbleword.custom.ExpandedHeightRecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityHomeNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the drawerLayout field holds this same object, so the two are
   * interchangeable.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final FrameLayout bottomIcon;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  /**
   * Not a child lookup: bind fills it with the cast root, so it is identical to rootView rather
   * than a nested DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragUpper;

  /**
   * Typed as RelativeLayout; bind looks it up under the id frame_layout, the snake-case form of
   * the field name.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final AppCompatImageView icStreak;

  @NonNull
  public final AppCompatImageView icToggle;

  @NonNull
  public final AppCompatImageView iconContest;

  @NonNull
  public final AppCompatImageView iconReport;

  @NonNull
  public final AppCompatImageView iconRiddle;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatTextView networkSignal;

  /**
   * A type from the app's custom package; the view declared at recycler_view must be of this type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandedHeightRecyclerView recyclerView;

  @NonNull
  public final TextView riddleDateText;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final AppCompatTextView streakDaysValue;

  @NonNull
  public final AppCompatTextView tvContestTitle;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ConstraintLayout viewIconRiddle;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final AppCompatTextView welcome;

  /**
   * Private so only bind creates instances; bind passes the same DrawerLayout for both rootView
   * and drawerLayout.
   */
  private ActivityHomeNewBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull FrameLayout bottomIcon,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragUpper, @NonNull RelativeLayout frameLayout,
      @NonNull AppCompatImageView icStreak, @NonNull AppCompatImageView icToggle,
      @NonNull AppCompatImageView iconContest, @NonNull AppCompatImageView iconReport,
      @NonNull AppCompatImageView iconRiddle, @NonNull NavigationView navigationView,
      @NonNull AppCompatTextView networkSignal, @NonNull ExpandedHeightRecyclerView recyclerView,
      @NonNull TextView riddleDateText, @NonNull LinearLayout searchView,
      @NonNull AppCompatTextView streakDaysValue, @NonNull AppCompatTextView tvContestTitle,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView userId,
      @NonNull AppCompatTextView userName, @NonNull ConstraintLayout viewIconRiddle,
      @NonNull ViewPager2 viewPager2, @NonNull AppCompatTextView welcome) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomIcon = bottomIcon;
    this.dotsIndicator = dotsIndicator;
    this.drawerLayout = drawerLayout;
    this.fragUpper = fragUpper;
    this.frameLayout = frameLayout;
    this.icStreak = icStreak;
    this.icToggle = icToggle;
    this.iconContest = iconContest;
    this.iconReport = iconReport;
    this.iconRiddle = iconRiddle;
    this.navigationView = navigationView;
    this.networkSignal = networkSignal;
    this.recyclerView = recyclerView;
    this.riddleDateText = riddleDateText;
    this.searchView = searchView;
    this.streakDaysValue = streakDaysValue;
    this.tvContestTitle = tvContestTitle;
    this.tvLevel = tvLevel;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.userId = userId;
    this.userName = userName;
    this.viewIconRiddle = viewIconRiddle;
    this.viewPager2 = viewPager2;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, declared with the concrete type so callers need no cast from
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so a non-null parent only lends layout parameters; the addView
    // below attaches the view only when asked, and asking with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the constructor's parameter order; if both avatar and welcome were absent,
    // only avatar would be reported because the first failure leaves the block.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomIcon;
      FrameLayout bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The root is taken as the drawer rather than searched for, so this entry never breaks out;
      // the cast runs only after avatar, bottomIcon and dotsIndicator are found, and a root that
      // is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragUpper;
      FragmentContainerView fragUpper = ViewBindings.findChildViewById(rootView, id);
      if (fragUpper == null) {
        break missingId;
      }

      // Resource ids in snake case map to camelCase locals and fields, so frame_layout fills
      // frameLayout and ic_streak fills icStreak.
      id = R.id.frame_layout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ic_streak;
      AppCompatImageView icStreak = ViewBindings.findChildViewById(rootView, id);
      if (icStreak == null) {
        break missingId;
      }

      id = R.id.ic_toggle;
      AppCompatImageView icToggle = ViewBindings.findChildViewById(rootView, id);
      if (icToggle == null) {
        break missingId;
      }

      id = R.id.icon_contest;
      AppCompatImageView iconContest = ViewBindings.findChildViewById(rootView, id);
      if (iconContest == null) {
        break missingId;
      }

      id = R.id.icon_report;
      AppCompatImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.icon_riddle;
      AppCompatImageView iconRiddle = ViewBindings.findChildViewById(rootView, id);
      if (iconRiddle == null) {
        break missingId;
      }

      // Like every lookup here, navigation_view is searched for among rootView's descendants, so
      // the view may sit at any depth below the drawer but never be the root itself.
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

      id = R.id.recycler_view;
      ExpandedHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Typed as plain TextView while most text fields here are AppCompatTextView; the assignment
      // needs only that the view in the layout is some TextView.
      id = R.id.riddleDateText;
      TextView riddleDateText = ViewBindings.findChildViewById(rootView, id);
      if (riddleDateText == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.streak_days_value;
      AppCompatTextView streakDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (streakDaysValue == null) {
        break missingId;
      }

      id = R.id.tv_contest_title;
      AppCompatTextView tvContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTitle == null) {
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

      // viewIconRiddle is a ConstraintLayout container, separate from the iconRiddle image looked
      // up earlier under icon_riddle.
      id = R.id.viewIconRiddle;
      ConstraintLayout viewIconRiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewIconRiddle == null) {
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

      // drawerLayout is passed twice, once as the root and once as the public field, so getRoot()
      // == drawerLayout holds for every instance built here.
      return new ActivityHomeNewBinding(drawerLayout, avatar, bottomIcon, dotsIndicator, drawerLayout,
          fragUpper, frameLayout, icStreak, icToggle, iconContest, iconReport, iconRiddle,
          navigationView, networkSignal, recyclerView, riddleDateText, searchView, streakDaysValue,
          tvContestTitle, tvLevel, tvRank, tvScore, userId, userName, viewIconRiddle, viewPager2,
          welcome);
    }
    // Reaching here means a lookup failed; id still holds the failing R.id value, which
    // getResourceName turns into package:type/entry form, for example ending in id/viewPager2 when
    // that pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
