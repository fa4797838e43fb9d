/*
 * Binds the item_jee_subject layout: a RelativeLayout root with one required AppCompatTextView.
 * bind looks the text view up and reports its id in a NullPointerException if it is missing.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for item_jee_subject, used by JeeInstructionAdapter and NeetInstructionAdapter.
 */
public final class ItemJeeSubjectBinding implements ViewBinding {
  /**
   * A RelativeLayout because bind casts the passed view to that type; getRoot returns the same
   * narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView subject;

  private ItemJeeSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView subject) {
    this.rootView = rootView;
    this.subject = subject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJeeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJeeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root; a non-null parent
    // still sets its LayoutParams.
    View root = inflater.inflate(R.layout.item_jee_subject, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJeeSubjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The search covers only views beneath rootView, so the text view must be a descendant of
      // the root.
      id = R.id.subject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      return new ItemJeeSubjectBinding((RelativeLayout) rootView, subject);
    }
    // For example, if the subject view is absent, the message ends with ":id/subject".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
