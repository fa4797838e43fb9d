/*
 * Wraps item_screambled_words, a LinearLayout root holding one image view, exposed as
 * imgScrambledWord for the adapter to set. inflate produces the view tree and bind resolves the
 * image; a successful bind always carries a non-null image, and a failed one throws with the
 * missing id's name.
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
 * Binding for item_screambled_words, used by ScrambleWordsAdapter.
 */
public final class ItemScreambledWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgScrambledWord;

  private ItemScreambledWordsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgScrambledWord) {
    this.rootView = rootView;
    this.imgScrambledWord = imgScrambledWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreambledWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreambledWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets a caller get the same binding
    // whether or not the root should join parent right away; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_screambled_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreambledWordsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_scrambled_word;
      AppCompatImageView imgScrambledWord = ViewBindings.findChildViewById(rootView, id);
      if (imgScrambledWord == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemScreambledWordsBinding((LinearLayout) rootView, imgScrambledWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
