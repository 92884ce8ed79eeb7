/*
 * Binds a profile layout with a NestedScrollView root to ten typed children: a circular avatar,
 * several TextViews, a ShapeTextView button, a CommonTitleView, a MemberShipBannerView, a divider
 * View and a LinearLayout container. The inflate overloads create the tree and pass it to bind.
 * bind makes fourteen lookups in ascending id order. Only when every one succeeds does it cast the
 * root and build the binding. Otherwise it throws NullPointerException naming the first id that is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CommonTitleView;
import com.lib.common.widget.ShapeTextView;
import com.lib.common.widget.banner.MemberShipBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ScrollProfileBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout must have a NestedScrollView root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MemberShipBannerView bannerView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order follows lookup order, not field order. detailText, hintText and labelText are
   * adjacent TextViews, so arguments swapped among them still compile.
   */
  public ScrollProfileBinding(@NonNull NestedScrollView rootView, @NonNull CircleImageView avatar,
      @NonNull TextView detailText, @NonNull TextView hintText, @NonNull TextView labelText,
      @NonNull ShapeTextView actionButton, @NonNull TextView valueText,
      @NonNull CommonTitleView titleView, @NonNull MemberShipBannerView bannerView,
      @NonNull View divider, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.detailText = detailText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.container = container;
    this.bannerView = bannerView;
    this.titleView = titleView;
    this.divider = divider;
    this.valueText = valueText;
  }

  @NonNull
  public static ScrollProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root itself; addView then attaches it by hand. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All fourteen lookups must succeed. The constructor receives ten of the found views plus the
    // root.
    missingId: {
      id = 2131362283;
      // The cast requires a CircleImageView at this id; another image class there throws
      // ClassCastException.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131362300;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131362332;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362830;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131362874;
      TextView detailText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = 2131362903;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362932;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362938;
      TextView labelText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = 2131362963;
      ShapeTextView actionButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362966;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363235;
      CommonTitleView titleView = (CommonTitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363236;
      MemberShipBannerView bannerView = (MemberShipBannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131363275;
      // The divider is fetched as a plain View with no cast, so a view of any type with this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363282;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passes, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new ScrollProfileBinding((NestedScrollView) rootView, avatar, detailText, hintText,
          labelText, actionButton, valueText, titleView, bannerView, divider, container);
    }
    // Example: if every view through bannerView is found but the divider is not, id is 2131363275
    // here and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
