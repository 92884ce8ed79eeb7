// Stand-in for androidx.viewbinding.ViewBinding: marker interface of the view bindings.
package androidx.viewbinding;

public interface ViewBinding {
}
