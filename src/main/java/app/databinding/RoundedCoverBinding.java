/*
 * Collects the children of a cover layout into typed fields: a RoundedImageView, play, pause and
 * share icons, a title, a scrim view, a FrameLayout, a ConstraintLayout and a ProgressBar. There
 * is only bind, so the caller supplies an already-inflated root, which is kept uncast. bind runs
 * nine lookups in ascending id order. It constructs the binding only after all nine succeed, and
 * otherwise throws NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCoverBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final View scrimView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Parameters follow lookup order, not field order. playIcon, pauseIcon and shareIcon are
   * adjacent ImageView arguments, so swapping them compiles but binds the wrong icons.
   */
  public RoundedCoverBinding(@NonNull View rootView, @NonNull RoundedImageView coverImage,
      @NonNull ImageView playIcon, @NonNull ImageView pauseIcon, @NonNull ImageView shareIcon,
      @NonNull TextView titleText, @NonNull View scrimView, @NonNull FrameLayout frameContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.scrimView = scrimView;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static RoundedCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine ids rise in the same order as the constructor parameters, and the first null lookup
    // ends the search.
    missingId: {
      id = 2131362252;
      // The cast requires a RoundedImageView at this id; a plain ImageView there throws
      // ClassCastException.
      RoundedImageView coverImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362253;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = 2131362254;
      ImageView pauseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = 2131362329;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = 2131363139;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363140;
      // The result is taken as a plain View with no cast, so any widget with this id satisfies the
      // lookup.
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = 2131363141;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131363142;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363266;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      return new RoundedCoverBinding(rootView, coverImage, playIcon, pauseIcon, shareIcon, titleText,
          scrimView, frameContainer, contentLayout, loadingBar);
    }
    // Example: if coverImage through titleText are found but scrimView is not, id is 2131363140
    // here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
