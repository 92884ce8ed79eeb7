/*
 * Gives typed access to the views of the anchor_call layout so callers need no lookups of their
 * own. Both inflate methods build R.layout.anchor_call and pass its root to bind. bind searches
 * the root for six required child ids in a fixed order and builds the binding only if all six are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root must be a ConstraintLayout, because bind casts it to that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CommonTitleView;
import com.lib.mine.widget.AnchorInfoCallVIew;
import com.lib.mine.widget.AnchorInfoMessageView;

public final class AnchorCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final AnchorInfoCallVIew callView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AnchorInfoMessageView messageView;

  public AnchorCallBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler,
      @NonNull CommonTitleView titleView, @NonNull AnchorInfoCallVIew callView,
      @NonNull LinearLayout layout, @NonNull AnchorInfoMessageView messageView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleView = titleView;
    this.callView = callView;
    this.layout = layout;
    this.messageView = messageView;
  }

  @NonNull
  public static AnchorCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while the flag below decides attaching; when attachToParent is true, parent must not
    // be null or addView fails.
    View root = inflater.inflate(R.layout.anchor_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorCallBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    // Each step assigns id before its lookup, so breaking out of this labeled block leaves id set
    // to the view that was not found; preloading_img must exist, yet no field keeps it.
    missingId: {
      id = R.id.preloading_img;
      ImageView preloadingImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preloadingImg == null) {
        break missingId;
      }

      id = R.id.call_recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = (CommonTitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.call_view;
      AnchorInfoCallVIew callView = (AnchorInfoCallVIew) ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message_view;
      AnchorInfoMessageView messageView = (AnchorInfoMessageView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AnchorCallBinding((ConstraintLayout) rootView, recycler, titleView, callView,
          layout, messageView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
