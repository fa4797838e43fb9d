/*
 * Binds the activity_test_time layout to typed fields for its LinearLayout root and 13 child
 * views. Among them are three parallel sets named for 5, 10 and 15, each made of an ImageView, a
 * LinearLayout and a TextView. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks the 13 views up by id and throws NullPointerException naming the first one it cannot
 * find; otherwise it builds the binding through the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityTestTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * Typed AppCompatImageView, unlike ibRefresh below, which is an ImageButton, because that is the
   * type bind looks it up as.
   */
  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final ImageButton ibRefresh;

  /**
   * The ivN, llN and tvN fields form matching triples for 5, 10 and 15. The binding does not link
   * them, so code that updates one set must change each field of that triple itself.
   */
  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv15;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll15;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvContinue;

  /**
   * Private, so every instance comes from bind with all 13 references already checked for null.
   */
  private ActivityTestTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView ibClose,
      @NonNull ImageButton ibRefresh, @NonNull ImageView iv10, @NonNull ImageView iv15,
      @NonNull ImageView iv5, @NonNull LinearLayout ll10, @NonNull LinearLayout ll15,
      @NonNull LinearLayout ll5, @NonNull TextView tv10, @NonNull TextView tv15,
      @NonNull TextView tv5, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ibClose = ibClose;
    this.ibRefresh = ibRefresh;
    this.iv10 = iv10;
    this.iv15 = iv15;
    this.iv5 = iv5;
    this.ll10 = ll10;
    this.ll15 = ll15;
    this.ll5 = ll5;
    this.tv10 = tv10;
    this.tv15 = tv15;
    this.tv5 = tv5;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself, which is the view bind needs; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_test_time, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null. The root is
      // attached before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the throw below can name the view that caused the
    // break.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv15;
      ImageView iv15 = ViewBindings.findChildViewById(rootView, id);
      if (iv15 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ll10;
      LinearLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll15;
      LinearLayout ll15 = ViewBindings.findChildViewById(rootView, id);
      if (ll15 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Last of the 13 lookups. The checks run in a fixed order, so if tvContinue and avatar were
      // both missing, the error would name avatar.
      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ActivityTestTimeBinding((LinearLayout) rootView, avatar, ibClose, ibRefresh, iv10,
          iv15, iv5, ll10, ll15, ll5, tv10, tv15, tv5, tvContinue);
    }
    // For a missing tv10 the id still equals R.id.tv10, and getResourceName returns its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
