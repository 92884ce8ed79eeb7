/*
 * Wraps a view tree that is already inflated and exposes four of its children as typed fields. It
 * has no inflate method, so the caller supplies the root to bind. bind looks up five ids in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The root is stored as given, with no cast, so any View type is accepted.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.widget.CostTextView;
import com.lib.mine.widget.AnchorInfoMessageView;

public final class AnchorInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CostTextView cost;

  @NonNull
  public final LinearLayoutCompat messageLayout;

  @NonNull
  public final AnchorInfoMessageView messageView;

  public AnchorInfoBinding(@NonNull View rootView, @NonNull AppCompatTextView title,
      @NonNull CostTextView cost, @NonNull LinearLayoutCompat messageLayout,
      @NonNull AnchorInfoMessageView messageView) {
    this.rootView = rootView;
    this.title = title;
    this.cost = cost;
    this.messageLayout = messageLayout;
    this.messageView = messageView;
  }

  @NonNull
  public static AnchorInfoBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // The icon view must be present for binding to succeed, but it is only checked; no field
      // holds it.
      id = R.id.icon;
      LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cost;
      CostTextView cost = (CostTextView) ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      // The messageLayout field is filled from the view whose id is call_view, cast to
      // LinearLayoutCompat; a view of another type under that id throws ClassCastException.
      id = R.id.call_view;
      LinearLayoutCompat messageLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_view;
      AnchorInfoMessageView messageView = (AnchorInfoMessageView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is kept uncast, so this binding does not depend on the root's layout type.
      return new AnchorInfoBinding(rootView, title, cost, messageLayout, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
