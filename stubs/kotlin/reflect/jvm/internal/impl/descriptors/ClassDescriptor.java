// Stand-in for kotlin-reflect's ClassDescriptor (type only).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface ClassDescriptor {
}
