/*
 * Wraps the item_actual_words layout: bind requires one AppCompatImageView beneath a LinearLayout
 * root and throws a NullPointerException naming its id when it is absent.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for item_actual_words, used by ActualWordsAdapter.
 */
public final class ItemActualWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgActualWord;

  private ItemActualWordsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgActualWord) {
    this.rootView = rootView;
    this.imgActualWord = imgActualWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActualWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActualWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false yields LayoutParams suited to that parent while
    // leaving the view unattached; attaching happens only if the flag asks for it.
    View root = inflater.inflate(R.layout.item_actual_words, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActualWordsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_actual_word;
      // The search runs beneath rootView, so the image must be a descendant and not the root
      // itself.
      AppCompatImageView imgActualWord = ViewBindings.findChildViewById(rootView, id);
      if (imgActualWord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even though the image was found.
      return new ItemActualWordsBinding((LinearLayout) rootView, imgActualWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
