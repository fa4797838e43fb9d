/*
 * Binds the activity_collectible layout's six required children to typed fields under a
 * LinearLayoutCompat root. The two inflate methods build the tree and delegate to bind, which
 * searches for each child in a fixed order. It builds an instance only when all six are found and
 * otherwise throws, naming the first id it could not find. The binding holds no other state than
 * these view references.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

public final class ActivityCollectibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView areaImage;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The only container among the bound children. Lookups search below the root at any depth, so
   * views nested inside it are found the same way as its siblings.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView userStars;

  private ActivityCollectibleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView areaImage, @NonNull AppCompatImageView arrowBack,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatTextView userStars) {
    this.rootView = rootView;
    this.areaImage = areaImage;
    this.arrowBack = arrowBack;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.userStars = userStars;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. An attachToParent of true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_collectible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectibleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order is area_image, arrow_back, recycler_view, title, toolbar, user_stars. If the
      // first five are present and only user_stars is absent, the break leaves id as
      // R.id.user_stars and that name appears in the message.
      id = R.id.area_image;
      AppCompatImageView areaImage = ViewBindings.findChildViewById(rootView, id);
      if (areaImage == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable type decides the cast applied to the found view, so the toolbar id must
      // belong to a RelativeLayout or a subclass of it.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_stars;
      AppCompatTextView userStars = ViewBindings.findChildViewById(rootView, id);
      if (userStars == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null views. The root must be a
      // LinearLayoutCompat for this cast to succeed.
      return new ActivityCollectibleBinding((LinearLayoutCompat) rootView, areaImage, arrowBack,
          recyclerView, title, toolbar, userStars);
    }
    // Builds the message from the resource name of the failing id, not its number, so the log
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
