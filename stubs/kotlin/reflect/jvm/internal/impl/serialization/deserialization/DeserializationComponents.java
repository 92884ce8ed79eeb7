// Stand-in for kotlin-reflect's DeserializationComponents: its extension registry.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public class DeserializationComponents {
    public Object extensionRegistryLite;
}
