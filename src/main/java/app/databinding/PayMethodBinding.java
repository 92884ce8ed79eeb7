/*
 * Gives typed access to the pay_method layout, whose root must be a ConstraintLayout. The inflate
 * methods build R.layout.pay_method and pass its root to bind. bind checks eleven child ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. When all
 * eleven are found, eight of them are stored as fields; pay_icon, money_text and status_view are
 * required but not kept.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.component.StatusView;
import com.lib.common.widget.CommonTitleView;
import com.lib.mine.widget.PayMethodView;

public final class PayMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final PayMethodView payView;

  public PayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recycler, @NonNull TextView nameText, @NonNull TextView valueText,
      @NonNull TextView hintText, @NonNull CommonTitleView titleView, @NonNull View divider,
      @NonNull PayMethodView payView) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.nameText = nameText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.titleView = titleView;
    this.divider = divider;
    this.payView = payView;
  }

  @NonNull
  public static PayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // pay_icon has to be present for the bind to succeed, but this view is only checked.
      id = R.id.pay_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The image field comes from pay_image, looked up after pay_icon.
      id = R.id.pay_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pay_recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.pay_name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // money_text is required to exist but is not stored in any field.
      id = R.id.money_text;
      TextView moneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.pay_title_view;
      CommonTitleView titleView = (CommonTitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // divider is kept as a plain View, so no cast applies and any view type with this id is
      // accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pay_view;
      PayMethodView payView = (PayMethodView) ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      // status_view is the last required check; failing here still reports its name, since id was
      // set just before the lookup.
      id = R.id.status_view;
      StatusView statusView = (StatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; eight of the eleven views found are passed on.
      return new PayMethodBinding((ConstraintLayout) rootView, image, recycler, nameText, valueText,
          hintText, titleView, divider, payView);
    }
    // The message names the first id that is absent in lookup order; for example, if both
    // value_text and divider are absent, only value_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
