// Stand-in for kotlin-reflect's KClassImpl data holder (renamed a_2): its Java class.
package kotlin.reflect.jvm.internal;

public class a_2 {
    public Class<?> b;
}
