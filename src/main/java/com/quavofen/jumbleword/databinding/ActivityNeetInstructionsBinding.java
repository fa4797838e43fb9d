/*
 * Wraps the activity_neet_instructions layout, a LinearLayout holding a close image, an
 * instructions text view and a RecyclerView. inflate creates the tree, and bind resolves the three
 * children by id, throwing an error that names the first one absent.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityNeetInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView crossButton;

  @NonNull
  public final AppCompatTextView instructions;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument.
   */
  private ActivityNeetInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView crossButton, @NonNull AppCompatTextView instructions,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.instructions = instructions;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeetInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeetInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens through the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_neet_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeetInstructionsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids are snake_case while fields are camelCase: cross_button feeds crossButton and
      // recycler_view feeds recyclerView, and errors report the id form.
      id = R.id.cross_button;
      AppCompatImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      AppCompatTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. A root other than LinearLayout
      // makes this cast throw ClassCastException.
      return new ActivityNeetInstructionsBinding((LinearLayout) rootView, crossButton, instructions,
          recyclerView);
    }
    // If cross_button exists but instructions does not, the second lookup breaks out and the
    // message names instructions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
