/*
 * Binds the row_question layout, rooted at a ConstraintLayout, to typed fields for a guideline and
 * five text views. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds all six children by ID in field order and returns the binding, or throws naming
 * the first ID missing. Every field is required, so the guideline must exist in the layout for
 * binding to succeed.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class RowQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like the text views: a layout without guideline7 makes bind throw.
     */
    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final AppCompatTextView tvCorrectAns;

    @NonNull
    public final AppCompatTextView tvQuestion;

    @NonNull
    public final AppCompatTextView tvSkippedAns;

    /**
     * Bound from txt_correct_answer, whose ID uses a different naming style from tvCorrectAns; the
     * two are separate views.
     */
    @NonNull
    public final AppCompatTextView txtCorrectAnswer;

    @NonNull
    public final AppCompatTextView txtYourAnswer;

    private RowQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline7,
            @NonNull AppCompatTextView tvCorrectAns, @NonNull AppCompatTextView tvQuestion,
            @NonNull AppCompatTextView tvSkippedAns, @NonNull AppCompatTextView txtCorrectAnswer,
            @NonNull AppCompatTextView txtYourAnswer) {
        this.rootView = rootView;
        this.guideline7 = guideline7;
        this.tvCorrectAns = tvCorrectAns;
        this.tvQuestion = tvQuestion;
        this.tvSkippedAns = tvSkippedAns;
        this.txtCorrectAnswer = txtCorrectAnswer;
        this.txtYourAnswer = txtYourAnswer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional addView below does, and it throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.row_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: guideline7, tvCorrectAns, tvQuestion, tvSkippedAns,
        // txt_correct_answer, txt_your_answer. id is reassigned before each, and the first null
        // result breaks out with that ID.
        missingId: {
            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.tvCorrectAns;
            AppCompatTextView tvCorrectAns = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectAns == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvSkippedAns;
            AppCompatTextView tvSkippedAns = ViewBindings.findChildViewById(rootView, id);
            if (tvSkippedAns == null) {
                break missingId;
            }

            id = R.id.txt_correct_answer;
            AppCompatTextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
            if (txtCorrectAnswer == null) {
                break missingId;
            }

            id = R.id.txt_your_answer;
            AppCompatTextView txtYourAnswer = ViewBindings.findChildViewById(rootView, id);
            if (txtYourAnswer == null) {
                break missingId;
            }

            // All six children are non-null here; the root cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new RowQuestionBinding((ConstraintLayout) rootView, guideline7, tvCorrectAns,
                    tvQuestion, tvSkippedAns, txtCorrectAnswer, txtYourAnswer);
        }
        // Builds the message from the full resource name of the ID left in id, then throws
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
