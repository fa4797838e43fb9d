/*
 * Binds the views of the R.layout.dialog_contest_congratulations layout to typed, final fields so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up twelve required child views in a fixed order and throws at the first one
 * that is absent, so a returned binding always has every field set. The object holds only these
 * view references and never changes after construction.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogContestCongratulationsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView cross;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final AppCompatImageView imgContest;

    @NonNull
    public final RelativeLayout relBorder;

    @NonNull
    public final RelativeLayout relItemScore;

    @NonNull
    public final RelativeLayout relRankScores;

    @NonNull
    public final TextView tvKeepPlying;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvScores;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtDontLooseHope;

    /**
     * Stores the references exactly as bind passes them and checks nothing itself, so bind must
     * have found all of them first.
     */
    private DialogContestCongratulationsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView cross, @NonNull RelativeLayout header,
            @NonNull AppCompatImageView imgContest, @NonNull RelativeLayout relBorder,
            @NonNull RelativeLayout relItemScore, @NonNull RelativeLayout relRankScores,
            @NonNull TextView tvKeepPlying, @NonNull TextView tvName, @NonNull TextView tvRank,
            @NonNull TextView tvScores, @NonNull TextView tvTitle,
            @NonNull TextView txtDontLooseHope) {
        this.rootView = rootView;
        this.cross = cross;
        this.header = header;
        this.imgContest = imgContest;
        this.relBorder = relBorder;
        this.relItemScore = relItemScore;
        this.relRankScores = relRankScores;
        this.tvKeepPlying = tvKeepPlying;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvScores = tvScores;
        this.tvTitle = tvTitle;
        this.txtDontLooseHope = txtDontLooseHope;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DialogContestCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContestCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here because attach is false;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.dialog_contest_congratulations, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first failure stops the rest.
     */
    @NonNull
    public static DialogContestCongratulationsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so it still names the missing view when control breaks out
        // of the block.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error
        // below; reaching the end of the block means all twelve views were found.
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

            id = R.id.rel_border;
            RelativeLayout relBorder = ViewBindings.findChildViewById(rootView, id);
            if (relBorder == null) {
                break missingId;
            }

            id = R.id.rel_item_score;
            RelativeLayout relItemScore = ViewBindings.findChildViewById(rootView, id);
            if (relItemScore == null) {
                break missingId;
            }

            id = R.id.rel_rank_scores;
            RelativeLayout relRankScores = ViewBindings.findChildViewById(rootView, id);
            if (relRankScores == null) {
                break missingId;
            }

            id = R.id.tv_keep_plying;
            TextView tvKeepPlying = ViewBindings.findChildViewById(rootView, id);
            if (tvKeepPlying == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            id = R.id.txt_dont_loose_hope;
            TextView txtDontLooseHope = ViewBindings.findChildViewById(rootView, id);
            if (txtDontLooseHope == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view of another type fails with a
            // ClassCastException even when every child exists.
            return new DialogContestCongratulationsBinding((RelativeLayout) rootView, cross, header,
                    imgContest, relBorder, relItemScore, relRankScores, tvKeepPlying, tvName,
                    tvRank, tvScores, tvTitle, txtDontLooseHope);
        }
        // Example: if cross and header are found but img_contest is not, id still holds
        // R.id.img_contest here and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so callers never
        // receive a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
