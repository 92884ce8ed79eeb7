/*
 * Binds a layout with a ConstraintLayout root that holds an included avatar sub-layout, a
 * RecyclerView, a VideoSegmentProgressbar, an overlay View and a thumbnail ImageView. inflate
 * creates the tree and hands it to bind. bind first finds the included view and wraps it with
 * ShapeableAvatarBinding.bind, so the nested binding is built, or fails, before the outer lookups
 * run. The outer binding is constructed only after the remaining four lookups succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.mine.widget.VideoSegmentProgressbar;

public final class VideoSegmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The views of the included layout are reached through this nested binding's fields rather than
   * through fields of this class.
   */
  @NonNull
  public final ShapeableAvatarBinding includedBinding;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final VideoSegmentProgressbar progressBar;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final View overlayView;

  public VideoSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableAvatarBinding includedBinding, @NonNull RecyclerView listView,
      @NonNull VideoSegmentProgressbar progressBar, @NonNull View overlayView,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.listView = listView;
    this.progressBar = progressBar;
    this.thumbnailImage = thumbnailImage;
    this.overlayView = overlayView;
  }

  @NonNull
  public static VideoSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558463, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSegmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362399;
      // The include is found as a plain View; its own children are checked by the nested bind on
      // the next step.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // If the included layout lacks a required child or is not rooted in a FrameLayout, the
      // nested bind throws here and the outer lookups below never run.
      ShapeableAvatarBinding binding_includedBinding = ShapeableAvatarBinding.bind(includedBinding);

      id = 2131362629;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131363088;
      // The cast requires the custom VideoSegmentProgressbar at this id, or a ClassCastException
      // is thrown.
      VideoSegmentProgressbar progressBar = (VideoSegmentProgressbar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363152;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131363262;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new VideoSegmentBinding((ConstraintLayout) rootView, binding_includedBinding, listView,
          progressBar, overlayView, thumbnailImage);
    }
    // Example: if the include, list and progress bar are found but the overlay is not, id is
    // 2131363152 here and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
