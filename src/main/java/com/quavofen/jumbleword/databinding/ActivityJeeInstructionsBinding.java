/*
 * Binds the activity_jee_instructions layout to typed fields: a LinearLayout root holding an image
 * view, a text view and a RecyclerView. The inflate overloads create the view tree and pass it to
 * bind. bind finds the three children in order and builds the object only when all are present;
 * otherwise it throws with the first missing id's resource name.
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

public final class ActivityJeeInstructionsBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final AppCompatImageView crossButton;
    @NonNull public final AppCompatTextView instructions;
    /**
     * The RecyclerView is stored as found, and nothing here sets an adapter or a layout manager,
     * so the caller has to attach them before any items appear.
     */
    @NonNull public final RecyclerView recyclerView;

    private ActivityJeeInstructionsBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatImageView crossButton,
        @NonNull AppCompatTextView instructions,
        @NonNull RecyclerView recyclerView
    ) {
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
    public static ActivityJeeInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJeeInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root that bind casts to
        // LinearLayout, not the parent.
        View root = inflater.inflate(R.layout.activity_jee_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJeeInstructionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If recycler_view is absent, the first two lookups succeed and id is left at
        // recycler_view, so the exception names that id.
        missingId: {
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

            return new ActivityJeeInstructionsBinding((LinearLayout) rootView, crossButton,
                instructions, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
