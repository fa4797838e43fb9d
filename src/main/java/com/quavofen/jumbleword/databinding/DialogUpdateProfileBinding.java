/*
 * Gives typed access to the update-profile dialog: a cancel image, an update text, an editable
 * name field and a text with ID txtCurrentName, all under a LinearLayout root. inflate builds
 * R.layout.dialog_update_profile and passes it to bind. bind resolves the four views by ID in
 * order and throws a NullPointerException naming the first missing ID. This class only finds the
 * views; filling txtCurrentName and reading etName are left to the code holding the binding.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  /**
   * btnUpdate is declared as a TextView, so the widget in the layout must be a TextView or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextView txtCurrentName;

  private DialogUpdateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull TextView btnUpdate,
      @NonNull AppCompatEditText etName, @NonNull TextView txtCurrentName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.etName = etName;
    this.txtCurrentName = txtCurrentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout parameters during inflation; passing true with a null parent fails
   * at addView.
   */
  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnCancel resolves but btnUpdate does not, the break leaves id at R.id.btnUpdate, and
    // etName and txtCurrentName are never searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.txtCurrentName;
      TextView txtCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentName == null) {
        break missingId;
      }

      return new DialogUpdateProfileBinding((LinearLayout) rootView, btnCancel, btnUpdate, etName,
          txtCurrentName);
    }
    // id names the lookup that failed, for example "com.quavofen.jumbleword:id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
