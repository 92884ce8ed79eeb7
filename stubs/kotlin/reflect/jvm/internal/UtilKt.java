// Stand-in for kotlin-reflect's UtilKt.toJavaClass (descriptor to Java class): a static map.
package kotlin.reflect.jvm.internal;

import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public class UtilKt {
    public static final Map<ClassDescriptor, Class<?>> classes = new HashMap<>();

    public static Class<?> toJavaClass(ClassDescriptor descriptor) {
        return classes.get(descriptor);
    }
}
