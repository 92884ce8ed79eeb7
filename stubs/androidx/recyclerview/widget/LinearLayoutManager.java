// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: RecyclerView lays its items out as a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
