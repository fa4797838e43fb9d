/*
 * Binds one inflated jumble_level_item_3 layout to typed final fields: five AppCompatTextView
 * buttons, btn91 to btn95, and fifteen AppCompatImageView stars, three per button number. inflate
 * builds the view tree and passes its root to bind. bind resolves all twenty ids in a fixed order
 * and builds the instance through the private constructor only when every view is present. A
 * single missing id stops binding with a NullPointerException that names that id, so any instance
 * a caller holds has all of its fields set.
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
 * The constructor is private, so the static bind is the only way to obtain an instance.
 */
public final class JumbleLevelItem3Binding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to RelativeLayout; getRoot returns it directly.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The five buttons are looked up in numeric order, btn91 first, so the lowest-numbered missing
     * button is the one reported.
     */
    @NonNull
    public final AppCompatTextView btn91;

    @NonNull
    public final AppCompatTextView btn92;

    @NonNull
    public final AppCompatTextView btn93;

    @NonNull
    public final AppCompatTextView btn94;

    @NonNull
    public final AppCompatTextView btn95;

    /**
     * Each button number from 91 to 95 has three stars with suffixes 1 to 3, for example star951
     * to star953 for 95, fifteen in all.
     */
    @NonNull
    public final AppCompatImageView star911;

    @NonNull
    public final AppCompatImageView star912;

    @NonNull
    public final AppCompatImageView star913;

    @NonNull
    public final AppCompatImageView star921;

    @NonNull
    public final AppCompatImageView star922;

    @NonNull
    public final AppCompatImageView star923;

    @NonNull
    public final AppCompatImageView star931;

    @NonNull
    public final AppCompatImageView star932;

    @NonNull
    public final AppCompatImageView star933;

    @NonNull
    public final AppCompatImageView star941;

    @NonNull
    public final AppCompatImageView star942;

    @NonNull
    public final AppCompatImageView star943;

    @NonNull
    public final AppCompatImageView star951;

    @NonNull
    public final AppCompatImageView star952;

    @NonNull
    public final AppCompatImageView star953;

    /**
     * Only assigns fields; bind has already rejected any null view before calling it.
     */
    private JumbleLevelItem3Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btn91,
            @NonNull AppCompatTextView btn92, @NonNull AppCompatTextView btn93,
            @NonNull AppCompatTextView btn94, @NonNull AppCompatTextView btn95,
            @NonNull AppCompatImageView star911, @NonNull AppCompatImageView star912,
            @NonNull AppCompatImageView star913, @NonNull AppCompatImageView star921,
            @NonNull AppCompatImageView star922, @NonNull AppCompatImageView star923,
            @NonNull AppCompatImageView star931, @NonNull AppCompatImageView star932,
            @NonNull AppCompatImageView star933, @NonNull AppCompatImageView star941,
            @NonNull AppCompatImageView star942, @NonNull AppCompatImageView star943,
            @NonNull AppCompatImageView star951, @NonNull AppCompatImageView star952,
            @NonNull AppCompatImageView star953) {
        this.rootView = rootView;
        this.btn91 = btn91;
        this.btn92 = btn92;
        this.btn93 = btn93;
        this.btn94 = btn94;
        this.btn95 = btn95;
        this.star911 = star911;
        this.star912 = star912;
        this.star913 = star913;
        this.star921 = star921;
        this.star922 = star922;
        this.star923 = star923;
        this.star931 = star931;
        this.star932 = star932;
        this.star933 = star933;
        this.star941 = star941;
        this.star942 = star942;
        this.star943 = star943;
        this.star951 = star951;
        this.star952 = star952;
        this.star953 = star953;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JumbleLevelItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root receives no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JumbleLevelItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root instead of parent; parent,
        // if given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.jumble_level_item_3, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the same root is bound either way.
        return bind(root);
    }

    @NonNull
    public static JumbleLevelItem3Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it identifies the view that
            // was not found.
            id = R.id.btn_91;
            // A null result, meaning no view with this id exists under the root, sends control
            // past the return to the error path.
            AppCompatTextView btn91 = ViewBindings.findChildViewById(rootView, id);
            if (btn91 == null) {
                break missingId;
            }

            id = R.id.btn_92;
            AppCompatTextView btn92 = ViewBindings.findChildViewById(rootView, id);
            if (btn92 == null) {
                break missingId;
            }

            id = R.id.btn_93;
            AppCompatTextView btn93 = ViewBindings.findChildViewById(rootView, id);
            if (btn93 == null) {
                break missingId;
            }

            id = R.id.btn_94;
            AppCompatTextView btn94 = ViewBindings.findChildViewById(rootView, id);
            if (btn94 == null) {
                break missingId;
            }

            id = R.id.btn_95;
            AppCompatTextView btn95 = ViewBindings.findChildViewById(rootView, id);
            if (btn95 == null) {
                break missingId;
            }

            // Stars are checked after all buttons, number by number from 91 to 95 and suffix 1 to
            // 3 within each. For example, if star_92_3 and star_94_1 are both absent, only
            // star_92_3 is reported.
            id = R.id.star_91_1;
            AppCompatImageView star911 = ViewBindings.findChildViewById(rootView, id);
            if (star911 == null) {
                break missingId;
            }

            id = R.id.star_91_2;
            AppCompatImageView star912 = ViewBindings.findChildViewById(rootView, id);
            if (star912 == null) {
                break missingId;
            }

            id = R.id.star_91_3;
            AppCompatImageView star913 = ViewBindings.findChildViewById(rootView, id);
            if (star913 == null) {
                break missingId;
            }

            id = R.id.star_92_1;
            AppCompatImageView star921 = ViewBindings.findChildViewById(rootView, id);
            if (star921 == null) {
                break missingId;
            }

            id = R.id.star_92_2;
            AppCompatImageView star922 = ViewBindings.findChildViewById(rootView, id);
            if (star922 == null) {
                break missingId;
            }

            id = R.id.star_92_3;
            AppCompatImageView star923 = ViewBindings.findChildViewById(rootView, id);
            if (star923 == null) {
                break missingId;
            }

            id = R.id.star_93_1;
            AppCompatImageView star931 = ViewBindings.findChildViewById(rootView, id);
            if (star931 == null) {
                break missingId;
            }

            id = R.id.star_93_2;
            AppCompatImageView star932 = ViewBindings.findChildViewById(rootView, id);
            if (star932 == null) {
                break missingId;
            }

            id = R.id.star_93_3;
            AppCompatImageView star933 = ViewBindings.findChildViewById(rootView, id);
            if (star933 == null) {
                break missingId;
            }

            id = R.id.star_94_1;
            AppCompatImageView star941 = ViewBindings.findChildViewById(rootView, id);
            if (star941 == null) {
                break missingId;
            }

            id = R.id.star_94_2;
            AppCompatImageView star942 = ViewBindings.findChildViewById(rootView, id);
            if (star942 == null) {
                break missingId;
            }

            id = R.id.star_94_3;
            AppCompatImageView star943 = ViewBindings.findChildViewById(rootView, id);
            if (star943 == null) {
                break missingId;
            }

            id = R.id.star_95_1;
            AppCompatImageView star951 = ViewBindings.findChildViewById(rootView, id);
            if (star951 == null) {
                break missingId;
            }

            id = R.id.star_95_2;
            AppCompatImageView star952 = ViewBindings.findChildViewById(rootView, id);
            if (star952 == null) {
                break missingId;
            }

            id = R.id.star_95_3;
            AppCompatImageView star953 = ViewBindings.findChildViewById(rootView, id);
            if (star953 == null) {
                break missingId;
            }

            // The return is the only normal exit; a break at any step skips it.
            return new JumbleLevelItem3Binding((RelativeLayout) rootView, btn91, btn92, btn93, btn94,
                    btn95, star911, star912, star913, star921, star922, star923, star931, star932,
                    star933, star941, star942, star943, star951, star952, star953);
        }
        // Turns the integer id into its resource name, such as package:id/entry, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves before any binding object exists, so callers never see one with
        // missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
