/*
 * Binds the row_online_friends layout, rooted at a LinearLayout, to typed fields for an icon, an
 * accept container, a friend container and two text views. inflate creates the view tree and
 * passes its root to bind. bind finds the five required children by ID and returns the binding, or
 * throws naming the first ID not found. llCatRow is the root itself.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowOnlineFriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llAccept;

    @NonNull
    public final LinearLayout llCatRow;

    @NonNull
    public final LinearLayout llFriend;

    /**
     * Declared as a plain TextView, unlike tvName, so the layout may use any TextView subclass for
     * it.
     */
    @NonNull
    public final TextView tvJoined;

    @NonNull
    public final AppCompatTextView tvName;

    private RowOnlineFriendsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llAccept,
            @NonNull LinearLayout llCatRow, @NonNull LinearLayout llFriend,
            @NonNull TextView tvJoined, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llAccept = llAccept;
        this.llCatRow = llCatRow;
        this.llFriend = llFriend;
        this.tvJoined = tvJoined;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOnlineFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOnlineFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but attaching waits for the check
        // below, which calls addView on parent and so needs it non-null.
        View root = inflater.inflate(R.layout.row_online_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOnlineFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to that view's ID, so a break leaves the failing ID for
        // the message below.
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llAccept;
            LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
            if (llAccept == null) {
                break missingId;
            }

            // Root cast instead of a lookup; if the root is not a LinearLayout, ClassCastException
            // is thrown here.
            LinearLayout llCatRow = (LinearLayout) rootView;

            id = R.id.llFriend;
            LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
            if (llFriend == null) {
                break missingId;
            }

            id = R.id.tvJoined;
            TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
            if (tvJoined == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new RowOnlineFriendsBinding((LinearLayout) rootView, ivIcon, llAccept, llCatRow,
                    llFriend, tvJoined, tvName);
        }
        // Example: if llAccept is absent, the block breaks right after the ivIcon check passes,
        // and the message names the llAccept resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
