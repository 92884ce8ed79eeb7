// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById: same lookup as la.a_2.l.
package finder;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return la.a_2.l(id, rootView);
    }
}
