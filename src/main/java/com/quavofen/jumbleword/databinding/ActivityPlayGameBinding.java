/*
 * Binds the play-game layout, whose RelativeLayout root holds layout containers, a Button, text
 * views and four numbered sets of LinearLayout, CheckBox and TextView fields. Code gets an
 * instance through inflate, which builds the layout and hands it to bind, or through bind on an
 * existing tree. bind resolves every field by resource ID in declaration order and stops at the
 * first missing one with a NullPointerException naming it, so a returned binding holds no null
 * view. The fields are public and final, so screens read the views directly, and getRoot supplies
 * the view to display.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Holds one reference per looked-up view plus the root. Nothing else is stored and no view state
 * is changed here, so all behaviour lives in the code that uses these fields.
 */
public final class ActivityPlayGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the leading capital of its ID, R.id.TvChecktime.
   */
  @NonNull
  public final TextView TvChecktime;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final Button btnSkip;

  /**
   * btnSubmitAns is typed TextView, not Button like btnSkip. The layout element under each ID must
   * match its declared type, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final TextView btnSubmitAns;

  /**
   * cvAnswer1 to cvAnswer4 line up by number with llAns1 to llAns4 and tvAnswer1 to tvAnswer4.
   */
  @NonNull
  public final CheckBox cvAnswer1;

  @NonNull
  public final CheckBox cvAnswer2;

  @NonNull
  public final CheckBox cvAnswer3;

  @NonNull
  public final CheckBox cvAnswer4;

  @NonNull
  public final LinearLayout llAns1;

  @NonNull
  public final LinearLayout llAns2;

  @NonNull
  public final LinearLayout llAns3;

  @NonNull
  public final LinearLayout llAns4;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout topPanelLL;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final TextView tvAnswer4;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind, after all 21 child views have been found, so every argument
   * is non-null.
   */
  private ActivityPlayGameBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvChecktime,
      @NonNull LinearLayout bottomLL, @NonNull Button btnSkip, @NonNull TextView btnSubmitAns,
      @NonNull CheckBox cvAnswer1, @NonNull CheckBox cvAnswer2, @NonNull CheckBox cvAnswer3,
      @NonNull CheckBox cvAnswer4, @NonNull LinearLayout llAns1, @NonNull LinearLayout llAns2,
      @NonNull LinearLayout llAns3, @NonNull LinearLayout llAns4, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout topPanelLL, @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2,
      @NonNull TextView tvAnswer3, @NonNull TextView tvAnswer4, @NonNull TextView tvQuestion,
      @NonNull TextView tvSubjects, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.TvChecktime = TvChecktime;
    this.bottomLL = bottomLL;
    this.btnSkip = btnSkip;
    this.btnSubmitAns = btnSubmitAns;
    this.cvAnswer1 = cvAnswer1;
    this.cvAnswer2 = cvAnswer2;
    this.cvAnswer3 = cvAnswer3;
    this.cvAnswer4 = cvAnswer4;
    this.llAns1 = llAns1;
    this.llAns2 = llAns2;
    this.llAns3 = llAns3;
    this.llAns4 = llAns4;
    this.rlTop = rlTop;
    this.topPanelLL = topPanelLL;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvQuestion = tvQuestion;
    this.tvSubjects = tvSubjects;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can create layout params that suit
    // it. Attaching is left to addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    // attachToParent set to true requires a non-null parent. With a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the ID of the first missing view.
    int id;
    missingId: {
      // If this first view is absent, none of the later IDs are looked up, and the error message
      // names TvChecktime.
      id = R.id.TvChecktime;
      TextView TvChecktime = ViewBindings.findChildViewById(rootView, id);
      if (TvChecktime == null) {
        break missingId;
      }

      // id is assigned before each lookup, which is what lets the error path report the right
      // name. A lookup added without its own assignment would be blamed on the previous ID.
      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      // The Button type, like each CheckBox below, is checked only when the result is assigned. A
      // view of another class under this ID throws ClassCastException, not the missing-view error.
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSubmitAns;
      TextView btnSubmitAns = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAns == null) {
        break missingId;
      }

      id = R.id.cvAnswer1;
      CheckBox cvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer1 == null) {
        break missingId;
      }

      id = R.id.cvAnswer2;
      CheckBox cvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer2 == null) {
        break missingId;
      }

      id = R.id.cvAnswer3;
      CheckBox cvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer3 == null) {
        break missingId;
      }

      id = R.id.cvAnswer4;
      CheckBox cvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer4 == null) {
        break missingId;
      }

      id = R.id.llAns1;
      LinearLayout llAns1 = ViewBindings.findChildViewById(rootView, id);
      if (llAns1 == null) {
        break missingId;
      }

      id = R.id.llAns2;
      LinearLayout llAns2 = ViewBindings.findChildViewById(rootView, id);
      if (llAns2 == null) {
        break missingId;
      }

      id = R.id.llAns3;
      LinearLayout llAns3 = ViewBindings.findChildViewById(rootView, id);
      if (llAns3 == null) {
        break missingId;
      }

      id = R.id.llAns4;
      LinearLayout llAns4 = ViewBindings.findChildViewById(rootView, id);
      if (llAns4 == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.topPanelLL;
      LinearLayout topPanelLL = ViewBindings.findChildViewById(rootView, id);
      if (topPanelLL == null) {
        break missingId;
      }

      id = R.id.tvAnswer1;
      TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvAnswer2;
      TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvAnswer3;
      TextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tvAnswer4;
      TextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose top element is another class
      // throws ClassCastException even after every child lookup has succeeded. The arguments must
      // follow the constructor's parameter order.
      return new ActivityPlayGameBinding((RelativeLayout) rootView, TvChecktime, bottomLL, btnSkip,
          btnSubmitAns, cvAnswer1, cvAnswer2, cvAnswer3, cvAnswer4, llAns1, llAns2, llAns3, llAns4,
          rlTop, topPanelLL, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvQuestion, tvSubjects,
          tvTime);
    }
    // Reached only through a break, with id holding the failing ID. For example, a layout without
    // tvTime yields "Missing required view with ID: com.quavofen.jumbleword:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
