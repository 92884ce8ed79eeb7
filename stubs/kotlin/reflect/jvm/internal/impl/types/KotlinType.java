// Stand-in for kotlin-reflect's KotlinType.
package kotlin.reflect.jvm.internal.impl.types;

public interface KotlinType {
    TypeConstructor getConstructor();
}
