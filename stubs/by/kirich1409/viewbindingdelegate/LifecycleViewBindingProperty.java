// Stand-in for ViewBindingPropertyDelegate's LifecycleViewBindingProperty: clear() drops the binding.
package by.kirich1409.viewbindingdelegate;

public class LifecycleViewBindingProperty<T> {
    public T viewBinding;

    public void clear() {
        viewBinding = null;
    }
}
