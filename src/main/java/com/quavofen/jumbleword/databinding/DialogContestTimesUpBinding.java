/*
 * Binds the views of the R.layout.dialog_contest_times_up layout to typed final fields. inflate
 * inflates the layout and passes the root to bind, which finds seven required children, cross
 * first and txt_dont_loose_hope last, and builds the binding only when all are present. If any is
 * absent, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null view. The instance keeps no other state.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Created only through bind, which has already checked every view passed to the private
 * constructor.
 */
public final class DialogContestTimesUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView cross;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final AppCompatImageView imgContest;

    @NonNull
    public final AppCompatImageView imgReward;

    @NonNull
    public final TextView tvKeepPlying;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtDontLooseHope;

    private DialogContestTimesUpBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView cross, @NonNull RelativeLayout header,
            @NonNull AppCompatImageView imgContest, @NonNull AppCompatImageView imgReward,
            @NonNull TextView tvKeepPlying, @NonNull TextView tvTitle,
            @NonNull TextView txtDontLooseHope) {
        this.rootView = rootView;
        this.cross = cross;
        this.header = header;
        this.imgContest = imgContest;
        this.imgReward = imgReward;
        this.tvKeepPlying = tvKeepPlying;
        this.tvTitle = tvTitle;
        this.txtDontLooseHope = txtDontLooseHope;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static DialogContestTimesUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContestTimesUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach as false keeps the inflater from adding the root, so the root is added
        // below at most once.
        View root = inflater.inflate(R.layout.dialog_contest_times_up, parent, false);
        // attachToParent true with a null parent fails on addView, so a parent is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first lookup that returns null; later ids are not checked.
     */
    @NonNull
    public static DialogContestTimesUpBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error code after
        // it.
        missingId: {
            id = R.id.cross;
            AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_contest;
            AppCompatImageView imgContest = ViewBindings.findChildViewById(rootView, id);
            if (imgContest == null) {
                break missingId;
            }

            id = R.id.img_reward;
            AppCompatImageView imgReward = ViewBindings.findChildViewById(rootView, id);
            if (imgReward == null) {
                break missingId;
            }

            id = R.id.tv_keep_plying;
            TextView tvKeepPlying = ViewBindings.findChildViewById(rootView, id);
            if (tvKeepPlying == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_dont_loose_hope;
            TextView txtDontLooseHope = ViewBindings.findChildViewById(rootView, id);
            if (txtDontLooseHope == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout; a root of any other type throws
            // ClassCastException here.
            return new DialogContestTimesUpBinding((RelativeLayout) rootView, cross, header,
                    imgContest, imgReward, tvKeepPlying, tvTitle, txtDontLooseHope);
        }
        // Example: if only img_reward is missing, the first three lookups pass, id becomes
        // R.id.img_reward, and the break lands here with that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
