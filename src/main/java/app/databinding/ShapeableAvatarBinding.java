/*
 * Binds an avatar layout with a FrameLayout root to five children: a Material ShapeableImageView,
 * two ImageViews, a LinearLayout and a TextView. It is used standalone through inflate and also
 * nested, because VideoSegmentBinding.bind calls this bind on an included view. bind performs five
 * lookups and either returns the binding or throws NullPointerException naming the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableAvatarBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView cornerImage;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView countText;

  /**
   * badgeImage and cornerImage are adjacent ImageView parameters, so swapping them compiles but
   * binds each to the wrong field.
   */
  public ShapeableAvatarBinding(@NonNull ShapeableImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull ImageView cornerImage,
      @NonNull LinearLayout actionContainer, @NonNull TextView countText) {
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.cornerImage = cornerImage;
    this.actionContainer = actionContainer;
    this.countText = countText;
  }

  @NonNull
  public static ShapeableAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeableAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root, which is then added manually; a null parent
    // with attachToParent set to true throws at addView.
    View root = inflater.inflate(2131558662, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeableAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five ids are resolved in ascending order, and the first null jumps to the error path.
    missingId: {
      id = 2131362365;
      // The cast requires the Material ShapeableImageView at this id, or a ClassCastException is
      // thrown.
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362366;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362370;
      ImageView cornerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerImage == null) {
        break missingId;
      }

      id = 2131362415;
      LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = 2131363035;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This also applies to the included view that
      // VideoSegmentBinding passes in.
      FrameLayout root = (FrameLayout) rootView;
      return new ShapeableAvatarBinding(avatarImage, badgeImage, cornerImage, actionContainer,
          countText);
    }
    // When this runs inside VideoSegmentBinding.bind, this exception propagates out of that
    // method, and the message names this layout's inner id rather than the include's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
