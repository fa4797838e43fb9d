/*
 * Holds typed references to the views of the subscription FAQ dialog: seven question texts, seven
 * answer texts, a header, a link text and a dismiss image, all under a ConstraintLayout root.
 * Callers get an instance either from inflate, which builds R.layout.dialog_subcription_faq and
 * hands the new tree to bind, or by calling bind on a tree that is already inflated. bind looks up
 * each child by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find, so a returned binding has every field set. All fields are final and assigned once
 * in the private constructor, so a binding never changes which views it points to.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this layout's fields.
 */
public final class DialogSubcriptionFaqBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout only after all lookups succeed, so a root
   * of another type fails there with a ClassCastException even when every ID is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * answ1 to answ7 come from IDs answ_1 to answ_7 and question1 to question7 from question_1 to
   * question_7; this class sets no text on them and does not link a question to an answer.
   */
  @NonNull
  public final AppCompatTextView answ1;

  @NonNull
  public final AppCompatTextView answ2;

  @NonNull
  public final AppCompatTextView answ3;

  @NonNull
  public final AppCompatTextView answ4;

  @NonNull
  public final AppCompatTextView answ5;

  @NonNull
  public final AppCompatTextView answ6;

  @NonNull
  public final AppCompatTextView answ7;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final AppCompatTextView question1;

  @NonNull
  public final AppCompatTextView question2;

  @NonNull
  public final AppCompatTextView question3;

  @NonNull
  public final AppCompatTextView question4;

  @NonNull
  public final AppCompatTextView question5;

  @NonNull
  public final AppCompatTextView question6;

  @NonNull
  public final AppCompatTextView question7;

  /**
   * Private, so every instance comes through bind, which has already checked that each of the
   * views is present.
   */
  private DialogSubcriptionFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answ1, @NonNull AppCompatTextView answ2,
      @NonNull AppCompatTextView answ3, @NonNull AppCompatTextView answ4,
      @NonNull AppCompatTextView answ5, @NonNull AppCompatTextView answ6,
      @NonNull AppCompatTextView answ7, @NonNull AppCompatImageView btnDismiss,
      @NonNull AppCompatTextView header, @NonNull AppCompatTextView link,
      @NonNull AppCompatTextView question1, @NonNull AppCompatTextView question2,
      @NonNull AppCompatTextView question3, @NonNull AppCompatTextView question4,
      @NonNull AppCompatTextView question5, @NonNull AppCompatTextView question6,
      @NonNull AppCompatTextView question7) {
    this.rootView = rootView;
    this.answ1 = answ1;
    this.answ2 = answ2;
    this.answ3 = answ3;
    this.answ4 = answ4;
    this.answ5 = answ5;
    this.answ6 = answ6;
    this.answ7 = answ7;
    this.btnDismiss = btnDismiss;
    this.header = header;
    this.link = link;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.question5 = question5;
    this.question6 = question6;
    this.question7 = question7;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes are not applied and the root is attached nowhere.
   */
  @NonNull
  public static DialogSubcriptionFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false, so it only supplies layout parameters for
   * the root, and attaching is done separately by addView. When attachToParent is true, parent
   * must be non-null because addView is called on it directly.
   */
  @NonNull
  public static DialogSubcriptionFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subcription_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout lacking any expected ID fails
    // here instead of later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static DialogSubcriptionFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first view not found. For example, if answ_1 to answ_3 resolve and answ_4 does
    // not, the break at the fourth check leaves id equal to R.id.answ_4, and none of the later
    // views are searched.
    missingId: {
      id = R.id.answ_1;
      AppCompatTextView answ1 = ViewBindings.findChildViewById(rootView, id);
      if (answ1 == null) {
        break missingId;
      }

      id = R.id.answ_2;
      AppCompatTextView answ2 = ViewBindings.findChildViewById(rootView, id);
      if (answ2 == null) {
        break missingId;
      }

      id = R.id.answ_3;
      AppCompatTextView answ3 = ViewBindings.findChildViewById(rootView, id);
      if (answ3 == null) {
        break missingId;
      }

      id = R.id.answ_4;
      AppCompatTextView answ4 = ViewBindings.findChildViewById(rootView, id);
      if (answ4 == null) {
        break missingId;
      }

      id = R.id.answ_5;
      AppCompatTextView answ5 = ViewBindings.findChildViewById(rootView, id);
      if (answ5 == null) {
        break missingId;
      }

      id = R.id.answ_6;
      AppCompatTextView answ6 = ViewBindings.findChildViewById(rootView, id);
      if (answ6 == null) {
        break missingId;
      }

      id = R.id.answ_7;
      AppCompatTextView answ7 = ViewBindings.findChildViewById(rootView, id);
      if (answ7 == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.question_1;
      AppCompatTextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question_2;
      AppCompatTextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question_3;
      AppCompatTextView question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.question_4;
      AppCompatTextView question4 = ViewBindings.findChildViewById(rootView, id);
      if (question4 == null) {
        break missingId;
      }

      id = R.id.question_5;
      AppCompatTextView question5 = ViewBindings.findChildViewById(rootView, id);
      if (question5 == null) {
        break missingId;
      }

      id = R.id.question_6;
      AppCompatTextView question6 = ViewBindings.findChildViewById(rootView, id);
      if (question6 == null) {
        break missingId;
      }

      id = R.id.question_7;
      AppCompatTextView question7 = ViewBindings.findChildViewById(rootView, id);
      if (question7 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new DialogSubcriptionFaqBinding((ConstraintLayout) rootView, answ1, answ2, answ3,
          answ4, answ5, answ6, answ7, btnDismiss, header, link, question1, question2, question3,
          question4, question5, question6, question7);
    }
    // getResourceName gives the full name, for example "com.quavofen.jumbleword:id/answ_1".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle it; the message carries the resource name of the failing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
