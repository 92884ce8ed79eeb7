/*
 * Wraps a header layout whose root must be a ConstraintLayout and exposes six of its descendants
 * as final fields. The inflate overloads create the tree and pass it to bind. bind checks twelve
 * required views in sequence, stops at the first missing one and throws a NullPointerException
 * built from that view's resource name. Views that are checked but not passed to the constructor
 * must still be present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CoverView;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Field order differs from parameter order, and bind passes the looked-up views by position, so
   * reordering the parameters here must be matched in the call at the end of bind.
   */
  public ProfileHeaderBinding(@NonNull ImageView badgeIcon, @NonNull ConstraintLayout layout,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View divider,
      @NonNull ImageView closeIcon) {
    this.badgeIcon = badgeIcon;
    this.layout = layout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false, so this method alone decides attachment, and
    // passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(2131558516, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still set to
    // the resource that was not found.
    missingId: {
      id = 2131361928;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131361932;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362263;
      // From here, several lookups only enforce presence: this CoverView, the two ImageViews,
      // labelText, the second CoverView and innerLayout are checked but not stored.
      CoverView shadowDivider = (CoverView) ViewBindings.findChildViewById(rootView, id);
      if (shadowDivider == null) {
        break missingId;
      }

      id = 2131362284;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362285;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362818;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362819;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362956;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363121;
      CoverView shadowHeader = (CoverView) ViewBindings.findChildViewById(rootView, id);
      if (shadowHeader == null) {
        break missingId;
      }

      id = 2131363125;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363151;
      ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131363228;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is another view type, so bind only
      // accepts a ConstraintLayout root.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ProfileHeaderBinding(badgeIcon, layout, subtitleText, titleText, divider,
          closeIcon);
    }
    // For example, if titleText is absent, id is the value assigned just before its lookup, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
