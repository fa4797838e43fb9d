/*
 * Binds the row_navigation layout, a LinearLayout root with an icon image and an icon container,
 * to typed fields. inflate builds the tree and passes its root to bind, which requires both
 * children by ID and throws naming the first one missing. llCatRow is the root itself, not a
 * separate child.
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

public final class RowNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llCatRow;

    @NonNull
    public final LinearLayout llIcon;

    private RowNavigationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llCatRow,
            @NonNull LinearLayout llIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llCatRow = llCatRow;
        this.llIcon = llIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached by the inflater. addView
        // below attaches only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.row_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNavigationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is reused as llCatRow; a root of another type makes this cast throw
            // ClassCastException.
            LinearLayout llCatRow = (LinearLayout) rootView;

            id = R.id.llIcon;
            LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) {
                break missingId;
            }

            return new RowNavigationBinding((LinearLayout) rootView, ivIcon, llCatRow, llIcon);
        }
        // id holds the ivIcon or llIcon ID, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
