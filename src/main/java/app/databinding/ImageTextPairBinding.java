/*
 * Exposes one image and two text views from an inflated view tree. bind requires four child ids in
 * order. On the first absent id it throws a NullPointerException naming that id, and otherwise
 * builds the binding from three of the views found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextPairBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public ImageTextPairBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.image = image;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static ImageTextPairBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // background_image must exist, but the view found here is only checked and not stored in any
      // field.
      id = R.id.background_image;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The image field comes from item_image, not background_image.
      id = R.id.item_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Three views reach the constructor; the background image lookup served only as a presence
      // check.
      return new ImageTextPairBinding(rootView, image, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
