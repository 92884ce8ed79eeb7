// Stand-in for kotlin-reflect's TypeConstructor.
package kotlin.reflect.jvm.internal.impl.types;

public interface TypeConstructor {
    Object getDeclarationDescriptor();
}
