/*
 * Binds layout_select_student_grade, whose root is a CoordinatorLayout, to typed views: two image
 * views, two RelativeLayouts, a RecyclerView, a plain View, a TextView, and the root itself a
 * second time as parent. Both inflate overloads end in bind, which checks seven ids in order and
 * throws, naming the first one that is absent. parent is not looked up but taken from the root by
 * a cast.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class LayoutSelectStudentGradeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final RelativeLayout itemsRel;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private LayoutSelectStudentGradeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RelativeLayout bottomSheet,
      @NonNull AppCompatImageView cross, @NonNull RelativeLayout itemsRel,
      @NonNull CoordinatorLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSheet = bottomSheet;
    this.cross = cross;
    this.itemsRel = itemsRel;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectStudentGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectStudentGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_student_grade, parent, false);
    // attachToParent true with a null parent fails at addView; with false, a null parent is
    // accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectStudentGradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id on the lookup that failed and falls through to the throw; returning
    // from inside the block is the only success path.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.items_rel;
      RelativeLayout itemsRel = ViewBindings.findChildViewById(rootView, id);
      if (itemsRel == null) {
        break missingId;
      }

      // parent comes from casting the root rather than from an id, so it has no missing-view
      // check. A root that is not a CoordinatorLayout throws ClassCastException here, before
      // recycler_view, separator and title are checked.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as a plain View, so a widget of any kind with the separator id satisfies this
      // lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSelectStudentGradeBinding((CoordinatorLayout) rootView, back, bottomSheet,
          cross, itemsRel, parent, recyclerView, separator, title);
    }
    // Holds the first absent view in lookup order; for example, with back present and bottom_sheet
    // absent, the message names bottom_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
