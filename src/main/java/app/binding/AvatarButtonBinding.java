/*
 * Binds one inflated layout to four typed view fields. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up six required descendants in a fixed order and throws on
 * the first one absent, naming its resource entry. Only four of the found views are kept in the
 * returned binding.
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

import com.lib.common.widget.CommonMainColorButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarButtonBinding implements ViewBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CommonMainColorButton button;

  @NonNull
  public final View overlay;

  @NonNull
  public final CircleImageView status;

  public AvatarButtonBinding(@NonNull ImageView avatar, @NonNull CommonMainColorButton button,
      @NonNull CircleImageView status, @NonNull View overlay) {
    this.avatar = avatar;
    this.button = button;
    this.status = status;
    this.overlay = overlay;
  }

  @NonNull
  public static AvatarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is left to the check
    // below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558517, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed, and the code after the block turns it
    // into the exception text.
    missingId: {
      id = 2131361928;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131361932;
      CommonMainColorButton button = (CommonMainColorButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362284;
      CircleImageView status = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = 2131362954;
      // The two text views must still exist, even though the constructor does not take them.
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362956;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363121;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root view is a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new AvatarButtonBinding(avatar, button, status, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
