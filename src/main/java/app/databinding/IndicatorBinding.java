/*
 * Pairs a RecyclerView with an IndicatorView from an inflated view tree. bind looks up recycler
 * and then indicator. If either is absent, it throws a NullPointerException naming it; otherwise
 * it stores both views along with the uncast root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.indicator.IndicatorView;

public final class IndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IndicatorView indicator;

  public IndicatorBinding(@NonNull View rootView, @NonNull RecyclerView recycler,
      @NonNull IndicatorView indicator) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.indicator = indicator;
  }

  @NonNull
  public static IndicatorBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // The recycler is looked up first, so if both views are absent the error names recycler.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null views.
      return new IndicatorBinding(rootView, recycler, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
