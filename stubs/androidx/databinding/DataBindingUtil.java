// Stand-in for androidx.databinding.DataBindingUtil: binds a view through the generated mapper.
package androidx.databinding;

import android.view.View;

public final class DataBindingUtil {
    /**
     * Public here; the library keeps this mapper field private.
     */
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
