/*
 * Binds the row_groups layout, whose root is a SwipeLayout, to typed fields: ten descendants found
 * by ID, plus the root, held both as rootView and as swipeLayout. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds every child by ID in a fixed
 * order and either returns the filled binding or throws naming the first ID it could not find.
 * Unlike several sibling rows, llCatRow here is a separate child found by ID, not the root.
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
import com.quavofen.jumbleword.swipelayout.SwipeLayout;

public final class RowGroupsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as swipeLayout.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final AppCompatImageView ivExpend;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final LinearLayout llCatRow;

    @NonNull
    public final LinearLayout llFriend;

    /**
     * A nested list inside the row; the binding only exposes it and sets nothing on it.
     */
    @NonNull
    public final RecyclerView rcvMember;

    @NonNull
    public final AppCompatImageView rightView;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final AppCompatTextView tvGradeAndSubject;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvUserId;

    private RowGroupsBinding(@NonNull SwipeLayout rootView, @NonNull AppCompatImageView ivExpend,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivSelect,
            @NonNull LinearLayout llCatRow, @NonNull LinearLayout llFriend,
            @NonNull RecyclerView rcvMember, @NonNull AppCompatImageView rightView,
            @NonNull SwipeLayout swipeLayout, @NonNull AppCompatTextView tvGradeAndSubject,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUserId) {
        this.rootView = rootView;
        this.ivExpend = ivExpend;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.llCatRow = llCatRow;
        this.llFriend = llFriend;
        this.rcvMember = rcvMember;
        this.rightView = rightView;
        this.swipeLayout = swipeLayout;
        this.tvGradeAndSubject = tvGradeAndSubject;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params for the
        // parent's type without adding the row, which is left to the step below.
        View root = inflater.inflate(R.layout.row_groups, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGroupsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each saves its ID in id first. If both tvName and
        // tvUserId are missing, the break after tvName fires and the exception names tvName.
        missingId: {
            id = R.id.ivExpend;
            AppCompatImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
            if (ivExpend == null) {
                break missingId;
            }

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

            id = R.id.llCatRow;
            LinearLayout llCatRow = ViewBindings.findChildViewById(rootView, id);
            if (llCatRow == null) {
                break missingId;
            }

            id = R.id.llFriend;
            LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
            if (llFriend == null) {
                break missingId;
            }

            id = R.id.rcvMember;
            RecyclerView rcvMember = ViewBindings.findChildViewById(rootView, id);
            if (rcvMember == null) {
                break missingId;
            }

            // The field is rightView but the layout ID is right_view; renaming the ID in the
            // layout must be matched here.
            id = R.id.right_view;
            AppCompatImageView rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            // No lookup here: the root must be a SwipeLayout or the cast throws
            // ClassCastException, which is not turned into the missing-ID message.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            id = R.id.tvGradeAndSubject;
            AppCompatTextView tvGradeAndSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvGradeAndSubject == null) {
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

            return new RowGroupsBinding((SwipeLayout) rootView, ivExpend, ivIcon, ivSelect,
                    llCatRow, llFriend, rcvMember, rightView, swipeLayout, tvGradeAndSubject, tvName,
                    tvUserId);
        }
        // getResourceName turns the stored ID into its full package:type/entry name, so the
        // message points at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
