package databinding;

import android.view.View;

final class PayViews {
    private PayViews() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T req(int id, View rootView) {
        View view = la.a_2.l(id, rootView);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
