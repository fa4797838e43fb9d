/*
 * Wraps the video gallery layout, a ConstraintLayout root with a cross icon, a RecyclerView of
 * videos and a grades text view. inflate builds the tree and hands it to bind. bind checks the
 * three children by id and builds the binding only when all are present; otherwise it throws,
 * naming the first id that is absent.
 */
package com.quavofen.jumbleword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavofen.jumbleword.R;

/**
 * Binding for activity_video_gallery, used by VideoGalleryActivity.
 */
public final class ActivityVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final RecyclerView rcvVideos;

  @NonNull
  public final AppCompatTextView tvGrades;

  /**
   * Private constructor; bind has already proven each argument non-null.
   */
  private ActivityVideoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cross, @NonNull RecyclerView rcvVideos,
      @NonNull AppCompatTextView tvGrades) {
    this.rootView = rootView;
    this.cross = cross;
    this.rcvVideos = rcvVideos;
    this.tvGrades = tvGrades;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params that match it, but leaves attaching to the next
    // step. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order is cross, rcvVideos, tvGrades, and the first null decides id. If cross and
    // tvGrades are both absent, the message names cross.
    missingId: {
      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.rcvVideos;
      RecyclerView rcvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideos == null) {
        break missingId;
      }

      id = R.id.tvGrades;
      AppCompatTextView tvGrades = ViewBindings.findChildViewById(rootView, id);
      if (tvGrades == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed.
      return new ActivityVideoGalleryBinding((ConstraintLayout) rootView, cross, rcvVideos,
          tvGrades);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
