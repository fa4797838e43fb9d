/*
 * Exposes the bottom_sheet_language_selection root, its confirm button, a radio group and two
 * radio buttons as typed fields. bind looks each up by id in a fixed order and builds the binding
 * only when all four are present; inflate is a front end that creates the tree and hands the root
 * to bind. The radio group and the two radio buttons are separate fields, each resolved by its own
 * id.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for bottom_sheet_language_selection, used by LanguageSelectionBottomSheet.
 */
public final class BottomSheetLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RadioGroup radioGroupLanguages;

  @NonNull
  public final RadioButton radioHindi;

  /**
   * Called only from bind with four resolved views, so none of the public fields is ever null.
   */
  private BottomSheetLanguageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull RadioButton radioEnglish,
      @NonNull RadioGroup radioGroupLanguages, @NonNull RadioButton radioHindi) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.radioEnglish = radioEnglish;
    this.radioGroupLanguages = radioGroupLanguages;
    this.radioHindi = radioHindi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the layout root; false
    // keeps root as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.bottom_sheet_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguageSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run buttonConfirm, radioEnglish, radioGroupLanguages, radioHindi; the group is found
    // by its id like any other view, not through the buttons, and the first miss in this order is
    // the one reported.
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.radioEnglish;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      id = R.id.radioGroupLanguages;
      RadioGroup radioGroupLanguages = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLanguages == null) {
        break missingId;
      }

      id = R.id.radioHindi;
      RadioButton radioHindi = ViewBindings.findChildViewById(rootView, id);
      if (radioHindi == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new BottomSheetLanguageSelectionBinding((LinearLayout) rootView, buttonConfirm,
          radioEnglish, radioGroupLanguages, radioHindi);
    }
    // getResourceName yields a package:type/entry string for id, which is appended to the message
    // so the absent view can be found by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
