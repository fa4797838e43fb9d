/*
 * Binds the dialog_quiz_certificate layout: a ConstraintLayout root holding a nested
 * parentCertificate ConstraintLayout, dismiss and share images, a certificate icon, a
 * LinearLayoutCompat, and text views for contest, name, title, dates and a note. The inflate
 * overloads produce a detached tree and call bind. bind resolves the twelve children in a fixed
 * order and passes them, with the root, into the private constructor. If any child is absent, bind
 * throws and names the first missing id, so the constructor runs only after every lookup has
 * succeeded.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogQuizCertificateBinding implements ViewBinding {
  /**
   * The outer root; parentCertificate is a separate ConstraintLayout field filled by its own id
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatTextView contestName;

  @NonNull
  public final AppCompatTextView currentDate;

  @NonNull
  public final AppCompatTextView fromDate;

  @NonNull
  public final AppCompatImageView icCertificate;

  /**
   * Typed as LinearLayoutCompat here, while DialogMyStreakBinding binds a view with the same
   * linear_layout id as a plain LinearLayout. Each binding searches only under its own root, so
   * the two do not clash.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ConstraintLayout parentCertificate;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView toDate;

  @NonNull
  public final AppCompatTextView tvNote;

  private DialogQuizCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatTextView contestName, @NonNull AppCompatTextView currentDate,
      @NonNull AppCompatTextView fromDate, @NonNull AppCompatImageView icCertificate,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView name,
      @NonNull ConstraintLayout parentCertificate, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView toDate, @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnShare = btnShare;
    this.contestName = contestName;
    this.currentDate = currentDate;
    this.fromDate = fromDate;
    this.icCertificate = icCertificate;
    this.linearLayout = linearLayout;
    this.name = name;
    this.parentCertificate = parentCertificate;
    this.title = title;
    this.toDate = toDate;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root, which is what bind expects
    // to cast.
    View root = inflater.inflate(R.layout.dialog_quiz_certificate, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups in field order; a failed one breaks here with id unchanged since that lookup.
    // So with contest_name and tv_note both missing, the message names contest_name.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.contest_name;
      AppCompatTextView contestName = ViewBindings.findChildViewById(rootView, id);
      if (contestName == null) {
        break missingId;
      }

      id = R.id.current_date;
      AppCompatTextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.from_date;
      AppCompatTextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.ic_certificate;
      AppCompatImageView icCertificate = ViewBindings.findChildViewById(rootView, id);
      if (icCertificate == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parent_certificate;
      ConstraintLayout parentCertificate = ViewBindings.findChildViewById(rootView, id);
      if (parentCertificate == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_date;
      AppCompatTextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; a root other than ConstraintLayout throws
      // ClassCastException here.
      return new DialogQuizCertificateBinding((ConstraintLayout) rootView, btnDismiss, btnShare,
          contestName, currentDate, fromDate, icCertificate, linearLayout, name, parentCertificate,
          title, toDate, tvNote);
    }
    // Looks up the resource name for the id that broke out of the block and uses it to build the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
