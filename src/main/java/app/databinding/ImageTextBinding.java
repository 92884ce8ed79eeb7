/*
 * Exposes one image and one text view from an inflated view tree. bind looks up text_image and
 * then text, and throws a NullPointerException naming whichever id is absent first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ImageTextBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // The image field comes from the view with id text_image; a view of another type there
      // throws ClassCastException.
      id = R.id.text_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root view is stored uncast, so any root type works.
      return new ImageTextBinding(rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
