/*
 * Binds layout_select_grade to five typed children under a RelativeLayout root: a Button, an
 * ImageView, a RecyclerView and two text views. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and throws on the first absent one, so a returned binding
 * always holds all five.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class LayoutSelectGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView crossbutton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Field names follow the ids in camel case exactly as written, so selct_ur_grade becomes
   * selctUrGrade.
   */
  @NonNull
  public final AppCompatTextView selctUrGrade;

  @NonNull
  public final AppCompatTextView selectGradeInfo;

  private LayoutSelectGradeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView crossbutton, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView selctUrGrade, @NonNull AppCompatTextView selectGradeInfo) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.crossbutton = crossbutton;
    this.recyclerView = recyclerView;
    this.selctUrGrade = selctUrGrade;
    this.selectGradeInfo = selectGradeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be resolved against it. Attaching,
    // when asked for, is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectGradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the throw after this block, with id set to the failing lookup;
    // success returns from inside, so nothing after the block runs on success.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.crossbutton;
      ImageView crossbutton = ViewBindings.findChildViewById(rootView, id);
      if (crossbutton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selct_ur_grade;
      AppCompatTextView selctUrGrade = ViewBindings.findChildViewById(rootView, id);
      if (selctUrGrade == null) {
        break missingId;
      }

      id = R.id.select_grade_info;
      AppCompatTextView selectGradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectGradeInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type throws ClassCastException
      // only after all five children were found.
      return new LayoutSelectGradeBinding((RelativeLayout) rootView, btnDone, crossbutton,
          recyclerView, selctUrGrade, selectGradeInfo);
    }
    // Reached only through a break. Because lookups run in order, a layout missing both btnDone
    // and select_grade_info is reported as missing btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
