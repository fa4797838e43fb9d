/*
 * Binds item_jee_instructions, a RelativeLayout root with one required text view, questions. Both
 * inflate methods pass the new tree to bind, which can also be given a tree that already exists.
 * With a single lookup, bind checks it directly and needs no labeled block.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ItemJeeInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView questions;

  private ItemJeeInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView questions) {
    this.rootView = rootView;
    this.questions = questions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJeeInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJeeInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_jee_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJeeInstructionsBinding bind(@NonNull View rootView) {
    int id = R.id.questions;
    TextView questions = ViewBindings.findChildViewById(rootView, id);
    // A missing questions view is reported by its resource name through a NullPointerException.
    if (questions == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after questions is found; a root of another type throws ClassCastException
    // here.
    return new ItemJeeInstructionsBinding((RelativeLayout) rootView, questions);
  }
}
