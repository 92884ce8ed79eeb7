// Stand-in for androidx.viewbinding.ViewBinding: marker interface of the view bindings.
package binder;

public interface LayoutBinding {
}
