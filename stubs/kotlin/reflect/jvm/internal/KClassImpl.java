// Stand-in for kotlin-reflect's KClassImpl: its Java class, and its Data (type only).
package kotlin.reflect.jvm.internal;

public class KClassImpl {
    public Class<?> jClass;

    public static class Data {
    }
}
