/*
 * View binding for a task row layout rooted in a ConstraintLayout. bind checks ten required
 * descendants in a fixed order and throws a NullPointerException naming the first absent one.
 * Seven of the found views go into the final fields. The inflate overloads build the tree from the
 * layout resource and always end in bind, so the same checks apply however the binding is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignTaskBinding implements ViewBinding {
  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final LinearLayoutCompat taskContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView rewardText;

  /**
   * The parameter order is iconOne, iconThree, iconTwo, and bind passes the icons in that same
   * order. Swapping parameters would silently swap the fields, because all three share a type.
   */
  public SignTaskBinding(@NonNull TextView dayLabel,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatImageView iconTwo, @NonNull LinearLayoutCompat taskContainer,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView rewardText) {
    this.dayLabel = dayLabel;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.taskContainer = taskContainer;
    this.titleText = titleText;
    this.rewardText = rewardText;
  }

  @NonNull
  public static SignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params and
    // leaves attaching to the flag below. A true flag needs a non-null parent.
    View root = inflater.inflate(2131558521, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTaskBinding bind(@NonNull View rootView) {
    int id;
    // Every break keeps id at the lookup that failed. The lookups are ordered, so when several
    // views are missing only the first in this sequence is reported.
    missingId: {
      id = 2131361929;
      TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = 2131362377;
      AppCompatImageView iconOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131362379;
      AppCompatImageView iconThree = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131362380;
      AppCompatImageView iconTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131362418;
      // iconView, title and titleContainer are required like the rest, even though no field
      // receives them.
      LinearLayoutCompat iconView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362419;
      LinearLayoutCompat taskContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = 2131362641;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362999;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = 2131363053;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363054;
      // This view, not title, becomes the rewardText field.
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new SignTaskBinding(dayLabel, iconOne, iconThree, iconTwo, taskContainer, titleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
