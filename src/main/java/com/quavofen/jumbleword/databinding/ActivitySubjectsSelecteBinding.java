/*
 * Gives typed access to the activity_subjects_selecte layout: a RelativeLayout root, five image
 * buttons, a text view and a LinearLayout. inflate creates the tree and hands it to bind; bind
 * searches for each id in turn, builds the object through the private constructor when all are
 * present and otherwise throws with the first missing id's name.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivitySubjectsSelecteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields starting with a capital letter keep the case of their ids, such as R.id.IbEnglishbtn,
   * so they read like type names but are instance fields.
   */
  @NonNull
  public final ImageButton IbEnglishbtn;

  @NonNull
  public final ImageButton IbHistory;

  @NonNull
  public final ImageButton IbIQbtn;

  @NonNull
  public final ImageButton IbMathsbtn;

  @NonNull
  public final ImageButton IbSciencebtn;

  @NonNull
  public final TextView TvSubjects;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Only stores references; every check has already happened in bind.
   */
  private ActivitySubjectsSelecteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton IbEnglishbtn, @NonNull ImageButton IbHistory,
      @NonNull ImageButton IbIQbtn, @NonNull ImageButton IbMathsbtn,
      @NonNull ImageButton IbSciencebtn, @NonNull TextView TvSubjects,
      @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.IbEnglishbtn = IbEnglishbtn;
    this.IbHistory = IbHistory;
    this.IbIQbtn = IbIQbtn;
    this.IbMathsbtn = IbMathsbtn;
    this.IbSciencebtn = IbSciencebtn;
    this.TvSubjects = TvSubjects;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectsSelecteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectsSelecteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's RelativeLayout; the addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subjects_selecte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectsSelecteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If IbHistory is the first id not found, id is R.id.IbHistory at the break and the message
    // names it, whatever else is missing later.
    missingId: {
      id = R.id.IbEnglishbtn;
      ImageButton IbEnglishbtn = ViewBindings.findChildViewById(rootView, id);
      if (IbEnglishbtn == null) {
        break missingId;
      }

      id = R.id.IbHistory;
      ImageButton IbHistory = ViewBindings.findChildViewById(rootView, id);
      if (IbHistory == null) {
        break missingId;
      }

      id = R.id.IbIQbtn;
      ImageButton IbIQbtn = ViewBindings.findChildViewById(rootView, id);
      if (IbIQbtn == null) {
        break missingId;
      }

      id = R.id.IbMathsbtn;
      ImageButton IbMathsbtn = ViewBindings.findChildViewById(rootView, id);
      if (IbMathsbtn == null) {
        break missingId;
      }

      id = R.id.IbSciencebtn;
      ImageButton IbSciencebtn = ViewBindings.findChildViewById(rootView, id);
      if (IbSciencebtn == null) {
        break missingId;
      }

      id = R.id.TvSubjects;
      TextView TvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (TvSubjects == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException when bind is given a tree whose
      // root is another view type.
      return new ActivitySubjectsSelecteBinding((RelativeLayout) rootView, IbEnglishbtn, IbHistory,
          IbIQbtn, IbMathsbtn, IbSciencebtn, TvSubjects, topPanel);
    }
    // Resolves the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
