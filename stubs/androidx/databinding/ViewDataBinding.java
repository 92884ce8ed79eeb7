// Stand-in for androidx.databinding.ViewDataBinding: maps tagged views, runs pending bindings on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private boolean mExecuting;

    /** The containing binding of an included layout. */
    public ViewDataBinding mContainingBinding;

    /**
     * Ignores localFieldCount and bindingComponent; the library sizes its field listeners from the
     * count and keeps the component.
     */
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void executeBindings();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Empty here; in the library, ViewDataBinding extends BaseObservable, which calls the
     * registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-looper Handler; the library waits for a Choreographer frame and skips
        // the rebind while its lifecycle owner is below STARTED.
        mHandler.post(() -> {
            synchronized (this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    public void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected void setRootTag(View view) {
        // Stored in a weak map, not as the view's R.id.dataBinding tag the library sets, so
        // view.getTag(id) never returns it.
        BINDINGS.put(view, this);
    }

    public static ViewDataBinding getBinding(View view) {
        return BINDINGS.get(view);
    }

    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && viewsWithIds.get(view.getId(), -1) >= 0) {
            int at = viewsWithIds.get(view.getId());
            if (bindings[at] == null) {
                bindings[at] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        int minInclude = 0;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            boolean included = false;
            if (layouts != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    for (int j = minInclude; j < layouts.length; j++) {
                        if (name.equals(layouts[j])) {
                            included = true;
                            minInclude = j + 1;
                            // Binds with a null component; the library passes the container's
                            // binding component on.
                            bindings[includes.indexes[index][j]] =
                                    DataBindingUtil.bind(null, child, includes.layoutIds[index][j]);
                            break;
                        }
                    }
                }
            }
            if (!included) {
                map(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Included layouts keyed by container slot. */
    public static final class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
