/*
 * Binds the row_groups_for_action layout, whose root is a LinearLayout, to typed fields for its
 * icon, selection image, friend container and two text views. inflate creates the view tree and
 * passes its root to bind. bind checks each required child by ID and returns the binding, or
 * throws naming the first missing ID. llCatRow is not looked up but is the root itself, so
 * llCatRow and getRoot() return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowGroupsForActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivSelect;

    /**
     * Same object as the root view, so changing its layout affects the whole row.
     */
    @NonNull
    public final LinearLayout llCatRow;

    @NonNull
    public final LinearLayout llFriend;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvUserId;

    private RowGroupsForActionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivSelect,
            @NonNull LinearLayout llCatRow, @NonNull LinearLayout llFriend,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUserId) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.llCatRow = llCatRow;
        this.llFriend = llFriend;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowGroupsForActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGroupsForActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, yet the row is attached only by the
        // check below. With a null parent and attachToParent true, addView throws.
        View root = inflater.inflate(R.layout.row_groups_for_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGroupsForActionBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: every failed lookup breaks out with id still set to the ID just
        // searched, which the code after the block reports.
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // Cast rather than lookup; a root that is not a LinearLayout throws ClassCastException
            // here instead of the missing-view error.
            LinearLayout llCatRow = (LinearLayout) rootView;

            id = R.id.llFriend;
            LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
            if (llFriend == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvUserId;
            AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            return new RowGroupsForActionBinding((LinearLayout) rootView, ivIcon, ivSelect,
                    llCatRow, llFriend, tvName, tvUserId);
        }
        // Reached only through a break, so id is always the ID of a required view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
