/*
 * Wraps the tutorial layout, a RelativeLayout root with a ViewPager, a SpringDotsIndicator and a
 * get-started text view. inflate creates the views and calls bind. bind requires all three
 * children by id, in the order dot2, get_started, view_pager, before the private constructor
 * stores them.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavofen.jumbleword.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Binding for activity_tutorial, used by TutorialActivity.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the indicator library's SpringDotsIndicator. A view of another class under this id
   * fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final SpringDotsIndicator dot2;

  @NonNull
  public final AppCompatTextView getStarted;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull SpringDotsIndicator dot2, @NonNull AppCompatTextView getStarted,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dot2 = dot2;
    this.getStarted = getStarted;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps none of a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block replaces nested ifs. Any missing view breaks straight to the throw, and id
    // still names it, for example R.id.view_pager when only the pager is absent.
    missingId: {
      id = R.id.dot2;
      SpringDotsIndicator dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.get_started;
      AppCompatTextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((RelativeLayout) rootView, dot2, getStarted, viewPager);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
