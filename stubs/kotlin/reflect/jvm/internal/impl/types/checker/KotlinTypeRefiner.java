// Stand-in for kotlin-reflect's KotlinTypeRefiner (type only).
package kotlin.reflect.jvm.internal.impl.types.checker;

public interface KotlinTypeRefiner {
}
