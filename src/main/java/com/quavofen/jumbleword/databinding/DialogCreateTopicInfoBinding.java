/*
 * Binds the four views of the R.layout.dialog_create_topic_info layout to typed final fields.
 * inflate inflates the layout and hands the root to bind, which looks up btnCancel, llMain, tvInfo
 * and tvSubmit in that order and throws a NullPointerException naming the first one it cannot
 * find. A returned binding therefore holds all four views and the LinearLayout root.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogCreateTopicInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSubmit;

    private DialogCreateTopicInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnCancel, @NonNull LinearLayout llMain,
            @NonNull TextView tvInfo, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.llMain = llMain;
        this.tvInfo = tvInfo;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching.
     */
    @NonNull
    public static DialogCreateTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching needs a non-null parent, since addView is called on it when attachToParent is
     * true.
     */
    @NonNull
    public static DialogCreateTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_create_topic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout when the binding is built, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    public static DialogCreateTopicInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the error code, with id naming the lookup that
        // failed.
        missingId: {
            id = R.id.btnCancel;
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new DialogCreateTopicInfoBinding((LinearLayout) rootView, btnCancel, llMain,
                    tvInfo, tvSubmit);
        }
        // Example: if llMain is absent, btnCancel is found first, id becomes R.id.llMain, the
        // check breaks, and that id's resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
