// Stand-in for PictureSelector's RecyclerPreloadView: a RecyclerView with a load-more flag.
package com.luck.picture.lib.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPreloadView extends RecyclerView {
    private boolean enabledLoadMore;

    public RecyclerPreloadView(Context context) { super(context); }
    public boolean isEnabledLoadMore() { return enabledLoadMore; }
    public void setEnabledLoadMore(boolean b) { enabledLoadMore = b; }
}
