/*
 * Wraps the activity_my_groups layout, whose root is a ConstraintLayout. inflate builds the tree,
 * and bind pulls nine children out of it by id into final public fields, among them a
 * RecyclerView, close and avatar images, and the delete and move text views. Every view is checked
 * non-null before the constructor runs, so a created binding never holds a missing view.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityMyGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView groupAvatar;

  @NonNull
  public final AppCompatTextView helpLabel;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final LinearLayout llDeleteMove;

  @NonNull
  public final AppCompatTextView myGroupsNoDataFound;

  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  private ActivityMyGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView groupAvatar, @NonNull AppCompatTextView helpLabel,
      @NonNull AppCompatImageView ibClose, @NonNull LinearLayout llDeleteMove,
      @NonNull AppCompatTextView myGroupsNoDataFound, @NonNull RecyclerView rcvAvatar,
      @NonNull TextView title, @NonNull TextView tvDelete, @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.helpLabel = helpLabel;
    this.ibClose = ibClose;
    this.llDeleteMove = llDeleteMove;
    this.myGroupsNoDataFound = myGroupsNoDataFound;
    this.rcvAvatar = rcvAvatar;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height cannot be turned into layout
    // parameters, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is used only to generate layout
    // parameters. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Resource ids use snake_case while fields use camelCase, so a failure here is reported as
      // group_avatar, not groupAvatar.
      id = R.id.group_avatar;
      // The lookup's result is cast to the declared local type. If the layout gives this id
      // another view class, the assignment throws ClassCastException before the null check runs.
      AppCompatImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.helpLabel;
      AppCompatTextView helpLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpLabel == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.llDeleteMove;
      LinearLayout llDeleteMove = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteMove == null) {
        break missingId;
      }

      id = R.id.my_groups_no_data_found;
      AppCompatTextView myGroupsNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (myGroupsNoDataFound == null) {
        break missingId;
      }

      id = R.id.rcvAvatar;
      RecyclerView rcvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      // All nine lookups have passed at this point. The root cast to ConstraintLayout matches the
      // narrowed return type of getRoot.
      return new ActivityMyGroupsBinding((ConstraintLayout) rootView, groupAvatar, helpLabel,
          ibClose, llDeleteMove, myGroupsNoDataFound, rcvAvatar, title, tvDelete, tvMove);
    }
    // id still holds the lookup that broke out. For example, it is R.id.my_groups_no_data_found if
    // only the empty-state text is absent, and the NullPointerException names it so the layout can
    // be matched to this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
