// Stand-in for the view-binding property delegate (renamed d_2): a() drops the binding.
package by.kirich1409.viewbindingdelegate;

public class d_2<T> {
    public T binding;

    public void a() {
        binding = null;
    }
}
