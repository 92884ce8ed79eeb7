/*
 * Exposes two text views from an inflated view tree. bind requires three child ids, checked in
 * order, and throws a NullPointerException naming the first one that is absent. The root is stored
 * uncast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public TextPairBinding(@NonNull View rootView, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // background_image must be present, but the image found is only checked and then dropped.
      id = R.id.background_image;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // textOne comes from first_text and textTwo from second_text.
      id = R.id.first_text;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Only the two text views reach the binding; the image lookup served as a presence check.
      return new TextPairBinding(rootView, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
