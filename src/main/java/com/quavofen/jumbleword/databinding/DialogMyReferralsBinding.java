/*
 * Binds the dialog_my_referrals layout, rooted at a RelativeLayout, to eight typed children: a
 * dismiss image, four text views, a LinearLayoutCompat, a RecyclerView and a NestedScrollView.
 * Calls run from an inflate overload, which builds the tree, to bind, which finds each child by id
 * in a fixed order. bind returns a binding holding every view in a final field, or throws a
 * NullPointerException naming the first id it could not locate.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class DialogMyReferralsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView getCodeAndShare;

  @NonNull
  public final LinearLayoutCompat linButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView referNowToEmail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way to obtain an instance is through bind, after all eight children have
   * been found; argument order must match the call in bind.
   */
  private DialogMyReferralsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull TextView description,
      @NonNull TextView getCodeAndShare, @NonNull LinearLayoutCompat linButtons,
      @NonNull RecyclerView recyclerView, @NonNull TextView referNowToEmail,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.description = description;
    this.getCodeAndShare = getCodeAndShare;
    this.linButtons = linButtons;
    this.recyclerView = recyclerView;
    this.referNowToEmail = referNowToEmail;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the new root, while parent still shapes
    // its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_my_referrals, parent, false);
    // attachToParent true with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyReferralsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break skips the return and leaves id at the first child that was missing.
    missingId: {
      // The search covers only the children of rootView, so the root's own id would not match
      // here.
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.get_code_and_share;
      TextView getCodeAndShare = ViewBindings.findChildViewById(rootView, id);
      if (getCodeAndShare == null) {
        break missingId;
      }

      id = R.id.lin_buttons;
      LinearLayoutCompat linButtons = ViewBindings.findChildViewById(rootView, id);
      if (linButtons == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refer_now_to_email;
      TextView referNowToEmail = ViewBindings.findChildViewById(rootView, id);
      if (referNowToEmail == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw, even after all lookups
      // succeed.
      return new DialogMyReferralsBinding((RelativeLayout) rootView, btnDismiss, description,
          getCodeAndShare, linButtons, recyclerView, referNowToEmail, scrollView, tvTitle);
    }
    // If recycler_view is the first id missing, lookups stop there, so refer_now_to_email and the
    // later ids are never searched and the message names recycler_view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
