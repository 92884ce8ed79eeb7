/*
 * Shared lookup for the hand-written bindings, turning a missing child into an immediate
 * NullPointerException that names the resource.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;

final class PayViews {
    private PayViews() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T req(int id, View rootView) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast is unchecked: a view of the wrong type fails with ClassCastException where the
        // caller assigns it.
        return (T) view;
    }
}
