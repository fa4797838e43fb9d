/*
 * Wraps one inflated jumble_level_item_2 layout and exposes its views as typed final fields: five
 * AppCompatTextView buttons and fifteen AppCompatImageView stars, three for each of btn96 through
 * btn100. Both inflate overloads inflate that layout and pass its root to bind, and bind is the
 * only caller of the private constructor. bind looks up every id under the root. The first id it
 * cannot find ends bind with a NullPointerException that names it, so a binding is built whole or
 * not at all and callers can read any field without a null check.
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
 * Apart from the optional addView in inflate, nothing here changes the views; callers make all
 * text and image changes through the public fields.
 */
public final class JumbleLevelItem2Binding implements ViewBinding {
    /**
     * The exact view passed to bind, narrowed to RelativeLayout; getRoot hands back this same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btn100 is looked up before btn96 to btn99 in bind, so when several buttons are absent the
     * error names btn_100.
     */
    @NonNull
    public final AppCompatTextView btn100;

    @NonNull
    public final AppCompatTextView btn96;

    @NonNull
    public final AppCompatTextView btn97;

    @NonNull
    public final AppCompatTextView btn98;

    @NonNull
    public final AppCompatTextView btn99;

    /**
     * Stars come in threes per number, star1001 to star1003 for 100 and likewise for 96 to 99;
     * bind checks all fifteen before the constructor runs, so none is ever null here.
     */
    @NonNull
    public final AppCompatImageView star1001;

    @NonNull
    public final AppCompatImageView star1002;

    @NonNull
    public final AppCompatImageView star1003;

    @NonNull
    public final AppCompatImageView star961;

    @NonNull
    public final AppCompatImageView star962;

    @NonNull
    public final AppCompatImageView star963;

    @NonNull
    public final AppCompatImageView star971;

    @NonNull
    public final AppCompatImageView star972;

    @NonNull
    public final AppCompatImageView star973;

    @NonNull
    public final AppCompatImageView star981;

    @NonNull
    public final AppCompatImageView star982;

    @NonNull
    public final AppCompatImageView star983;

    @NonNull
    public final AppCompatImageView star991;

    @NonNull
    public final AppCompatImageView star992;

    @NonNull
    public final AppCompatImageView star993;

    /**
     * Reached only from bind once all twenty lookups have succeeded; it stores each reference
     * unchanged and makes no checks of its own.
     */
    private JumbleLevelItem2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btn100,
            @NonNull AppCompatTextView btn96, @NonNull AppCompatTextView btn97,
            @NonNull AppCompatTextView btn98, @NonNull AppCompatTextView btn99,
            @NonNull AppCompatImageView star1001, @NonNull AppCompatImageView star1002,
            @NonNull AppCompatImageView star1003, @NonNull AppCompatImageView star961,
            @NonNull AppCompatImageView star962, @NonNull AppCompatImageView star963,
            @NonNull AppCompatImageView star971, @NonNull AppCompatImageView star972,
            @NonNull AppCompatImageView star973, @NonNull AppCompatImageView star981,
            @NonNull AppCompatImageView star982, @NonNull AppCompatImageView star983,
            @NonNull AppCompatImageView star991, @NonNull AppCompatImageView star992,
            @NonNull AppCompatImageView star993) {
        this.rootView = rootView;
        this.btn100 = btn100;
        this.btn96 = btn96;
        this.btn97 = btn97;
        this.btn98 = btn98;
        this.btn99 = btn99;
        this.star1001 = star1001;
        this.star1002 = star1002;
        this.star1003 = star1003;
        this.star961 = star961;
        this.star962 = star962;
        this.star963 = star963;
        this.star971 = star971;
        this.star972 = star972;
        this.star973 = star973;
        this.star981 = star981;
        this.star982 = star982;
        this.star983 = star983;
        this.star991 = star991;
        this.star992 = star992;
        this.star993 = star993;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JumbleLevelItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached and without a container's layout params;
        // the caller can add it to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JumbleLevelItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's own root rather than
        // parent, which is the view bind needs. A non-null parent still supplies layout params for
        // that root.
        View root = inflater.inflate(R.layout.jumble_level_item_2, parent, false);
        // Attaching by hand gives bind the same root as in the detached case. parent must be
        // non-null whenever attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root inflated earlier from jumble_level_item_2. The root must be a
     * RelativeLayout, otherwise the cast throws ClassCastException, and it does so only after
     * every lookup has succeeded.
     */
    @NonNull
    public static JumbleLevelItem2Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each step assigns id before searching, so on a break id already holds the failing
            // value with no extra bookkeeping.
            id = R.id.btn_100;
            // findChildViewById returns null when no matching view exists, and that null is what
            // triggers the break.
            AppCompatTextView btn100 = ViewBindings.findChildViewById(rootView, id);
            if (btn100 == null) {
                break missingId;
            }

            id = R.id.btn_96;
            AppCompatTextView btn96 = ViewBindings.findChildViewById(rootView, id);
            if (btn96 == null) {
                break missingId;
            }

            id = R.id.btn_97;
            AppCompatTextView btn97 = ViewBindings.findChildViewById(rootView, id);
            if (btn97 == null) {
                break missingId;
            }

            id = R.id.btn_98;
            AppCompatTextView btn98 = ViewBindings.findChildViewById(rootView, id);
            if (btn98 == null) {
                break missingId;
            }

            id = R.id.btn_99;
            AppCompatTextView btn99 = ViewBindings.findChildViewById(rootView, id);
            if (btn99 == null) {
                break missingId;
            }

            // Stars follow the buttons, grouped by number in the order 100, 96, 97, 98, 99, with
            // suffixes 1 to 3 inside each group. For example, if star_97_2 and star_99_1 are both
            // absent, the error names star_97_2, because its check comes first.
            id = R.id.star_100_1;
            AppCompatImageView star1001 = ViewBindings.findChildViewById(rootView, id);
            if (star1001 == null) {
                break missingId;
            }

            id = R.id.star_100_2;
            AppCompatImageView star1002 = ViewBindings.findChildViewById(rootView, id);
            if (star1002 == null) {
                break missingId;
            }

            id = R.id.star_100_3;
            AppCompatImageView star1003 = ViewBindings.findChildViewById(rootView, id);
            if (star1003 == null) {
                break missingId;
            }

            id = R.id.star_96_1;
            AppCompatImageView star961 = ViewBindings.findChildViewById(rootView, id);
            if (star961 == null) {
                break missingId;
            }

            id = R.id.star_96_2;
            AppCompatImageView star962 = ViewBindings.findChildViewById(rootView, id);
            if (star962 == null) {
                break missingId;
            }

            id = R.id.star_96_3;
            AppCompatImageView star963 = ViewBindings.findChildViewById(rootView, id);
            if (star963 == null) {
                break missingId;
            }

            id = R.id.star_97_1;
            AppCompatImageView star971 = ViewBindings.findChildViewById(rootView, id);
            if (star971 == null) {
                break missingId;
            }

            id = R.id.star_97_2;
            AppCompatImageView star972 = ViewBindings.findChildViewById(rootView, id);
            if (star972 == null) {
                break missingId;
            }

            id = R.id.star_97_3;
            AppCompatImageView star973 = ViewBindings.findChildViewById(rootView, id);
            if (star973 == null) {
                break missingId;
            }

            id = R.id.star_98_1;
            AppCompatImageView star981 = ViewBindings.findChildViewById(rootView, id);
            if (star981 == null) {
                break missingId;
            }

            id = R.id.star_98_2;
            AppCompatImageView star982 = ViewBindings.findChildViewById(rootView, id);
            if (star982 == null) {
                break missingId;
            }

            id = R.id.star_98_3;
            AppCompatImageView star983 = ViewBindings.findChildViewById(rootView, id);
            if (star983 == null) {
                break missingId;
            }

            id = R.id.star_99_1;
            AppCompatImageView star991 = ViewBindings.findChildViewById(rootView, id);
            if (star991 == null) {
                break missingId;
            }

            id = R.id.star_99_2;
            AppCompatImageView star992 = ViewBindings.findChildViewById(rootView, id);
            if (star992 == null) {
                break missingId;
            }

            id = R.id.star_99_3;
            AppCompatImageView star993 = ViewBindings.findChildViewById(rootView, id);
            if (star993 == null) {
                break missingId;
            }

            // All twenty views are known to be non-null here, which is what the @NonNull fields
            // rely on.
            return new JumbleLevelItem2Binding((RelativeLayout) rootView, btn100, btn96, btn97, btn98,
                    btn99, star1001, star1002, star1003, star961, star962, star963, star971, star972,
                    star973, star981, star982, star983, star991, star992, star993);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message; it throws Resources.NotFoundException itself if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before the constructor runs, so no partly filled binding ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
