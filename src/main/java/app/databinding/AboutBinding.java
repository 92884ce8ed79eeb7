/*
 * Binds an inflated layout with a LinearLayout root to two typed child views, an AboutInfoView and
 * a CommonTitleView. Both inflate overloads hand the new view tree to bind. bind looks each child
 * up by resource id. It returns a filled binding only when both children are found; otherwise it
 * throws NullPointerException naming the id that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CommonTitleView;
import com.lib.mine.widget.AboutInfoView;

public final class AboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AboutInfoView aboutInfoView;

  @NonNull
  public final CommonTitleView titleView;

  public AboutBinding(@NonNull LinearLayout rootView, @NonNull AboutInfoView aboutInfoView,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.aboutInfoView = aboutInfoView;
    this.titleView = titleView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than parent, so
    // bind sees the layout's own root; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131558458, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131363153;
      AboutInfoView aboutInfoView = (AboutInfoView) ViewBindings.findChildViewById(rootView, id);
      if (aboutInfoView == null) {
        break missingId;
      }

      id = 2131363281;
      CommonTitleView titleView = (CommonTitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new AboutBinding((LinearLayout) rootView, aboutInfoView, titleView);
    }
    // Example: if aboutInfoView is found but titleView is not, id still holds 2131363281 here.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
