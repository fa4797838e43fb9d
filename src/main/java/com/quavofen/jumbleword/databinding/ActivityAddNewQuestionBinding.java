/*
 * Wraps an inflated layout rooted in a RelativeLayout and exposes its views as typed, non-null
 * final fields. Callers either inflate the layout through one of the two inflate overloads or hand
 * an existing view tree to bind. Both routes end in bind, which looks up every required child by
 * id and calls the private constructor only when all twenty are present. After construction the
 * object only holds references and does no further work, so each field refers to the same view for
 * the object's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityAddNewQuestionBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * supplied view to RelativeLayout, so a tree whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText hintDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout linRb4;

  @NonNull
  public final EditText option1;

  @NonNull
  public final EditText option2;

  @NonNull
  public final EditText option3;

  @NonNull
  public final EditText option4;

  @NonNull
  public final ImageView picForHint;

  @NonNull
  public final ImageView picForQuestion;

  @NonNull
  public final ImageView rb1;

  @NonNull
  public final ImageView rb2;

  @NonNull
  public final ImageView rb3;

  @NonNull
  public final ImageView rb4;

  @NonNull
  public final LinearLayout selectOptions;

  @NonNull
  public final TextView selectedOption;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances only come from bind, which has already checked that each argument
   * was found and is non-null before it is stored.
   */
  private ActivityAddNewQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText description, @NonNull EditText hintDescription, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull LinearLayout linRb4, @NonNull EditText option1,
      @NonNull EditText option2, @NonNull EditText option3, @NonNull EditText option4,
      @NonNull ImageView picForHint, @NonNull ImageView picForQuestion, @NonNull ImageView rb1,
      @NonNull ImageView rb2, @NonNull ImageView rb3, @NonNull ImageView rb4,
      @NonNull LinearLayout selectOptions, @NonNull TextView selectedOption,
      @NonNull LinearLayout toolbar, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.description = description;
    this.hintDescription = hintDescription;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.linRb4 = linRb4;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.picForHint = picForHint;
    this.picForQuestion = picForQuestion;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.selectOptions = selectOptions;
    this.selectedOption = selectedOption;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view object that bind received, not a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the inflated root has no parent and ignores layout params
   * declared on the XML root; the caller is left to attach it.
   */
  @NonNull
  public static ActivityAddNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so parent is used only to build the root's layout params,
   * and the addView below does the attaching instead. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityAddNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stores each id in id before its lookup. The first
   * null result breaks out of the labelled block, and the code after it turns that id into a
   * resource name for the exception. The order decides which id is reported: if both rb2 and
   * tvTitle are absent, rb2 is looked up first, so the message names rb2 and tvTitle is never
   * searched for.
   */
  @NonNull
  public static ActivityAddNewQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hint_description;
      EditText hintDescription = ViewBindings.findChildViewById(rootView, id);
      if (hintDescription == null) {
        break missingId;
      }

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

      id = R.id.lin_rb4;
      LinearLayout linRb4 = ViewBindings.findChildViewById(rootView, id);
      if (linRb4 == null) {
        break missingId;
      }

      id = R.id.option_1;
      EditText option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      EditText option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      EditText option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      EditText option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.pic_for_hint;
      ImageView picForHint = ViewBindings.findChildViewById(rootView, id);
      if (picForHint == null) {
        break missingId;
      }

      id = R.id.pic_for_question;
      ImageView picForQuestion = ViewBindings.findChildViewById(rootView, id);
      if (picForQuestion == null) {
        break missingId;
      }

      id = R.id.rb1;
      ImageView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      ImageView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      ImageView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      ImageView rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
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

      // Reached only when all twenty lookups returned non-null, so every non-null field the
      // constructor sets is satisfied.
      return new ActivityAddNewQuestionBinding((RelativeLayout) rootView, description,
          hintDescription, ivBack, ivInfo, linRb4, option1, option2, option3, option4, picForHint,
          picForQuestion, rb1, rb2, rb3, rb4, selectOptions, selectedOption, toolbar, tvSubmit,
          tvTitle);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    // getResourceName gives its qualified name in the form package:type/entry, which concat
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
