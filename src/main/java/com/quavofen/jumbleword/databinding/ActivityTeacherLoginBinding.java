/*
 * Binds the views of the activity_teacher_login layout to typed fields, so calling code can reach
 * each widget without its own findViewById calls. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up 23 views by id under that root and throws at the first one
 * it cannot find; otherwise it builds the binding through the private constructor. The object
 * holds only view references and keeps no other state. It can also be built from an already
 * inflated view by calling bind directly.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityTeacherLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the CoordinatorLayout type, so callers get the
   * concrete layout class rather than a plain View. bind casts to this type, so the layout root
   * must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and every public field below is final and set once by the constructor from a lookup that
   * bind has already checked for null, so each stays non-null for the life of the binding.
   */
  @NonNull
  public final AppCompatCheckBox cbTerm;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etTEmail;

  @NonNull
  public final AppCompatEditText etTName;

  @NonNull
  public final AppCompatEditText etTPassword;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final ImageButton ibSignupbtn;

  @NonNull
  public final ImageButton ibTSignInbtn;

  /**
   * Typed as TextView, not ImageButton like the two fields before it, because bind looks it up as
   * a TextView; only TextView methods are available on it.
   */
  @NonNull
  public final TextView ibTSignupbtn;

  @NonNull
  public final ImageView ivGoStudent;

  @NonNull
  public final ImageView ivGoTeacher;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView leftArrow1;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTeacher;

  /**
   * The binding only holds the list and sets no adapter or layout manager; a RecyclerView shows no
   * items until the caller supplies both. The same holds for rcvAvatar1.
   */
  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final RecyclerView rcvAvatar1;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final TextView tvSignInEmail;

  @NonNull
  public final TextView tvTForgetPassword;

  @NonNull
  public final TextView tvTSignUpEmail;

  /**
   * Private, so bind is the only way to create an instance and every field has passed its null
   * check first.
   */
  private ActivityTeacherLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox cbTerm, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etTEmail,
      @NonNull AppCompatEditText etTName, @NonNull AppCompatEditText etTPassword,
      @NonNull AppCompatEditText etUserName, @NonNull ImageButton ibSignupbtn,
      @NonNull ImageButton ibTSignInbtn, @NonNull TextView ibTSignupbtn,
      @NonNull ImageView ivGoStudent, @NonNull ImageView ivGoTeacher, @NonNull ImageView leftArrow,
      @NonNull ImageView leftArrow1, @NonNull LinearLayout llStudent,
      @NonNull LinearLayout llTeacher, @NonNull RecyclerView rcvAvatar,
      @NonNull RecyclerView rcvAvatar1, @NonNull ImageView rightArrow,
      @NonNull ImageView rightArrow1, @NonNull TextView tvSignInEmail,
      @NonNull TextView tvTForgetPassword, @NonNull TextView tvTSignUpEmail) {
    this.rootView = rootView;
    this.cbTerm = cbTerm;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etTEmail = etTEmail;
    this.etTName = etTName;
    this.etTPassword = etTPassword;
    this.etUserName = etUserName;
    this.ibSignupbtn = ibSignupbtn;
    this.ibTSignInbtn = ibTSignInbtn;
    this.ibTSignupbtn = ibTSignupbtn;
    this.ivGoStudent = ivGoStudent;
    this.ivGoTeacher = ivGoTeacher;
    this.leftArrow = leftArrow;
    this.leftArrow1 = leftArrow1;
    this.llStudent = llStudent;
    this.llTeacher = llTeacher;
    this.rcvAvatar = rcvAvatar;
    this.rcvAvatar1 = rcvAvatar1;
    this.rightArrow = rightArrow;
    this.rightArrow1 = rightArrow1;
    this.tvSignInEmail = tvSignInEmail;
    this.tvTForgetPassword = tvTForgetPassword;
    this.tvTSignUpEmail = tvTSignUpEmail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root have nothing to build layout
    // params from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that match it. Passing false keeps
    // the root detached and makes inflate return the new root rather than the parent, and the new
    // root is the view bind must search.
    View root = inflater.inflate(R.layout.activity_teacher_login, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this call throws
      // NullPointerException. The view is attached before bind runs, so if bind then throws, the
      // root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup below breaks out of this block on null, which skips the return and falls through
    // to the throw after the block. The lookups run in a fixed order, so when several views are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.cbTerm;
      AppCompatCheckBox cbTerm = ViewBindings.findChildViewById(rootView, id);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etTEmail;
      AppCompatEditText etTEmail = ViewBindings.findChildViewById(rootView, id);
      if (etTEmail == null) {
        break missingId;
      }

      id = R.id.etTName;
      AppCompatEditText etTName = ViewBindings.findChildViewById(rootView, id);
      if (etTName == null) {
        break missingId;
      }

      id = R.id.etTPassword;
      AppCompatEditText etTPassword = ViewBindings.findChildViewById(rootView, id);
      if (etTPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ibSignupbtn;
      ImageButton ibSignupbtn = ViewBindings.findChildViewById(rootView, id);
      if (ibSignupbtn == null) {
        break missingId;
      }

      id = R.id.ibTSignInbtn;
      ImageButton ibTSignInbtn = ViewBindings.findChildViewById(rootView, id);
      if (ibTSignInbtn == null) {
        break missingId;
      }

      id = R.id.ibTSignupbtn;
      TextView ibTSignupbtn = ViewBindings.findChildViewById(rootView, id);
      if (ibTSignupbtn == null) {
        break missingId;
      }

      id = R.id.ivGoStudent;
      ImageView ivGoStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivGoStudent == null) {
        break missingId;
      }

      id = R.id.ivGoTeacher;
      ImageView ivGoTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTeacher == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.leftArrow1;
      ImageView leftArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow1 == null) {
        break missingId;
      }

      id = R.id.llStudent;
      LinearLayout llStudent = ViewBindings.findChildViewById(rootView, id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.llTeacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.rcvAvatar;
      RecyclerView rcvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar == null) {
        break missingId;
      }

      id = R.id.rcvAvatar1;
      RecyclerView rcvAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvatar1 == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow1;
      ImageView rightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.tvSignInEmail;
      TextView tvSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInEmail == null) {
        break missingId;
      }

      id = R.id.tvTForgetPassword;
      TextView tvTForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvTSignUpEmail;
      TextView tvTSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTSignUpEmail == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a CoordinatorLayout.
      return new ActivityTeacherLoginBinding((CoordinatorLayout) rootView, cbTerm, etCode, etEmail,
          etTEmail, etTName, etTPassword, etUserName, ibSignupbtn, ibTSignInbtn, ibTSignupbtn,
          ivGoStudent, ivGoTeacher, leftArrow, leftArrow1, llStudent, llTeacher, rcvAvatar,
          rcvAvatar1, rightArrow, rightArrow1, tvSignInEmail, tvTForgetPassword, tvTSignUpEmail);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing etEmail
    // leaves id at R.id.etEmail and yields a name ending in id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind. The local String can
    // share the label's name because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
