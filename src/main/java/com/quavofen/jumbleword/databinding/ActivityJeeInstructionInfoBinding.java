/*
 * Binds the views of the activity_jee_instruction_info layout to public final fields so callers
 * can reach them without their own lookups. Either inflate overload turns the layout resource into
 * a view tree and passes its root to bind. bind looks up nine child ids in a fixed order and calls
 * the private constructor only after all of them are found, so any instance that exists holds
 * every view. If an id is absent, bind throws instead of returning a partial object, and the
 * message names the first id that failed.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityJeeInstructionInfoBinding implements ViewBinding {

    /**
     * Reached only through getRoot. bind casts the view it receives to ConstraintLayout, so a root
     * of any other type throws a ClassCastException there.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * Each public view field is assigned once and is never null, because bind builds the object
     * only after every lookup has succeeded.
     */
    @NonNull public final AppCompatTextView chemistryInfo;
    @NonNull public final TextView chemistrySubject;
    @NonNull public final AppCompatImageView cross;
    @NonNull public final AppCompatTextView instruction;
    @NonNull public final AppCompatTextView instructionInfo;
    @NonNull public final AppCompatTextView mathInfo;
    @NonNull public final TextView mathSubject;
    @NonNull public final AppCompatTextView physicsInfo;
    @NonNull public final TextView physicsSubject;

    /**
     * Private, so bind is the only way to create an instance, and that keeps the non-null rule on
     * every field.
     */
    private ActivityJeeInstructionInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView chemistryInfo,
        @NonNull TextView chemistrySubject,
        @NonNull AppCompatImageView cross,
        @NonNull AppCompatTextView instruction,
        @NonNull AppCompatTextView instructionInfo,
        @NonNull AppCompatTextView mathInfo,
        @NonNull TextView mathSubject,
        @NonNull AppCompatTextView physicsInfo,
        @NonNull TextView physicsSubject
    ) {
        this.rootView = rootView;
        this.chemistryInfo = chemistryInfo;
        this.chemistrySubject = chemistrySubject;
        this.cross = cross;
        this.instruction = instruction;
        this.instructionInfo = instructionInfo;
        this.mathInfo = mathInfo;
        this.mathSubject = mathSubject;
        this.physicsInfo = physicsInfo;
        this.physicsSubject = physicsSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJeeInstructionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJeeInstructionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here. Inflating with attach true would return the parent
        // instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_jee_instruction_info, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails on this call with a NullPointerException, so
            // callers must supply a parent when they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJeeInstructionInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so after a break the id variable holds the
        // lookup that returned null. The block is left only by that break or by the return.
        missingId: {
            id = R.id.chemistry_info;
            AppCompatTextView chemistryInfo = ViewBindings.findChildViewById(rootView, id);
            if (chemistryInfo == null) {
                break missingId;
            }

            id = R.id.chemistry_subject;
            TextView chemistrySubject = ViewBindings.findChildViewById(rootView, id);
            if (chemistrySubject == null) {
                break missingId;
            }

            id = R.id.cross;
            AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.instruction;
            AppCompatTextView instruction = ViewBindings.findChildViewById(rootView, id);
            if (instruction == null) {
                break missingId;
            }

            id = R.id.instruction_info;
            AppCompatTextView instructionInfo = ViewBindings.findChildViewById(rootView, id);
            if (instructionInfo == null) {
                break missingId;
            }

            id = R.id.math_info;
            AppCompatTextView mathInfo = ViewBindings.findChildViewById(rootView, id);
            if (mathInfo == null) {
                break missingId;
            }

            id = R.id.math_subject;
            TextView mathSubject = ViewBindings.findChildViewById(rootView, id);
            if (mathSubject == null) {
                break missingId;
            }

            id = R.id.physics_info;
            AppCompatTextView physicsInfo = ViewBindings.findChildViewById(rootView, id);
            if (physicsInfo == null) {
                break missingId;
            }

            id = R.id.physics_subject;
            TextView physicsSubject = ViewBindings.findChildViewById(rootView, id);
            if (physicsSubject == null) {
                break missingId;
            }

            return new ActivityJeeInstructionInfoBinding((ConstraintLayout) rootView, chemistryInfo,
                chemistrySubject, cross, instruction, instructionInfo, mathInfo, mathSubject,
                physicsInfo, physicsSubject);
        }
        // getResourceName gives the full package:type/entry form, so a missing cross view produces
        // a name ending in :id/cross.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
