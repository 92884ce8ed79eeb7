/*
 * Exposes the avatar image, two text views and a tag view of an inflated view tree as typed
 * fields. The caller passes the root to bind. bind requires five child ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The root view is stored
 * uncast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleAvatarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ShapeTextView tagView;

  public CircleAvatarBinding(@NonNull View rootView, @NonNull CircleImageView avatar,
      @NonNull TextView nameText, @NonNull TextView textView, @NonNull ShapeTextView tagView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.textView = textView;
    this.tagView = tagView;
  }

  @NonNull
  public static CircleAvatarBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // avatar_frame must exist for the bind to succeed, but it is only checked and not stored.
      id = R.id.avatar_frame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.circle_avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The textView field comes from the view with id sign_text.
      id = R.id.sign_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      ShapeTextView tagView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Only four of the five views found are passed on; the frame image is left out.
      return new CircleAvatarBinding(rootView, avatar, nameText, textView, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
