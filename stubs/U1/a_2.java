// Stand-in for androidx.viewbinding.ViewBinding: marker interface of the view bindings.
package U1;

public interface a_2 {
}
