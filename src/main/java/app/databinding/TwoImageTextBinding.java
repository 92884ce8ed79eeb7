/*
 * Binds a layout with a ConstraintLayout root to two ImageViews, two TextViews and a separator
 * View. inflate creates the tree and delegates to bind. bind resolves five ids in ascending order.
 * It returns the binding only when all five are found, and otherwise throws NullPointerException
 * naming the first absent id.
 */
package app.databinding;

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

public final class TwoImageTextBinding implements ViewBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  /**
   * Parameters come as both images, then both texts, then the separator. Each same-type pair can
   * be swapped without a compile error, which would bind the wrong views.
   */
  public TwoImageTextBinding(@NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View separator) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.separator = separator;
  }

  @NonNull
  public static TwoImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(2131558653, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The images are looked up first, then the texts, then the separator, following ascending ids.
    missingId: {
      id = 2131362235;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362316;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362902;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362904;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363234;
      // The separator is a plain View with no cast, so any widget type with this id passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before
      // construction.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new TwoImageTextBinding(firstImage, secondImage, firstText, secondText, separator);
    }
    // Example: if both images and firstText are found but secondText is not, id is 2131362904 here
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
