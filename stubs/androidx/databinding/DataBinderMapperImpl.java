// Stand-in for androidx.databinding.DataBinderMapperImpl: the generated mapper from layout id to binding class.
package androidx.databinding;

import android.view.View;

import app.binding.SignDialogBindingImpl;
import app.binding.SignItemBindingImpl;
import app.binding.SignRewardBindingImpl;

public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        // Checks only the tag's shape; the generated mapper requires each known layout's exact
        // tag.
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
        }
        switch (layoutId) {
            case 2131558518:
                return new SignDialogBindingImpl(view);
            case 2131558522:
                return new SignItemBindingImpl(view);
            case 2131558535:
                return new SignRewardBindingImpl(view);
            default:
                return null;
        }
    }
}
