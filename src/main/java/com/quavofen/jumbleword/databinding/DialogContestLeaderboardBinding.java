/*
 * Binds the views of the R.layout.dialog_contest_leaderboard layout, including a RecyclerView, to
 * typed final fields for callers to fill and wire after inflation. Both inflate methods inflate
 * the layout and hand its root to bind, and bind can also take a root inflated elsewhere. bind
 * looks up seven children in turn and throws on the first one missing, while conParent is taken
 * from the root itself rather than found. Every field of a returned binding is non-null.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogContestLeaderboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avtar;

    /**
     * Refers to the same ConstraintLayout object as rootView and getRoot.
     */
    @NonNull
    public final ConstraintLayout conParent;

    @NonNull
    public final AppCompatImageView cross;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvKeepPlying;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvScores;

    @NonNull
    public final TextView tvTitle;

    private DialogContestLeaderboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avtar, @NonNull ConstraintLayout conParent,
            @NonNull AppCompatImageView cross, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvKeepPlying, @NonNull TextView tvRank, @NonNull TextView tvScores,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.avtar = avtar;
        this.conParent = conParent;
        this.cross = cross;
        this.recyclerView = recyclerView;
        this.tvKeepPlying = tvKeepPlying;
        this.tvRank = tvRank;
        this.tvScores = tvScores;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that passes no parent and never attaches.
     */
    @NonNull
    public static DialogContestLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContestLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; the root is added to it only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_contest_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast twice below, once for conParent and
     * once for the root field.
     */
    @NonNull
    public static DialogContestLeaderboardBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves id set to the lookup that failed, and the code after the block turns it
        // into an error.
        missingId: {
            id = R.id.avtar;
            AppCompatImageView avtar = ViewBindings.findChildViewById(rootView, id);
            if (avtar == null) {
                break missingId;
            }

            // No lookup happens here, so conParent can never be the cause of a missing-view error;
            // the cast throws ClassCastException if the root has another type.
            ConstraintLayout conParent = (ConstraintLayout) rootView;

            id = R.id.cross;
            AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_keep_plying;
            TextView tvKeepPlying = ViewBindings.findChildViewById(rootView, id);
            if (tvKeepPlying == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_scores;
            TextView tvScores = ViewBindings.findChildViewById(rootView, id);
            if (tvScores == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new DialogContestLeaderboardBinding((ConstraintLayout) rootView, avtar,
                    conParent, cross, recyclerView, tvKeepPlying, tvRank, tvScores, tvTitle);
        }
        // Example: with avtar and cross present but recycler_view absent, id is R.id.recycler_view
        // here, and getResourceName gives its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
