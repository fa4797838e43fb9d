/*
 * Holds typed references to the views of the dialog_select_an_option layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind checks
 * nine required child ids in a fixed order and throws, naming the first one absent; otherwise it
 * builds the binding. The constructor is private, so every field of an instance is non-null and
 * fixed once set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogSelectAnOptionBinding implements ViewBinding {
  /**
   * The root of the inflated layout. getRoot returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final RelativeLayout itemsRel;

  @NonNull
  public final LinearLayout linItems;

  /**
   * Typed as plain View, so any view class under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView options1Answer;

  @NonNull
  public final TextView options2Answer;

  /**
   * Also a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once each argument has passed its null check.
   */
  private DialogSelectAnOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView dismiss,
      @NonNull RelativeLayout itemsRel, @NonNull LinearLayout linItems, @NonNull View line,
      @NonNull TextView option3, @NonNull TextView options1Answer, @NonNull TextView options2Answer,
      @NonNull View separator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.itemsRel = itemsRel;
    this.linItems = linItems;
    this.line = line;
    this.option3 = option3;
    this.options1Answer = options1Answer;
    this.options2Answer = options2Answer;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAnOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAnOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root. That root
    // is added to parent separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_an_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAnOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dismiss;
      // If the view under dismiss is of another class, this assignment fails with a
      // ClassCastException before the null check.
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.items_rel;
      RelativeLayout itemsRel = ViewBindings.findChildViewById(rootView, id);
      if (itemsRel == null) {
        break missingId;
      }

      id = R.id.lin_items;
      LinearLayout linItems = ViewBindings.findChildViewById(rootView, id);
      if (linItems == null) {
        break missingId;
      }

      id = R.id.line;
      // With the target type View, this lookup can fail only through absence and never through a
      // ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.option_3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.options_1_answer;
      TextView options1Answer = ViewBindings.findChildViewById(rootView, id);
      if (options1Answer == null) {
        break missingId;
      }

      id = R.id.options_2_answer;
      TextView options2Answer = ViewBindings.findChildViewById(rootView, id);
      if (options2Answer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast throws a ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogSelectAnOptionBinding((RelativeLayout) rootView, dismiss, itemsRel, linItems,
          line, option3, options1Answer, options2Answer, separator, tvTitle);
    }
    // id names the failed lookup. For example, if items_rel and tvTitle are both absent, the
    // message names items_rel, since it is checked second and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
