/*
 * Gives typed access to the twenty-three child views of layout dialog_student_user_profile, plus
 * its root. Callers either inflate the layout through an inflate method, which may add the root to
 * a parent and then calls bind, or pass an already inflated root straight to bind. bind looks up
 * every child by ID in a fixed order, stops at the first one it cannot find, and throws with that
 * view's resource name. Only when all twenty-three are present does it call the private
 * constructor, so every field of a returned instance refers to a real view.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogStudentUserProfileBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as a ConstraintLayout, and bind casts the
   * incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final LinearLayoutCompat deleteAccount;

  /**
   * Declared as a plain View, so only View methods are available on it, and its lookup cannot fail
   * on type, only on absence.
   */
  @NonNull
  public final View dividerSubscription;

  /**
   * Guideline children are bound like any other view, so each guideline must also exist in the
   * layout, or bind throws.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatImageView icEdit;

  @NonNull
  public final AppCompatImageView icFacebook;

  @NonNull
  public final AppCompatImageView icInstagram;

  @NonNull
  public final AppCompatImageView icLinkedIn;

  @NonNull
  public final AppCompatImageView icTwitter;

  @NonNull
  public final AppCompatImageView icYoutube;

  @NonNull
  public final LinearLayoutCompat linChangeAvatar;

  @NonNull
  public final LinearLayoutCompat linParent;

  /**
   * Typed as LinearLayout, unlike the LinearLayoutCompat rows beside it, so the view with this ID
   * must be a LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout myStreak;

  @NonNull
  public final AppCompatTextView selectedTitle;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView streakDays;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final LinearLayoutCompat viewHolidays;

  @NonNull
  public final LinearLayoutCompat viewSubscription;

  @NonNull
  public final LinearLayoutCompat viewUserVideo;

  /**
   * Twenty-four parameters, the root followed by the children in bind's lookup order; none is
   * null, because bind reaches this only after every check has passed.
   */
  private DialogStudentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cross, @NonNull LinearLayoutCompat deleteAccount,
      @NonNull View dividerSubscription, @NonNull Guideline guideline5,
      @NonNull Guideline guideline8, @NonNull AppCompatImageView icEdit,
      @NonNull AppCompatImageView icFacebook, @NonNull AppCompatImageView icInstagram,
      @NonNull AppCompatImageView icLinkedIn, @NonNull AppCompatImageView icTwitter,
      @NonNull AppCompatImageView icYoutube, @NonNull LinearLayoutCompat linChangeAvatar,
      @NonNull LinearLayoutCompat linParent, @NonNull LinearLayout myStreak,
      @NonNull AppCompatTextView selectedTitle, @NonNull AppCompatImageView share,
      @NonNull AppCompatTextView streakDays, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvUserName,
      @NonNull LinearLayoutCompat viewHolidays, @NonNull LinearLayoutCompat viewSubscription,
      @NonNull LinearLayoutCompat viewUserVideo) {
    this.rootView = rootView;
    this.cross = cross;
    this.deleteAccount = deleteAccount;
    this.dividerSubscription = dividerSubscription;
    this.guideline5 = guideline5;
    this.guideline8 = guideline8;
    this.icEdit = icEdit;
    this.icFacebook = icFacebook;
    this.icInstagram = icInstagram;
    this.icLinkedIn = icLinkedIn;
    this.icTwitter = icTwitter;
    this.icYoutube = icYoutube;
    this.linChangeAvatar = linChangeAvatar;
    this.linParent = linParent;
    this.myStreak = myStreak;
    this.selectedTitle = selectedTitle;
    this.share = share;
    this.streakDays = streakDays;
    this.tvEmail = tvEmail;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewHolidays = viewHolidays;
    this.viewSubscription = viewSubscription;
    this.viewUserVideo = viewUserVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false makes this return the layout's root rather than parent, which bind
    // needs; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_student_user_profile, parent, false);
    // When attachToRoot is true, parent must not be null, because addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every break here skips the return and falls through to the throw, so id tells the code below
    // which lookup failed.
    missingId: {
      // The first of twenty-three lookups; if cross is absent, no later view is checked and the
      // message names cross.
      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.delete_account;
      LinearLayoutCompat deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.divider_subscription;
      // Assigning to View accepts any view class, so unlike the lookups around it this one can
      // never throw ClassCastException.
      View dividerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubscription == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // findChildViewById is generic, so the cast to Guideline is made at this assignment; a view
      // with this ID but another class throws ClassCastException here instead of taking the break.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.icEdit;
      AppCompatImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_facebook;
      AppCompatImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_instagram;
      AppCompatImageView icInstagram = ViewBindings.findChildViewById(rootView, id);
      if (icInstagram == null) {
        break missingId;
      }

      id = R.id.ic_linked_in;
      AppCompatImageView icLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (icLinkedIn == null) {
        break missingId;
      }

      id = R.id.ic_twitter;
      AppCompatImageView icTwitter = ViewBindings.findChildViewById(rootView, id);
      if (icTwitter == null) {
        break missingId;
      }

      id = R.id.ic_youtube;
      AppCompatImageView icYoutube = ViewBindings.findChildViewById(rootView, id);
      if (icYoutube == null) {
        break missingId;
      }

      id = R.id.linChangeAvatar;
      LinearLayoutCompat linChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (linChangeAvatar == null) {
        break missingId;
      }

      id = R.id.lin_parent;
      LinearLayoutCompat linParent = ViewBindings.findChildViewById(rootView, id);
      if (linParent == null) {
        break missingId;
      }

      id = R.id.my_streak;
      // A LinearLayoutCompat with this ID would fail the cast at this assignment, because it does
      // not extend LinearLayout.
      LinearLayout myStreak = ViewBindings.findChildViewById(rootView, id);
      if (myStreak == null) {
        break missingId;
      }

      id = R.id.selected_title;
      AppCompatTextView selectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitle == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.streak_days;
      AppCompatTextView streakDays = ViewBindings.findChildViewById(rootView, id);
      if (streakDays == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_holidays;
      LinearLayoutCompat viewHolidays = ViewBindings.findChildViewById(rootView, id);
      if (viewHolidays == null) {
        break missingId;
      }

      id = R.id.view_subscription;
      LinearLayoutCompat viewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }

      // The last lookup; a missing viewUserVideo is reported only when all twenty-two earlier
      // views were found.
      id = R.id.view_user_video;
      LinearLayoutCompat viewUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new DialogStudentUserProfileBinding((ConstraintLayout) rootView, cross, deleteAccount,
          dividerSubscription, guideline5, guideline8, icEdit, icFacebook, icInstagram, icLinkedIn,
          icTwitter, icYoutube, linChangeAvatar, linParent, myStreak, selectedTitle, share,
          streakDays, tvEmail, tvUserId, tvUserName, viewHolidays, viewSubscription, viewUserVideo);
    }
    // id holds the ID of the failed lookup, so getResourceName gives a name of the form
    // package:id/entry, for example ending in id/tvEmail when the eighteenth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
