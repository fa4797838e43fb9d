/*
 * Binds the activity_schedule_multiplayer_game layout to typed fields: 25 required views, among
 * them a text field, buttons, image views, several LinearLayout containers, a radio group, three
 * radio buttons and text views. inflate builds the view tree and calls bind, which looks each view
 * up by id in a fixed order and stops at the first one missing. The private constructor runs only
 * after all 25 are found, so every public field of a binding is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityScheduleMultiplayerGameBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etGroupName;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final AppCompatImageView icSessionBack;

  /**
   * Bound from R.id.lin_game_level, a different id from the one behind llgamelevel.
   */
  @NonNull
  public final LinearLayout linGameLevel;

  @NonNull
  public final LinearLayout linSessionType;

  @NonNull
  public final LinearLayout linTopic;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llSubject;

  /**
   * Bound from R.id.llTopic, a different id from lin_topic, which fills linTopic.
   */
  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llgamelevel;

  @NonNull
  public final RadioButton rb10Min;

  @NonNull
  public final RadioButton rb15Min;

  @NonNull
  public final RadioButton rb5Min;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final AppCompatImageView sessionAvatar;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final TextView tvFriendsInvited;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView tvSelectFriends;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind. It stores the references it is given without
   * checking them.
   */
  private ActivityScheduleMultiplayerGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etGroupName, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibRefresh, @NonNull AppCompatImageView icSessionBack,
      @NonNull LinearLayout linGameLevel, @NonNull LinearLayout linSessionType,
      @NonNull LinearLayout linTopic, @NonNull LinearLayout llGrade, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llTopic, @NonNull LinearLayout llgamelevel, @NonNull RadioButton rb10Min,
      @NonNull RadioButton rb15Min, @NonNull RadioButton rb5Min, @NonNull RadioGroup rgTime,
      @NonNull AppCompatImageView sessionAvatar, @NonNull TextView sessionName,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvContinue,
      @NonNull TextView tvFriendsInvited, @NonNull TextView tvGameLevel, @NonNull TextView tvLevel,
      @NonNull ImageView tvSelectFriends, @NonNull TextView tvSubject, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.ibClose = ibClose;
    this.ibRefresh = ibRefresh;
    this.icSessionBack = icSessionBack;
    this.linGameLevel = linGameLevel;
    this.linSessionType = linSessionType;
    this.linTopic = linTopic;
    this.llGrade = llGrade;
    this.llSubject = llSubject;
    this.llTopic = llTopic;
    this.llgamelevel = llgamelevel;
    this.rb10Min = rb10Min;
    this.rb15Min = rb15Min;
    this.rb5Min = rb5Min;
    this.rgTime = rgTime;
    this.sessionAvatar = sessionAvatar;
    this.sessionName = sessionName;
    this.title = title;
    this.tvContinue = tvContinue;
    this.tvFriendsInvited = tvFriendsInvited;
    this.tvGameLevel = tvGameLevel;
    this.tvLevel = tvLevel;
    this.tvSelectFriends = tvSelectFriends;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleMultiplayerGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleMultiplayerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below attaches the root when
    // asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_schedule_multiplayer_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleMultiplayerGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // id is reassigned before each of the 25 lookups, so a break leaves it on the one that failed.
    // If llSubject and tvTopic are both absent, llSubject is reported because it is checked first.
    missingId: {
      id = R.id.etGroupName;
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

      // Snake_case resource ids map to camel-case locals and fields: here ic_session_back becomes
      // icSessionBack. The same holds for lin_game_level, lin_session_type, lin_topic,
      // session_avatar and session_name.
      id = R.id.ic_session_back;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // AppCompatImageView makes this assignment throw ClassCastException.
      AppCompatImageView icSessionBack = ViewBindings.findChildViewById(rootView, id);
      if (icSessionBack == null) {
        break missingId;
      }

      id = R.id.lin_game_level;
      LinearLayout linGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (linGameLevel == null) {
        break missingId;
      }

      id = R.id.lin_session_type;
      LinearLayout linSessionType = ViewBindings.findChildViewById(rootView, id);
      if (linSessionType == null) {
        break missingId;
      }

      id = R.id.lin_topic;
      LinearLayout linTopic = ViewBindings.findChildViewById(rootView, id);
      if (linTopic == null) {
        break missingId;
      }

      id = R.id.llGrade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.llgamelevel;
      LinearLayout llgamelevel = ViewBindings.findChildViewById(rootView, id);
      if (llgamelevel == null) {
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

      // rgTime is checked after the three radio buttons. If the group and a button are both
      // missing, the button's id is the one reported.
      id = R.id.rgTime;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.session_avatar;
      AppCompatImageView sessionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sessionAvatar == null) {
        break missingId;
      }

      id = R.id.session_name;
      TextView sessionName = ViewBindings.findChildViewById(rootView, id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.title;
      // title must be an AppCompatTextView; a plain TextView with this id would fail the cast at
      // assignment.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvFriendsInvited;
      TextView tvFriendsInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsInvited == null) {
        break missingId;
      }

      id = R.id.tvGameLevel;
      TextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // tvSelectFriends is bound as an ImageView, so the view with this id must be an ImageView or
      // a subclass of it.
      id = R.id.tvSelectFriends;
      ImageView tvSelectFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFriends == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Runs only once all 25 lookups succeed. The arguments follow the constructor's order, and
      // the cast needs the root to be a LinearLayout.
      return new ActivityScheduleMultiplayerGameBinding((LinearLayout) rootView, etGroupName,
          ibClose, ibRefresh, icSessionBack, linGameLevel, linSessionType, linTopic, llGrade,
          llSubject, llTopic, llgamelevel, rb10Min, rb15Min, rb5Min, rgTime, sessionAvatar,
          sessionName, title, tvContinue, tvFriendsInvited, tvGameLevel, tvLevel, tvSelectFriends,
          tvSubject, tvTopic);
    }
    // Only a break reaches here, so id is the first required view not found. getResourceName
    // renders it as package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
