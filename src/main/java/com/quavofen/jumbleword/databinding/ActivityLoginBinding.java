/*
 * Holds typed references to the views of the activity_login layout, so callers can reach each one
 * without looking it up again. An instance comes from one of the two inflate methods, which build
 * the view tree from that layout, or from bind, which wraps a tree that already exists. Both
 * inflate paths end in bind. bind looks up every required child by id in a fixed order. It either
 * passes all of them to the private constructor or throws, naming the first id it could not find,
 * so every field of a returned binding is non-null.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTerm;

  @NonNull
  public final AppCompatEditText etCode;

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
   * Looked up and stored as a TextView, so the layout may use any TextView subclass under this id.
   */
  @NonNull
  public final TextView ibTSignupbtn;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView leftArrow1;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final RecyclerView rcvAvatar;

  @NonNull
  public final RecyclerView rcvAvatar1;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final TextView tvDateOfYer;

  @NonNull
  public final TextView tvSignInEmail;

  @NonNull
  public final TextView tvTSignInEmail;

  @NonNull
  public final TextView tvTSignUpEmail;

  /**
   * Private, so in this class instances come only from bind, which checks each argument for null
   * before the call; the constructor only stores them.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox cbTerm, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etTName, @NonNull AppCompatEditText etTPassword,
      @NonNull AppCompatEditText etUserName, @NonNull ImageButton ibSignupbtn,
      @NonNull ImageButton ibTSignInbtn, @NonNull TextView ibTSignupbtn,
      @NonNull ImageView leftArrow, @NonNull ImageView leftArrow1, @NonNull LinearLayout llStudent,
      @NonNull LinearLayout llTeacher, @NonNull RecyclerView rcvAvatar,
      @NonNull RecyclerView rcvAvatar1, @NonNull ImageView rightArrow,
      @NonNull ImageView rightArrow1, @NonNull TextView tvDateOfYer,
      @NonNull TextView tvSignInEmail, @NonNull TextView tvTSignInEmail,
      @NonNull TextView tvTSignUpEmail) {
    this.rootView = rootView;
    this.cbTerm = cbTerm;
    this.etCode = etCode;
    this.etTName = etTName;
    this.etTPassword = etTPassword;
    this.etUserName = etUserName;
    this.ibSignupbtn = ibSignupbtn;
    this.ibTSignInbtn = ibTSignInbtn;
    this.ibTSignupbtn = ibTSignupbtn;
    this.leftArrow = leftArrow;
    this.leftArrow1 = leftArrow1;
    this.llStudent = llStudent;
    this.llTeacher = llTeacher;
    this.rcvAvatar = rcvAvatar;
    this.rcvAvatar1 = rcvAvatar1;
    this.rightArrow = rightArrow;
    this.rightArrow1 = rightArrow1;
    this.tvDateOfYer = tvDateOfYer;
    this.tvSignInEmail = tvSignInEmail;
    this.tvTSignInEmail = tvTSignInEmail;
    this.tvTSignUpEmail = tvTSignUpEmail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is still used to
    // build the root's layout params, and attaching is done by hand below. That way the view
    // passed to bind is the inflated root, not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id it was
    // searching for, and control falls through to the throw; the return inside runs only when
    // every lookup succeeds. Example: if both etCode and llTeacher are absent, the break happens
    // at etCode, so the message names etCode and llTeacher is never searched.
    missingId: {
      id = R.id.cbTerm;
      // findChildViewById returns a generic type that is cast to the local's declared class at
      // this assignment. A view with this id but a different class fails here with
      // ClassCastException rather than yielding null.
      AppCompatCheckBox cbTerm = ViewBindings.findChildViewById(rootView, id);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.tvDateOfYer;
      TextView tvDateOfYer = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfYer == null) {
        break missingId;
      }

      id = R.id.tvSignInEmail;
      TextView tvSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInEmail == null) {
        break missingId;
      }

      id = R.id.tvTSignInEmail;
      TextView tvTSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTSignInEmail == null) {
        break missingId;
      }

      id = R.id.tvTSignUpEmail;
      TextView tvTSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTSignUpEmail == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a CoordinatorLayout; any other root
      // type throws ClassCastException here, after all lookups have passed.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, cbTerm, etCode, etTName,
          etTPassword, etUserName, ibSignupbtn, ibTSignInbtn, ibTSignupbtn, leftArrow, leftArrow1,
          llStudent, llTeacher, rcvAvatar, rcvAvatar1, rightArrow, rightArrow1, tvDateOfYer,
          tvSignInEmail, tvTSignInEmail, tvTSignUpEmail);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
