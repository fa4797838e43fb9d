/*
 * Holds typed references to the views of the activity_login_option layout, whose top element must
 * be a RelativeLayout. The inflate methods build the tree from that layout and hand it to bind;
 * bind also accepts a tree built elsewhere. bind fetches thirteen children by id and stops at the
 * first absent one, throwing with its resource name. Otherwise it passes them all to the private
 * constructor, so every field is non-null.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityLoginOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final AppCompatTextView contactUs;

  @NonNull
  public final AppCompatImageView gmail;

  @NonNull
  public final AppCompatTextView hello;

  @NonNull
  public final LinearLayoutCompat linSocialConnect;

  @NonNull
  public final LinearLayoutCompat linTermsCondition;

  /**
   * A separate field from the private root: it is filled by a child lookup in bind, not from the
   * cast root.
   */
  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final AppCompatTextView termsCondition;

  @NonNull
  public final AppCompatTextView textTeamSupport;

  @NonNull
  public final AppCompatTextView tvSLogin;

  @NonNull
  public final AppCompatTextView tvTLogin;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup; callers need
   * a cast to use subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView wtsUp;

  private ActivityLoginOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbCheck, @NonNull AppCompatTextView contactUs,
      @NonNull AppCompatImageView gmail, @NonNull AppCompatTextView hello,
      @NonNull LinearLayoutCompat linSocialConnect,
      @NonNull LinearLayoutCompat linTermsCondition, @NonNull RelativeLayout relParent,
      @NonNull AppCompatTextView termsCondition, @NonNull AppCompatTextView textTeamSupport,
      @NonNull AppCompatTextView tvSLogin, @NonNull AppCompatTextView tvTLogin, @NonNull View view,
      @NonNull AppCompatImageView wtsUp) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.contactUs = contactUs;
    this.gmail = gmail;
    this.hello = hello;
    this.linSocialConnect = linSocialConnect;
    this.linTermsCondition = linTermsCondition;
    this.relParent = relParent;
    this.termsCondition = termsCondition;
    this.textTeamSupport = textTeamSupport;
    this.tvSLogin = tvSLogin;
    this.tvTLogin = tvTLogin;
    this.view = view;
    this.wtsUp = wtsUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while returning the layout root itself, which is what bind needs; attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_login_option, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed check leaves id at the id being sought and jumps past the return to the throw.
    // Example: a layout lacking both lin_social_connect and wtsUp fails at lin_social_connect,
    // which is looked up first, so that name is reported.
    missingId: {
      id = R.id.cbCheck;
      AppCompatCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so search for contact_us, not
      // contactUs, when matching this view to the layout.
      id = R.id.contact_us;
      AppCompatTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.gmail;
      AppCompatImageView gmail = ViewBindings.findChildViewById(rootView, id);
      if (gmail == null) {
        break missingId;
      }

      id = R.id.hello;
      AppCompatTextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.lin_social_connect;
      LinearLayoutCompat linSocialConnect = ViewBindings.findChildViewById(rootView, id);
      if (linSocialConnect == null) {
        break missingId;
      }

      id = R.id.lin_terms_condition;
      LinearLayoutCompat linTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (linTermsCondition == null) {
        break missingId;
      }

      id = R.id.rel_parent;
      RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
      if (relParent == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      AppCompatTextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.text_team_support;
      AppCompatTextView textTeamSupport = ViewBindings.findChildViewById(rootView, id);
      if (textTeamSupport == null) {
        break missingId;
      }

      id = R.id.tvSLogin;
      AppCompatTextView tvSLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSLogin == null) {
        break missingId;
      }

      id = R.id.tvTLogin;
      AppCompatTextView tvTLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTLogin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wtsUp;
      AppCompatImageView wtsUp = ViewBindings.findChildViewById(rootView, id);
      if (wtsUp == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout; any other root type
      // throws ClassCastException after every lookup has passed.
      return new ActivityLoginOptionBinding((RelativeLayout) rootView, cbCheck, contactUs, gmail,
          hello, linSocialConnect, linTermsCondition, relParent, termsCondition, textTeamSupport,
          tvSLogin, tvTLogin, view, wtsUp);
    }
    // Reached only through a break; getResourceName gives the full "package:type/entry" name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
