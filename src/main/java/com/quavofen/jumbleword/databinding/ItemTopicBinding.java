/*
 * Binds the item_topic layout to typed fields. inflate creates the view tree and calls bind. bind
 * looks up five children by id and treats the root itself as parentLayout. Each lookup must
 * succeed, in order, before the private constructor runs. The first absent id ends the block and
 * is reported by resource name in a NullPointerException.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView competency;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView subDetails;

  @NonNull
  public final AppCompatTextView topicName;

  @NonNull
  public final TextView topicNumber;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView competency, @NonNull ConstraintLayout parentLayout,
      @NonNull Space space, @NonNull AppCompatTextView subDetails,
      @NonNull AppCompatTextView topicName, @NonNull TextView topicNumber) {
    this.rootView = rootView;
    this.competency = competency;
    this.parentLayout = parentLayout;
    this.space = space;
    this.subDetails = subDetails;
    this.topicName = topicName;
    this.topicNumber = topicNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no container LayoutParams, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for LayoutParams, with attach false, so addView alone
    // attaches. attachToParent true and a null parent throw at addView.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // competency is checked first. If it is missing, bind throws before the cast below is ever
      // tried.
      id = R.id.competency;
      AppCompatTextView competency = ViewBindings.findChildViewById(rootView, id);
      if (competency == null) {
        break missingId;
      }

      // parentLayout is the root, not a child lookup, so it needs no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, once competency has been found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // The remaining four lookups keep this order. For example, with space and topicNumber both
      // missing, the message names space.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subDetails;
      AppCompatTextView subDetails = ViewBindings.findChildViewById(rootView, id);
      if (subDetails == null) {
        break missingId;
      }

      id = R.id.topic_name;
      AppCompatTextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.topicNumber;
      TextView topicNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicNumber == null) {
        break missingId;
      }

      // rootView is passed as both the private root and parentLayout, so these two references are
      // one object.
      return new ItemTopicBinding((ConstraintLayout) rootView, competency, parentLayout, space,
          subDetails, topicName, topicNumber);
    }
    // id holds the id of the lookup that returned null, since only breaks leave the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
