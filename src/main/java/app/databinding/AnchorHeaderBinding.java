/*
 * Wraps a header layout with a ConstraintLayout root and exposes six of its children as typed
 * fields: a CommonMainColorButton, an AnchorHeaderView, three TextViews and a close ImageView.
 * inflate builds the view tree and passes it to bind. bind checks eleven child ids in ascending
 * order and stops at the first one absent. The constructor runs only after every lookup succeeds,
 * so each field holds a found view.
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

import com.lib.common.widget.AnchorHeaderView;
import com.lib.common.widget.CommonMainColorButton;
import com.lib.common.widget.CoverView;

public final class AnchorHeaderBinding implements ViewBinding {
  @NonNull
  public final CommonMainColorButton actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AnchorHeaderView headerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order, and four adjacent TextView parameters
   * share a type. Passing them positionally in field order would compile but put views in the
   * wrong fields.
   */
  public AnchorHeaderBinding(@NonNull CommonMainColorButton actionButton,
      @NonNull AnchorHeaderView headerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull ImageView closeIcon) {
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.headerView = headerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static AnchorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the inflated root instead of parent; the root is
    // added by hand afterwards. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All eleven lookups must return a view; the first null skips the constructor and goes to the
    // error path below.
    missingId: {
      id = 2131361932;
      // Each result is cast without a type check, so a view of another class under this id throws
      // ClassCastException rather than the missing-view NullPointerException.
      CommonMainColorButton actionButton = (CommonMainColorButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362284;
      AnchorHeaderView headerView = (AnchorHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = 2131362773;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362775;
      ConstraintLayout titleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362778;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362784;
      TextView subtitleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText2 == null) {
        break missingId;
      }

      id = 2131362953;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131362956;
      TextView countText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText2 == null) {
        break missingId;
      }

      id = 2131362957;
      TextView countText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText3 == null) {
        break missingId;
      }

      id = 2131363196;
      CoverView operateView = (CoverView) ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      id = 2131363228;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is built.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new AnchorHeaderBinding(actionButton, headerView, titleText, subtitleText, countText,
          closeIcon);
    }
    // Example: if every view up to countText3 is found but operateView is not, id is 2131363196
    // here. getResourceName throws Resources.NotFoundException instead if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
