// Stand-in for androidx.recyclerview.widget.GridLayoutManager: span count read by RecyclerView's layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // Unchecked here; the library rejects span counts below one.
        this.spanCount = spanCount;
    }
}
