/*
 * Binds the row_groups_member layout, rooted at a SwipeLayout, to typed fields for its member
 * container, detail, icon and online images, friend container, a right_view image and two text
 * views. inflate builds the tree from the layout resource and hands its root to bind. bind looks
 * up eight required children by ID in a fixed order and returns the binding, or throws naming the
 * first one missing. The root is stored twice, as rootView and as swipeLayout.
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
import com.quavofen.jumbleword.swipelayout.SwipeLayout;

public final class RowGroupsMemberBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to swipeLayout.
     */
    @NonNull
    private final SwipeLayout rootView;

    /**
     * Bound from the grp_member_parent ID; the field name is its camel-case form.
     */
    @NonNull
    public final LinearLayout grpMemberParent;

    @NonNull
    public final AppCompatImageView ivDetail;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Required like the other children: a layout lacking this ID makes bind throw rather than
     * leave the field null.
     */
    @NonNull
    public final AppCompatImageView ivOnline;

    @NonNull
    public final LinearLayout llFriend;

    @NonNull
    public final AppCompatImageView rightView;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvUserId;

    private RowGroupsMemberBinding(@NonNull SwipeLayout rootView,
            @NonNull LinearLayout grpMemberParent, @NonNull AppCompatImageView ivDetail,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivOnline,
            @NonNull LinearLayout llFriend, @NonNull AppCompatImageView rightView,
            @NonNull SwipeLayout swipeLayout, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvUserId) {
        this.rootView = rootView;
        this.grpMemberParent = grpMemberParent;
        this.ivDetail = ivDetail;
        this.ivIcon = ivIcon;
        this.ivOnline = ivOnline;
        this.llFriend = llFriend;
        this.rightView = rightView;
        this.swipeLayout = swipeLayout;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowGroupsMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for inflating without a parent: no parent layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGroupsMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater; the row is added to parent separately
        // below, and only when asked.
        View root = inflater.inflate(R.layout.row_groups_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGroupsMemberBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, and a null result breaks out so the
        // code after this block can report that ID.
        missingId: {
            id = R.id.grp_member_parent;
            LinearLayout grpMemberParent = ViewBindings.findChildViewById(rootView, id);
            if (grpMemberParent == null) {
                break missingId;
            }

            id = R.id.ivDetail;
            AppCompatImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivOnline;
            AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.llFriend;
            LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
            if (llFriend == null) {
                break missingId;
            }

            id = R.id.right_view;
            AppCompatImageView rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            // The root must be a SwipeLayout; any other root type throws ClassCastException here,
            // not the missing-view exception.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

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

            return new RowGroupsMemberBinding((SwipeLayout) rootView, grpMemberParent, ivDetail,
                    ivIcon, ivOnline, llFriend, rightView, swipeLayout, tvName, tvUserId);
        }
        // Example: a layout without ivDetail passes the grp_member_parent check, then breaks with
        // id set to the ivDetail ID, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
