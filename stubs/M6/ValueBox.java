// Stand-in for a renamed library value holder: keeps a value and an int (or an int and a flag).
package M6;

public final class ValueBox {
    public final Object value;
    public final int n;

    public ValueBox(Object value, int n) {
        this.value = value;
        this.n = n;
    }

    public ValueBox(int n, boolean flag) {
        this(flag, n);
    }
}
