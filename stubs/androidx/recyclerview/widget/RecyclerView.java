// Stand-in for androidx.recyclerview.widget.RecyclerView: creates, binds and lays out one view per item (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private int contentHeight;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(this);
            adapter.onDetachedFromRecyclerView(this);
        }
        adapter = newAdapter;
        for (ViewHolder holder : holders) {
            removeView(holder.itemView);
        }
        holders.clear();
        if (newAdapter != null) {
            newAdapter.observers.add(this);
            newAdapter.onAttachedToRecyclerView(this);
        }
        dataChanged();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        requestLayout();
    }

    /**
     * Ignored: the library uses this to skip relayout when adapter item changes cannot alter its
     * size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    /**
     * After dataChanged every item has a bound holder, so any in-range position gives one; the
     * library gives null for positions not laid out.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return NO_POSITION;
    }

    /**
     * Jumps at once with scrollTo, clamped to the content height; the library animates through the
     * layout manager's smooth scroller.
     */
    public void smoothScrollToPosition(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            int max = Math.max(0, contentHeight - getHeight());
            scrollTo(0, Math.max(0, Math.min(holder.itemView.getTop() - getPaddingTop(), max)));
        }
    }

    /** Brings the item views in line with the adapter: same-type views at a position are rebound in place. */
    void dataChanged() {
        // Rebinds every item at once, even off screen; the library marks views stale and rebinds
        // only what its next layout shows.
        int count = adapter == null ? 0 : adapter.getItemCount();
        state.itemCount = count;
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.itemViewType != type) {
                ViewHolder created = adapter.onCreateViewHolder(this, type);
                created.itemViewType = type;
                if (holder != null) {
                    removeView(holder.itemView);
                    holders.set(i, created);
                } else {
                    holders.add(created);
                }
                holder = created;
                if (holder.itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
                }
                addView(holder.itemView, i);
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            ViewHolder gone = holders.remove(holders.size() - 1);
            removeView(gone.itemView);
            gone.position = NO_POSITION;
        }
        requestLayout();
        invalidate();
    }

    private int spanCount() {
        // Without a layout manager this still lays items out as a list; the library skips layout
        // entirely then.
        return layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
    }

    /** Vertical list, or grid rows of spanCount equal cells; decoration offsets and margins around each item. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int span = spanCount();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int cell = Math.max(0, MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight()) / span;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, widthMode == MeasureSpec.UNSPECIFIED ? widthMode : MeasureSpec.EXACTLY);
        int height = 0;
        int width = 0;
        int row = 0;
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            View child = holder.itemView;
            Rect in = holder.insets;
            in.setEmpty();
            for (ItemDecoration decoration : decorations) {
                Rect r = new Rect();
                decoration.getItemOffsets(r, child, this, state);
                in.set(in.left + r.left, in.top + r.top, in.right + r.right, in.bottom + r.bottom);
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int h = lp.leftMargin + lp.rightMargin + in.left + in.right;
            int v = lp.topMargin + lp.bottomMargin + in.top + in.bottom;
            child.measure(getChildMeasureSpec(cellSpec, h, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), v, lp.height));
            width = Math.max(width, span > 1 ? cell * span : child.getMeasuredWidth() + h);
            row = Math.max(row, child.getMeasuredHeight() + v);
            if (i % span == span - 1 || i == holders.size() - 1) {
                height += row;
                row = 0;
            }
        }
        contentHeight = height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = spanCount();
        int cell = (r - l - getPaddingLeft() - getPaddingRight()) / span;
        int top = getPaddingTop();
        int row = 0;
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            View child = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            Rect in = holder.insets;
            int x = getPaddingLeft() + (i % span) * cell + lp.leftMargin + in.left;
            int y = top + lp.topMargin + in.top;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            row = Math.max(row, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + in.top + in.bottom);
            if (i % span == span - 1 || i == holders.size() - 1) {
                top += row;
                row = 0;
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(c, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Accepts any margin params; the library also asks its layout manager and wants its own
        // LayoutParams type.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Never throws; the library throws IllegalStateException here when no layout manager is
        // set and asks that manager otherwise.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        final Rect insets = new Rect();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.dataChanged();
            }
        }
    }

    /**
     * Lacks onDrawOver, so decorations cannot draw above the items as the library's ItemDecoration
     * can.
     */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }
    }

    public abstract static class LayoutManager {
    }
}
