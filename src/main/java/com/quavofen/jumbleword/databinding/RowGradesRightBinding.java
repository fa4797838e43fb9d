/*
 * Binds the row_grades_right layout to typed fields: inflate turns the layout resource into a view
 * tree and hands its root to bind, which looks up each child by ID and returns an object holding
 * them. The root LinearLayout doubles as llCatRow. ivNew may be null, and the other two children
 * are required, so a layout without them fails in bind with an exception naming the first missing
 * ID.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

import pl.droidsonroids.gif.GifImageView;

public final class RowGradesRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Null when the inflated layout has no view with this ID, so callers must check it before use.
     */
    @Nullable
    public final GifImageView ivNew;

    @NonNull
    public final LinearLayout llCatRow;

    @NonNull
    public final LinearLayout llSubject;

    @NonNull
    public final AppCompatTextView tvText;

    private RowGradesRightBinding(@NonNull LinearLayout rootView, @Nullable GifImageView ivNew,
            @NonNull LinearLayout llCatRow, @NonNull LinearLayout llSubject,
            @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.ivNew = ivNew;
        this.llCatRow = llCatRow;
        this.llSubject = llSubject;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowGradesRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGradesRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent so layout params are computed for it, but never attaches
        // here. Attaching happens below only on request, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.row_grades_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGradesRightBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup first stores its ID in id, so breaking out of this block leaves id
        // naming the view that was not found.
        missingId: {
            // ivNew is optional in this layout
            GifImageView ivNew = ViewBindings.findChildViewById(rootView, R.id.ivNew);

            LinearLayout llCatRow = (LinearLayout) rootView;

            id = R.id.llSubject;
            LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
            if (llSubject == null) {
                break missingId;
            }

            id = R.id.tvText;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new RowGradesRightBinding((LinearLayout) rootView, ivNew, llCatRow, llSubject,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
