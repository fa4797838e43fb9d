/*
 * Wraps the activity_neet_instruction_info layout, a ConstraintLayout with a close image, an
 * instruction heading and text, and a subject label plus info text for each of phy, chemistry,
 * botany and zoology. inflate builds the tree, and bind fetches all eleven children by id in
 * alphabetical order of their ids. Only then does the private constructor store them in final
 * public fields. A failure at any lookup skips the rest and throws, so a partly filled binding is
 * never returned.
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

public final class ActivityNeetInstructionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView botanyInfo;

  @NonNull
  public final TextView botanySubject;

  @NonNull
  public final AppCompatTextView chemistryInfo;

  @NonNull
  public final TextView chemistrySubject;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatTextView instruction;

  @NonNull
  public final AppCompatTextView instructionInfo;

  @NonNull
  public final AppCompatTextView phyInfo;

  /**
   * Unlike the other subject labels, this is typed AppCompatTextView rather than TextView, so the
   * view under phy_subject must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView phySubject;

  @NonNull
  public final AppCompatTextView zoologyInfo;

  @NonNull
  public final TextView zoologySubject;

  private ActivityNeetInstructionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView botanyInfo, @NonNull TextView botanySubject,
      @NonNull AppCompatTextView chemistryInfo, @NonNull TextView chemistrySubject,
      @NonNull AppCompatImageView cross, @NonNull AppCompatTextView instruction,
      @NonNull AppCompatTextView instructionInfo, @NonNull AppCompatTextView phyInfo,
      @NonNull AppCompatTextView phySubject, @NonNull AppCompatTextView zoologyInfo,
      @NonNull TextView zoologySubject) {
    this.rootView = rootView;
    this.botanyInfo = botanyInfo;
    this.botanySubject = botanySubject;
    this.chemistryInfo = chemistryInfo;
    this.chemistrySubject = chemistrySubject;
    this.cross = cross;
    this.instruction = instruction;
    this.instructionInfo = instructionInfo;
    this.phyInfo = phyInfo;
    this.phySubject = phySubject;
    this.zoologyInfo = zoologyInfo;
    this.zoologySubject = zoologySubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeetInstructionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout attributes are not turned into
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeetInstructionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for. The addView below attaches
    // instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_neet_instruction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeetInstructionInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // When adding a view, set id before its lookup and add a matching break, because the shared
      // error path relies on id for the name it reports.
      id = R.id.botany_info;
      AppCompatTextView botanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (botanyInfo == null) {
        break missingId;
      }

      id = R.id.botany_subject;
      TextView botanySubject = ViewBindings.findChildViewById(rootView, id);
      if (botanySubject == null) {
        break missingId;
      }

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

      id = R.id.phy_info;
      AppCompatTextView phyInfo = ViewBindings.findChildViewById(rootView, id);
      if (phyInfo == null) {
        break missingId;
      }

      id = R.id.phy_subject;
      // The static type of the result drives a cast at this assignment. A plain TextView under
      // phy_subject therefore throws ClassCastException rather than reaching the null check.
      AppCompatTextView phySubject = ViewBindings.findChildViewById(rootView, id);
      if (phySubject == null) {
        break missingId;
      }

      id = R.id.zoology_info;
      AppCompatTextView zoologyInfo = ViewBindings.findChildViewById(rootView, id);
      if (zoologyInfo == null) {
        break missingId;
      }

      id = R.id.zoology_subject;
      TextView zoologySubject = ViewBindings.findChildViewById(rootView, id);
      if (zoologySubject == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. The arguments must follow the constructor's
      // parameter order, since several neighbours share a type and a swap would still compile.
      return new ActivityNeetInstructionInfoBinding((ConstraintLayout) rootView, botanyInfo,
          botanySubject, chemistryInfo, chemistrySubject, cross, instruction, instructionInfo,
          phyInfo, phySubject, zoologyInfo, zoologySubject);
    }
    // id is the first lookup that came back null. If only zoology_subject is absent, the ten
    // earlier lookups pass and the message names zoology_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
