/*
 * Holds typed references to the views of one inflated jumble_level_item_4 layout: four
 * AppCompatTextView buttons, btn87 to btn90, and twelve AppCompatImageView stars, three per button
 * number. The inflate overloads inflate that layout and hand its root to bind. bind checks all
 * sixteen ids in a fixed order before calling the private constructor. If any id is absent, bind
 * throws a NullPointerException naming the first one missing, so an existing binding never has a
 * null field.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Instances come only from bind; the class itself never changes any view it holds.
 */
public final class JumbleLevelItem4Binding implements ViewBinding {
    /**
     * The root passed to bind, stored as a RelativeLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Four buttons here instead of five; bind visits them in order btn87, btn88, btn89, btn90.
     */
    @NonNull
    public final AppCompatTextView btn87;

    @NonNull
    public final AppCompatTextView btn88;

    @NonNull
    public final AppCompatTextView btn89;

    @NonNull
    public final AppCompatTextView btn90;

    /**
     * Twelve stars, three for each number from 87 to 90, for example star901 to star903 for 90.
     */
    @NonNull
    public final AppCompatImageView star871;

    @NonNull
    public final AppCompatImageView star872;

    @NonNull
    public final AppCompatImageView star873;

    @NonNull
    public final AppCompatImageView star881;

    @NonNull
    public final AppCompatImageView star882;

    @NonNull
    public final AppCompatImageView star883;

    @NonNull
    public final AppCompatImageView star891;

    @NonNull
    public final AppCompatImageView star892;

    @NonNull
    public final AppCompatImageView star893;

    @NonNull
    public final AppCompatImageView star901;

    @NonNull
    public final AppCompatImageView star902;

    @NonNull
    public final AppCompatImageView star903;

    /**
     * Called only once all sixteen lookups in bind have returned non-null views; it just stores
     * them.
     */
    private JumbleLevelItem4Binding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btn87, @NonNull AppCompatTextView btn88,
            @NonNull AppCompatTextView btn89, @NonNull AppCompatTextView btn90,
            @NonNull AppCompatImageView star871, @NonNull AppCompatImageView star872,
            @NonNull AppCompatImageView star873, @NonNull AppCompatImageView star881,
            @NonNull AppCompatImageView star882, @NonNull AppCompatImageView star883,
            @NonNull AppCompatImageView star891, @NonNull AppCompatImageView star892,
            @NonNull AppCompatImageView star893, @NonNull AppCompatImageView star901,
            @NonNull AppCompatImageView star902, @NonNull AppCompatImageView star903) {
        this.rootView = rootView;
        this.btn87 = btn87;
        this.btn88 = btn88;
        this.btn89 = btn89;
        this.btn90 = btn90;
        this.star871 = star871;
        this.star872 = star872;
        this.star873 = star873;
        this.star881 = star881;
        this.star882 = star882;
        this.star883 = star883;
        this.star891 = star891;
        this.star892 = star892;
        this.star893 = star893;
        this.star901 = star901;
        this.star902 = star902;
        this.star903 = star903;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JumbleLevelItem4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JumbleLevelItem4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root that bind needs
        // rather than parent.
        View root = inflater.inflate(R.layout.jumble_level_item_4, parent, false);
        // parent must be non-null when attachToParent is true; addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JumbleLevelItem4Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Setting id before each search means a break leaves the failing id in place for the
            // error message.
            id = R.id.btn_87;
            AppCompatTextView btn87 = ViewBindings.findChildViewById(rootView, id);
            if (btn87 == null) {
                break missingId;
            }

            id = R.id.btn_88;
            AppCompatTextView btn88 = ViewBindings.findChildViewById(rootView, id);
            if (btn88 == null) {
                break missingId;
            }

            id = R.id.btn_89;
            AppCompatTextView btn89 = ViewBindings.findChildViewById(rootView, id);
            if (btn89 == null) {
                break missingId;
            }

            id = R.id.btn_90;
            AppCompatTextView btn90 = ViewBindings.findChildViewById(rootView, id);
            if (btn90 == null) {
                break missingId;
            }

            // Stars are checked after the buttons, from 87 to 90 with suffixes 1 to 3. For
            // example, if star_88_1 is the only missing view, all four buttons and star_87_1 to
            // star_87_3 pass first, and then star_88_1 triggers the break.
            id = R.id.star_87_1;
            AppCompatImageView star871 = ViewBindings.findChildViewById(rootView, id);
            if (star871 == null) {
                break missingId;
            }

            id = R.id.star_87_2;
            AppCompatImageView star872 = ViewBindings.findChildViewById(rootView, id);
            if (star872 == null) {
                break missingId;
            }

            id = R.id.star_87_3;
            AppCompatImageView star873 = ViewBindings.findChildViewById(rootView, id);
            if (star873 == null) {
                break missingId;
            }

            id = R.id.star_88_1;
            AppCompatImageView star881 = ViewBindings.findChildViewById(rootView, id);
            if (star881 == null) {
                break missingId;
            }

            id = R.id.star_88_2;
            AppCompatImageView star882 = ViewBindings.findChildViewById(rootView, id);
            if (star882 == null) {
                break missingId;
            }

            id = R.id.star_88_3;
            AppCompatImageView star883 = ViewBindings.findChildViewById(rootView, id);
            if (star883 == null) {
                break missingId;
            }

            id = R.id.star_89_1;
            AppCompatImageView star891 = ViewBindings.findChildViewById(rootView, id);
            if (star891 == null) {
                break missingId;
            }

            id = R.id.star_89_2;
            AppCompatImageView star892 = ViewBindings.findChildViewById(rootView, id);
            if (star892 == null) {
                break missingId;
            }

            id = R.id.star_89_3;
            AppCompatImageView star893 = ViewBindings.findChildViewById(rootView, id);
            if (star893 == null) {
                break missingId;
            }

            id = R.id.star_90_1;
            AppCompatImageView star901 = ViewBindings.findChildViewById(rootView, id);
            if (star901 == null) {
                break missingId;
            }

            id = R.id.star_90_2;
            AppCompatImageView star902 = ViewBindings.findChildViewById(rootView, id);
            if (star902 == null) {
                break missingId;
            }

            id = R.id.star_90_3;
            AppCompatImageView star903 = ViewBindings.findChildViewById(rootView, id);
            if (star903 == null) {
                break missingId;
            }

            // Reaching this return means no lookup broke out, so every argument is non-null.
            return new JumbleLevelItem4Binding((RelativeLayout) rootView, btn87, btn88, btn89, btn90,
                    star871, star872, star873, star881, star882, star883, star891, star892, star893,
                    star901, star902, star903);
        }
        // getResourceName gives the id's full resource name, so the message names the view, not
        // its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before construction, so no incomplete binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
