/*
 * Binds the activity_schedule_game layout to typed fields: a text field, two image buttons, a
 * radio group, three radio buttons, an image view and two text views. inflate builds the view tree
 * and calls bind, which needs all ten views to be present and hands them, with the root, to the
 * private constructor. Callers can therefore use every public field without null checks. A layout
 * missing any of them fails inside bind, and the missing id appears in the exception message.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityScheduleGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etGroupName;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final RadioButton rb10Min;

  @NonNull
  public final RadioButton rb15Min;

  @NonNull
  public final RadioButton rb5Min;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final ImageView tvContinue;

  @NonNull
  public final TextView tvFriendsInvited;

  @NonNull
  public final TextView tvLevel;

  private ActivityScheduleGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etGroupName, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibRefresh, @NonNull RadioButton rb10Min, @NonNull RadioButton rb15Min,
      @NonNull RadioButton rb5Min, @NonNull RadioGroup rgTime, @NonNull ImageView tvContinue,
      @NonNull TextView tvFriendsInvited, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.ibClose = ibClose;
    this.ibRefresh = ibRefresh;
    this.rb10Min = rb10Min;
    this.rb15Min = rb15Min;
    this.rb5Min = rb5Min;
    this.rgTime = rgTime;
    this.tvContinue = tvContinue;
    this.tvFriendsInvited = tvFriendsInvited;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and done below only when asked, so an attachToParent of true needs a
    // non-null parent. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_schedule_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // The ten lookups run in declaration order, and id is reassigned before each one, so a break
    // leaves it on the view that failed. With rb15Min and tvLevel both absent, the error names
    // rb15Min.
    missingId: {
      id = R.id.etGroupName;
      // The generic lookup casts on assignment, so a view with this id that is not an
      // AppCompatEditText throws ClassCastException instead of breaking.
      AppCompatEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.rb10Min;
      RadioButton rb10Min = ViewBindings.findChildViewById(rootView, id);
      if (rb10Min == null) {
        break missingId;
      }

      id = R.id.rb15Min;
      RadioButton rb15Min = ViewBindings.findChildViewById(rootView, id);
      if (rb15Min == null) {
        break missingId;
      }

      id = R.id.rb5Min;
      RadioButton rb5Min = ViewBindings.findChildViewById(rootView, id);
      if (rb5Min == null) {
        break missingId;
      }

      id = R.id.rgTime;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      // tvContinue is bound as an ImageView, so the view with this id must be an ImageView or a
      // subclass of it.
      ImageView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvFriendsInvited;
      TextView tvFriendsInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsInvited == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast requires the root to be a
      // LinearLayout.
      return new ActivityScheduleGameBinding((LinearLayout) rootView, etGroupName, ibClose,
          ibRefresh, rb10Min, rb15Min, rb5Min, rgTime, tvContinue, tvFriendsInvited, tvLevel);
    }
    // Only a break reaches here, so id is the first required view not found. getResourceName turns
    // it into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
