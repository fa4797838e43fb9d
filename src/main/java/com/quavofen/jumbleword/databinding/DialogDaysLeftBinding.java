/*
 * Binds the views of the R.layout.dialog_days_left layout, an ImageButton, three
 * AppCompatTextViews, an image and two TextViews, to typed final fields. Either inflate method
 * inflates the layout and passes the root to bind; bind can also be called on a root inflated
 * elsewhere. bind finds seven children in a fixed order and throws at the first missing one, so
 * every field of a returned binding is non-null and the root is a RelativeLayout.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Objects exist only after bind has found every view, since the constructor is private.
 */
public final class DialogDaysLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnDismiss;

    @NonNull
    public final AppCompatTextView faq;

    @NonNull
    public final AppCompatTextView freeTrialIsEnding;

    @NonNull
    public final AppCompatImageView imgDaysLeft;

    @NonNull
    public final AppCompatTextView textDetails;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView upgradePlan;

    private DialogDaysLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnDismiss, @NonNull AppCompatTextView faq,
            @NonNull AppCompatTextView freeTrialIsEnding, @NonNull AppCompatImageView imgDaysLeft,
            @NonNull AppCompatTextView textDetails, @NonNull TextView tvTitle,
            @NonNull TextView upgradePlan) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.faq = faq;
        this.freeTrialIsEnding = freeTrialIsEnding;
        this.imgDaysLeft = imgDaysLeft;
        this.textDetails = textDetails;
        this.tvTitle = tvTitle;
        this.upgradePlan = upgradePlan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static DialogDaysLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, then adds the root to the parent only on request; attachToParent
     * true requires a non-null parent.
     */
    @NonNull
    public static DialogDaysLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_days_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which id is reported when several views are missing: the earliest in
     * this order wins.
     */
    @NonNull
    public static DialogDaysLeftBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check below skips the return and reaches the error code with id still
        // set.
        missingId: {
            id = R.id.btn_dismiss;
            ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.faq;
            AppCompatTextView faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.free_trial_is_ending;
            AppCompatTextView freeTrialIsEnding = ViewBindings.findChildViewById(rootView, id);
            if (freeTrialIsEnding == null) {
                break missingId;
            }

            id = R.id.img_days_left;
            AppCompatImageView imgDaysLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgDaysLeft == null) {
                break missingId;
            }

            id = R.id.text_details;
            AppCompatTextView textDetails = ViewBindings.findChildViewById(rootView, id);
            if (textDetails == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.upgrade_plan;
            TextView upgradePlan = ViewBindings.findChildViewById(rootView, id);
            if (upgradePlan == null) {
                break missingId;
            }

            // Reached only after all seven checks; the cast throws ClassCastException if the root
            // is not a RelativeLayout.
            return new DialogDaysLeftBinding((RelativeLayout) rootView, btnDismiss, faq,
                    freeTrialIsEnding, imgDaysLeft, textDetails, tvTitle, upgradePlan);
        }
        // Example: if faq and upgrade_plan are both missing, btn_dismiss is found, then the faq
        // lookup breaks first, so R.id.faq is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
