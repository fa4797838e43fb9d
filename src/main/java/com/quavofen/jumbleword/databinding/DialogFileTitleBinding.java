/*
 * Wraps the views of R.layout.dialog_file_title in one object with a typed, non-null field for
 * each required child, so callers reach them without their own lookups. Callers either use
 * inflate, which builds the view tree and then hands it to bind, or call bind on a tree they
 * already have. bind resolves each child id in a fixed order and builds the object only when all
 * twelve are found. The first absent id ends the lookup with a NullPointerException naming that
 * resource. Once built, the object only holds references and keeps no state of its own.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogFileTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatImageView gradeDropDown;

  /**
   * Declared as TextView, so whatever view carries R.id.ivBrowse must be a TextView, or bind
   * throws a ClassCastException at its assignment.
   */
  @NonNull
  public final TextView ivBrowse;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat linLanguageType;

  @NonNull
  public final LinearLayoutCompat linOptionType;

  @NonNull
  public final LinearLayoutCompat linTitleInput;

  @NonNull
  public final AppCompatTextView textLanguageType;

  @NonNull
  public final AppCompatTextView textOptionType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every field has been checked non-null.
   */
  private DialogFileTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatImageView gradeDropDown, @NonNull TextView ivBrowse,
      @NonNull ImageView ivInfo, @NonNull LinearLayoutCompat linLanguageType,
      @NonNull LinearLayoutCompat linOptionType, @NonNull LinearLayoutCompat linTitleInput,
      @NonNull AppCompatTextView textLanguageType, @NonNull AppCompatTextView textOptionType,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etEmail = etEmail;
    this.gradeDropDown = gradeDropDown;
    this.ivBrowse = ivBrowse;
    this.ivInfo = ivInfo;
    this.linLanguageType = linLanguageType;
    this.linOptionType = linOptionType;
    this.linTitleInput = linTitleInput;
    this.textLanguageType = textLanguageType;
    this.textOptionType = textOptionType;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the caller to place
   * getRoot() somewhere.
   */
  @NonNull
  public static DialogFileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent, when given, only supplies layout parameters for the new
    // root. Attaching happens below, so both paths end with the same call to bind.
    View root = inflater.inflate(R.layout.dialog_file_title, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in this order, so when several ids are absent the error names the earliest one,
    // for example R.id.btnCancel before R.id.tvTitle.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.grade_drop_down;
      AppCompatImageView gradeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (gradeDropDown == null) {
        break missingId;
      }

      id = R.id.ivBrowse;
      TextView ivBrowse = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowse == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.lin_language_type;
      LinearLayoutCompat linLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (linLanguageType == null) {
        break missingId;
      }

      id = R.id.lin_option_type;
      LinearLayoutCompat linOptionType = ViewBindings.findChildViewById(rootView, id);
      if (linOptionType == null) {
        break missingId;
      }

      id = R.id.lin_title_input;
      LinearLayoutCompat linTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (linTitleInput == null) {
        break missingId;
      }

      id = R.id.text_language_type;
      AppCompatTextView textLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageType == null) {
        break missingId;
      }

      id = R.id.text_option_type;
      AppCompatTextView textOptionType = ViewBindings.findChildViewById(rootView, id);
      if (textOptionType == null) {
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

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException, but only after all twelve lookups have succeeded.
      return new DialogFileTitleBinding((LinearLayout) rootView, btnCancel, etEmail, gradeDropDown,
          ivBrowse, ivInfo, linLanguageType, linOptionType, linTitleInput, textLanguageType,
          textOptionType, tvSubmit, tvTitle);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
