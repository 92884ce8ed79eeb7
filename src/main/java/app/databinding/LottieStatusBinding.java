/*
 * Exposes a Lottie animation, a text view and a cost view from an inflated view tree. bind looks
 * up three ids in order and throws a NullPointerException naming the first one that is absent. The
 * root is stored uncast.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.widget.CostTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView text;

  @NonNull
  public final CostTextView cost;

  public LottieStatusBinding(@NonNull View rootView, @NonNull LottieAnimationView animation,
      @NonNull TextView text, @NonNull CostTextView cost) {
    this.rootView = rootView;
    this.animation = animation;
    this.text = text;
    this.cost = cost;
  }

  @NonNull
  public static LottieStatusBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // The animation field is filled from the view with id icon.
      id = R.id.icon;
      LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The text field is filled from the view with id title, cast to TextView.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cost;
      CostTextView cost = (CostTextView) ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      // All three views found reach the constructor, in the order the lookups ran.
      return new LottieStatusBinding(rootView, icon, title, cost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
