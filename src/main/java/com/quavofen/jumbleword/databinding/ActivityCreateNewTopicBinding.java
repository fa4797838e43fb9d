/*
 * Binds the views of the activity_create_new_topic layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind can also wrap a tree inflated elsewhere: it looks up nine child ids in a fixed order, casts
 * the root to RelativeLayout and returns one holder. A missing child stops construction with a
 * NullPointerException naming the first absent id, so a holder only exists when every field refers
 * to a real view.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityCreateNewTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field holds a view found beneath this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectOptions;

  @NonNull
  public final TextView selectedOption;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final EditText topic;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which guarantees no field is null.
   */
  private ActivityCreateNewTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectOptions, @NonNull TextView selectedOption,
      @NonNull LinearLayout toolbar, @NonNull EditText topic, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.recyclerView = recyclerView;
    this.selectOptions = selectOptions;
    this.selectedOption = selectedOption;
    this.toolbar = toolbar;
    this.topic = topic;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no parent
    // against which its layout parameters are resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout parameters; attaching is
    // done by hand below, which means attachToParent set to true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_create_new_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_options;
      LinearLayout selectOptions = ViewBindings.findChildViewById(rootView, id);
      if (selectOptions == null) {
        break missingId;
      }

      id = R.id.selected_option;
      TextView selectedOption = ViewBindings.findChildViewById(rootView, id);
      if (selectedOption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic;
      EditText topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException after all nine lookups have succeeded.
      return new ActivityCreateNewTopicBinding((RelativeLayout) rootView, ivBack, ivInfo,
          recyclerView, selectOptions, selectedOption, toolbar, topic, tvSubmit, tvTitle);
    }
    // getResourceName yields the package:type/entry form, so a layout lacking tvSubmit produces a
    // message ending in id/tvSubmit; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
