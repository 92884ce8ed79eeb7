// Stand-in for a billing helper constant holder (renamed f5.c_2).
package f5;

public class c_2 {
    public static final Object a = new Object();
}
