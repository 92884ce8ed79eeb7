/*
 * Exposes an image and a RecyclerView from an inflated view tree as typed fields. bind needs three
 * child ids to be present, looked up in order, and throws a NullPointerException naming the first
 * one that is absent. The root is stored without a cast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageRecyclerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  public ImageRecyclerBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
  }

  @NonNull
  public static ImageRecyclerBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // The image field is filled from the view with id list_image.
      id = R.id.list_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // list_title must be present for bind to succeed, but the TextView found is only checked and
      // not stored.
      id = R.id.list_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the image and recycler reach the binding; the title lookup served as a presence
      // check.
      return new ImageRecyclerBinding(rootView, image, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
