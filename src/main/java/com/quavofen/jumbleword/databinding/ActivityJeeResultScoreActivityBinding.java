/*
 * Binds the activity_jee_result_score_activity layout, a LinearLayout root with twenty-five
 * required descendants, to public final fields. The text views come in chemistry, math and physics
 * sets named for total, right, wrong, unanswered, accuracy and accuracy questions. Alongside them
 * sit total score and time score views, the image views cross and qNA, the nested LinearLayout
 * topPanelLL, and the TextViews tvGameType and tvSubjects. inflate creates the tree and passes it
 * to bind. bind checks each id in one fixed sequence and calls the private constructor only when
 * all twenty-five are found; otherwise it throws with the first missing id's resource name.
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

public final class ActivityJeeResultScoreActivityBinding implements ViewBinding {

    /**
     * Reached only through getRoot, and it holds the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * The six chemistry fields, like the math and physics sets, are independent views. Nothing in
     * this class keeps their texts consistent with one another, so callers fill each set
     * themselves.
     */
    @NonNull public final AppCompatTextView chemistryAccuracy;
    @NonNull public final AppCompatTextView chemistryAccuracyQuestions;
    @NonNull public final AppCompatTextView chemistryRightQuestion;
    @NonNull public final AppCompatTextView chemistryTotalQuestion;
    @NonNull public final AppCompatTextView chemistryUnansweredQuestion;
    @NonNull public final AppCompatTextView chemistryWrongQuestion;
    /**
     * cross and qNA are the only image views, and both are non-null once bind has returned.
     */
    @NonNull public final AppCompatImageView cross;
    @NonNull public final AppCompatTextView mathAccuracy;
    @NonNull public final AppCompatTextView mathAccuracyQuestions;
    @NonNull public final AppCompatTextView mathRightQuestion;
    @NonNull public final AppCompatTextView mathTotalQuestion;
    @NonNull public final AppCompatTextView mathUnansweredQuestion;
    @NonNull public final AppCompatTextView mathWrongQuestion;
    /**
     * The physics set uses two prefixes: five fields start with phy, while the total is
     * physicsTotalQuestion, matching its id physics_total_question. Search for both spellings when
     * changing physics views.
     */
    @NonNull public final AppCompatTextView phyAccuracy;
    @NonNull public final AppCompatTextView phyAccuracyQuestions;
    @NonNull public final AppCompatTextView phyRightQuestion;
    @NonNull public final AppCompatTextView phyUnansweredQuestion;
    @NonNull public final AppCompatTextView phyWrongQuestion;
    @NonNull public final AppCompatTextView physicsTotalQuestion;
    @NonNull public final AppCompatImageView qNA;
    @NonNull public final AppCompatTextView timeScore;
    @NonNull public final LinearLayout topPanelLL;
    @NonNull public final AppCompatTextView totalScore;
    @NonNull public final TextView tvGameType;
    @NonNull public final TextView tvSubjects;

    /**
     * Takes the views in the same order bind finds them. Most arguments share one type, so
     * swapping two of them would still compile; keep this list and the call in bind aligned.
     */
    private ActivityJeeResultScoreActivityBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatTextView chemistryAccuracy,
        @NonNull AppCompatTextView chemistryAccuracyQuestions,
        @NonNull AppCompatTextView chemistryRightQuestion,
        @NonNull AppCompatTextView chemistryTotalQuestion,
        @NonNull AppCompatTextView chemistryUnansweredQuestion,
        @NonNull AppCompatTextView chemistryWrongQuestion,
        @NonNull AppCompatImageView cross,
        @NonNull AppCompatTextView mathAccuracy,
        @NonNull AppCompatTextView mathAccuracyQuestions,
        @NonNull AppCompatTextView mathRightQuestion,
        @NonNull AppCompatTextView mathTotalQuestion,
        @NonNull AppCompatTextView mathUnansweredQuestion,
        @NonNull AppCompatTextView mathWrongQuestion,
        @NonNull AppCompatTextView phyAccuracy,
        @NonNull AppCompatTextView phyAccuracyQuestions,
        @NonNull AppCompatTextView phyRightQuestion,
        @NonNull AppCompatTextView phyUnansweredQuestion,
        @NonNull AppCompatTextView phyWrongQuestion,
        @NonNull AppCompatTextView physicsTotalQuestion,
        @NonNull AppCompatImageView qNA,
        @NonNull AppCompatTextView timeScore,
        @NonNull LinearLayout topPanelLL,
        @NonNull AppCompatTextView totalScore,
        @NonNull TextView tvGameType,
        @NonNull TextView tvSubjects
    ) {
        this.rootView = rootView;
        this.chemistryAccuracy = chemistryAccuracy;
        this.chemistryAccuracyQuestions = chemistryAccuracyQuestions;
        this.chemistryRightQuestion = chemistryRightQuestion;
        this.chemistryTotalQuestion = chemistryTotalQuestion;
        this.chemistryUnansweredQuestion = chemistryUnansweredQuestion;
        this.chemistryWrongQuestion = chemistryWrongQuestion;
        this.cross = cross;
        this.mathAccuracy = mathAccuracy;
        this.mathAccuracyQuestions = mathAccuracyQuestions;
        this.mathRightQuestion = mathRightQuestion;
        this.mathTotalQuestion = mathTotalQuestion;
        this.mathUnansweredQuestion = mathUnansweredQuestion;
        this.mathWrongQuestion = mathWrongQuestion;
        this.phyAccuracy = phyAccuracy;
        this.phyAccuracyQuestions = phyAccuracyQuestions;
        this.phyRightQuestion = phyRightQuestion;
        this.phyUnansweredQuestion = phyUnansweredQuestion;
        this.phyWrongQuestion = phyWrongQuestion;
        this.physicsTotalQuestion = physicsTotalQuestion;
        this.qNA = qNA;
        this.timeScore = timeScore;
        this.topPanelLL = topPanelLL;
        this.totalScore = totalScore;
        this.tvGameType = tvGameType;
        this.tvSubjects = tvSubjects;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers get layout methods without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJeeResultScoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, which gives a detached root with no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJeeResultScoreActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root rather than the parent,
        // because bind must cast that root to LinearLayout.
        View root = inflater.inflate(R.layout.activity_jee_result_score_activity, parent, false);
        // A true flag with a null parent fails on the next call with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJeeResultScoreActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // findChildViewById searches the descendants of rootView but not rootView itself, so an id
        // placed on the root counts as missing. Each step stores its id first, so a break leaves
        // id naming the failed lookup.
        missingId: {
            id = R.id.chemistry_accuracy;
            AppCompatTextView chemistryAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (chemistryAccuracy == null) {
                break missingId;
            }

            id = R.id.chemistry_accuracy_questions;
            AppCompatTextView chemistryAccuracyQuestions = ViewBindings.findChildViewById(rootView, id);
            if (chemistryAccuracyQuestions == null) {
                break missingId;
            }

            id = R.id.chemistry_right_question;
            AppCompatTextView chemistryRightQuestion = ViewBindings.findChildViewById(rootView, id);
            if (chemistryRightQuestion == null) {
                break missingId;
            }

            id = R.id.chemistry_total_question;
            AppCompatTextView chemistryTotalQuestion = ViewBindings.findChildViewById(rootView, id);
            if (chemistryTotalQuestion == null) {
                break missingId;
            }

            id = R.id.chemistry_unanswered_question;
            AppCompatTextView chemistryUnansweredQuestion = ViewBindings.findChildViewById(rootView, id);
            if (chemistryUnansweredQuestion == null) {
                break missingId;
            }

            id = R.id.chemistry_wrong_question;
            AppCompatTextView chemistryWrongQuestion = ViewBindings.findChildViewById(rootView, id);
            if (chemistryWrongQuestion == null) {
                break missingId;
            }

            // cross is checked after the six chemistry views. If both chemistry_accuracy and cross
            // were absent, the exception would name chemistry_accuracy, because it is tried first.
            id = R.id.cross;
            AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.math_accuracy;
            AppCompatTextView mathAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (mathAccuracy == null) {
                break missingId;
            }

            id = R.id.math_accuracy_questions;
            AppCompatTextView mathAccuracyQuestions = ViewBindings.findChildViewById(rootView, id);
            if (mathAccuracyQuestions == null) {
                break missingId;
            }

            id = R.id.math_right_question;
            AppCompatTextView mathRightQuestion = ViewBindings.findChildViewById(rootView, id);
            if (mathRightQuestion == null) {
                break missingId;
            }

            id = R.id.math_total_question;
            AppCompatTextView mathTotalQuestion = ViewBindings.findChildViewById(rootView, id);
            if (mathTotalQuestion == null) {
                break missingId;
            }

            id = R.id.math_unanswered_question;
            AppCompatTextView mathUnansweredQuestion = ViewBindings.findChildViewById(rootView, id);
            if (mathUnansweredQuestion == null) {
                break missingId;
            }

            id = R.id.math_wrong_question;
            AppCompatTextView mathWrongQuestion = ViewBindings.findChildViewById(rootView, id);
            if (mathWrongQuestion == null) {
                break missingId;
            }

            id = R.id.phy_accuracy;
            AppCompatTextView phyAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (phyAccuracy == null) {
                break missingId;
            }

            id = R.id.phy_accuracy_questions;
            AppCompatTextView phyAccuracyQuestions = ViewBindings.findChildViewById(rootView, id);
            if (phyAccuracyQuestions == null) {
                break missingId;
            }

            id = R.id.phy_right_question;
            AppCompatTextView phyRightQuestion = ViewBindings.findChildViewById(rootView, id);
            if (phyRightQuestion == null) {
                break missingId;
            }

            id = R.id.phy_unanswered_question;
            AppCompatTextView phyUnansweredQuestion = ViewBindings.findChildViewById(rootView, id);
            if (phyUnansweredQuestion == null) {
                break missingId;
            }

            id = R.id.phy_wrong_question;
            AppCompatTextView phyWrongQuestion = ViewBindings.findChildViewById(rootView, id);
            if (phyWrongQuestion == null) {
                break missingId;
            }

            // physics_total_question is looked up after the phy_ ids, and this order decides which
            // id is reported. With phy_wrong_question and physics_total_question both absent,
            // phy_wrong_question is named.
            id = R.id.physics_total_question;
            AppCompatTextView physicsTotalQuestion = ViewBindings.findChildViewById(rootView, id);
            if (physicsTotalQuestion == null) {
                break missingId;
            }

            id = R.id.q_n_a;
            AppCompatImageView qNA = ViewBindings.findChildViewById(rootView, id);
            if (qNA == null) {
                break missingId;
            }

            id = R.id.time_score;
            AppCompatTextView timeScore = ViewBindings.findChildViewById(rootView, id);
            if (timeScore == null) {
                break missingId;
            }

            // topPanelLL is requested as a LinearLayout. A view with this id but of another type
            // would throw a ClassCastException at this assignment, not the missing-view error
            // below.
            id = R.id.topPanelLL;
            LinearLayout topPanelLL = ViewBindings.findChildViewById(rootView, id);
            if (topPanelLL == null) {
                break missingId;
            }

            id = R.id.total_score;
            AppCompatTextView totalScore = ViewBindings.findChildViewById(rootView, id);
            if (totalScore == null) {
                break missingId;
            }

            id = R.id.tvGameType;
            TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
            if (tvGameType == null) {
                break missingId;
            }

            // tvSubjects is the last check, so reaching the return means all twenty-five lookups
            // succeeded.
            id = R.id.tvSubjects;
            TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjects == null) {
                break missingId;
            }

            // A root that is not a LinearLayout can pass every lookup and still throw a
            // ClassCastException on this cast.
            return new ActivityJeeResultScoreActivityBinding((LinearLayout) rootView, chemistryAccuracy,
                chemistryAccuracyQuestions, chemistryRightQuestion, chemistryTotalQuestion,
                chemistryUnansweredQuestion, chemistryWrongQuestion, cross, mathAccuracy,
                mathAccuracyQuestions, mathRightQuestion, mathTotalQuestion, mathUnansweredQuestion,
                mathWrongQuestion, phyAccuracy, phyAccuracyQuestions, phyRightQuestion,
                phyUnansweredQuestion, phyWrongQuestion, physicsTotalQuestion, qNA, timeScore,
                topPanelLL, totalScore, tvGameType, tvSubjects);
        }
        // The name comes back in the full package:id/entry form; a missing time score view, for
        // example, gives a name ending in :id/time_score.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException carrying that name, so a caller cannot
        // tell it apart from other null errors by exception type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
