/*
 * Wraps the scoreboard layout's view tree so that callers reach its sixteen required child views
 * through typed final fields rather than repeated lookups. Both inflate overloads lead into bind.
 * bind resolves each child id in a fixed order, stops at the first one that is absent, and throws
 * with that id's resource name. A successful bind sets every field once in the private
 * constructor, and none of them changes afterwards. getRoot returns the top-level RelativeLayout.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityScoreboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView groupAvatar;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final AppCompatImageView ivExpend;

  @NonNull
  public final AppCompatImageView ivExpendQ;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivSelectQ;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llQuizzes;

  @NonNull
  public final LinearLayout llShareAndAdd;

  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final RecyclerView rcvQuizzes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameQ;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final TextView tvYourReport;

  @NonNull
  public final AppCompatTextView userId;

  private ActivityScoreboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView groupAvatar, @NonNull AppCompatImageView ibClose,
      @NonNull AppCompatImageView ivExpend, @NonNull AppCompatImageView ivExpendQ,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivSelectQ,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llQuizzes,
      @NonNull LinearLayout llShareAndAdd, @NonNull RecyclerView rcvAvatar,
      @NonNull RecyclerView rcvQuizzes, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameQ, @NonNull AppCompatTextView tvUserName,
      @NonNull TextView tvYourReport, @NonNull AppCompatTextView userId) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.ibClose = ibClose;
    this.ivExpend = ivExpend;
    this.ivExpendQ = ivExpendQ;
    this.ivSelect = ivSelect;
    this.ivSelectQ = ivSelectQ;
    this.llFriend = llFriend;
    this.llQuizzes = llQuizzes;
    this.llShareAndAdd = llShareAndAdd;
    this.rcvAvatar = rcvAvatar;
    this.rcvQuizzes = rcvQuizzes;
    this.tvName = tvName;
    this.tvNameQ = tvNameQ;
    this.tvUserName = tvUserName;
    this.tvYourReport = tvYourReport;
    this.userId = userId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's XML layout attributes are not turned into
    // LayoutParams, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_scoreboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws for a missing child, the root stays
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScoreboardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path
    // below; the block cannot end normally because it finishes with a return.
    missingId: {
      // The order of lookups decides which id is reported: if group_avatar and user_id were both
      // missing, only group_avatar would appear in the exception.
      id = R.id.group_avatar;
      AppCompatImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivExpend;
      AppCompatImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.ivExpendQ;
      AppCompatImageView ivExpendQ = ViewBindings.findChildViewById(rootView, id);
      if (ivExpendQ == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelectQ;
      AppCompatImageView ivSelectQ = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectQ == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llQuizzes;
      LinearLayout llQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (llQuizzes == null) {
        break missingId;
      }

      id = R.id.llShareAndAdd;
      LinearLayout llShareAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (llShareAndAdd == null) {
        break missingId;
      }

      id = R.id.rcvAvatar;
      RecyclerView rcvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar == null) {
        break missingId;
      }

      id = R.id.rcvQuizzes;
      RecyclerView rcvQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuizzes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameQ;
      AppCompatTextView tvNameQ = ViewBindings.findChildViewById(rootView, id);
      if (tvNameQ == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYourReport;
      TextView tvYourReport = ViewBindings.findChildViewById(rootView, id);
      if (tvYourReport == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that is the layout's root type; any other root would
      // raise ClassCastException here, after all lookups had passed.
      return new ActivityScoreboardBinding((RelativeLayout) rootView, groupAvatar, ibClose,
          ivExpend, ivExpendQ, ivSelect, ivSelectQ, llFriend, llQuizzes, llShareAndAdd, rcvAvatar,
          rcvQuizzes, tvName, tvNameQ, tvUserName, tvYourReport, userId);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.quavofen.jumbleword:id/ibClose" when ibClose is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a dedicated exception type, with
    // the resolved resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
