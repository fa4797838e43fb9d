/*
 * Binds the views of the R.layout.dialog_create_group layout, two AppCompatEditText inputs among
 * them, to typed final fields. The inflate methods inflate the layout and pass the root to bind;
 * bind alone suits a root that already exists. bind searches for eight children in turn and stops
 * with a NullPointerException at the first missing one, so a binding that is returned has all
 * eight set. The root must be a LinearLayout, since bind casts it.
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

/**
 * Holds no state beyond the view references set once in the constructor.
 */
public final class DialogCreateGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final AppCompatEditText etGroupName;

    @NonNull
    public final AppCompatEditText etSection;

    @NonNull
    public final LinearLayout llGrade;

    @NonNull
    public final LinearLayout llSubject;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView txtGrade;

    @NonNull
    public final TextView txtSubject;

    private DialogCreateGroupBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnCancel, @NonNull AppCompatEditText etGroupName,
            @NonNull AppCompatEditText etSection, @NonNull LinearLayout llGrade,
            @NonNull LinearLayout llSubject, @NonNull TextView tvSubmit, @NonNull TextView txtGrade,
            @NonNull TextView txtSubject) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.etGroupName = etGroupName;
        this.etSection = etSection;
        this.llGrade = llGrade;
        this.llSubject = llSubject;
        this.tvSubmit = tvSubmit;
        this.txtGrade = txtGrade;
        this.txtSubject = txtSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and stays detached.
     */
    @NonNull
    public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lends layout params during inflation but is attached to only when attachToParent
     * is true, and must then be non-null.
     */
    @NonNull
    public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_create_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is stored before its lookup so the error path knows which view failed.
     */
    @NonNull
    public static DialogCreateGroupBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means a lookup returned null; falling off its end never
        // happens because the last step returns.
        missingId: {
            id = R.id.btnCancel;
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.etGroupName;
            AppCompatEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
            if (etGroupName == null) {
                break missingId;
            }

            id = R.id.etSection;
            AppCompatEditText etSection = ViewBindings.findChildViewById(rootView, id);
            if (etSection == null) {
                break missingId;
            }

            id = R.id.llGrade;
            LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
            if (llGrade == null) {
                break missingId;
            }

            id = R.id.llSubject;
            LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
            if (llSubject == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.txtGrade;
            TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
            if (txtGrade == null) {
                break missingId;
            }

            id = R.id.txtSubject;
            TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
            if (txtSubject == null) {
                break missingId;
            }

            // All eight lookups passed by this point; a root that is not a LinearLayout still
            // fails here with a ClassCastException.
            return new DialogCreateGroupBinding((LinearLayout) rootView, btnCancel, etGroupName,
                    etSection, llGrade, llSubject, tvSubmit, txtGrade, txtSubject);
        }
        // Example: with btnCancel and etGroupName found but etSection missing, id is
        // R.id.etSection and its resource name ends up in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // The concatenated text is "Missing required view with ID: " followed by the full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
