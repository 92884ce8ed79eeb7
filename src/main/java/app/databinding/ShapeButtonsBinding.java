/*
 * Binds a layout with a ConstraintLayout root to two ShapeTextView buttons and a message TextView.
 * inflate creates the tree and hands it to bind. bind performs four lookups and builds the binding
 * only after all four succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.ShapeTextView;

public final class ShapeButtonsBinding implements ViewBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ShapeTextView primaryButton;

  @NonNull
  public final ShapeTextView secondaryButton;

  /**
   * primaryButton and secondaryButton share a type, so swapping these two arguments compiles but
   * binds each button to the other's field.
   */
  public ShapeButtonsBinding(@NonNull ShapeTextView primaryButton,
      @NonNull ShapeTextView secondaryButton, @NonNull TextView messageText) {
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }

  @NonNull
  public static ShapeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Four ids are checked in ascending order, and all four must resolve before the constructor
    // runs.
    missingId: {
      id = 2131362788;
      ShapeTextView primaryButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362815;
      ShapeTextView secondaryButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362954;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131362956;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ShapeButtonsBinding(primaryButton, secondaryButton, messageText);
    }
    // Example: if messageText is found but the next lookup fails, id is 2131362956 here and that
    // id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
