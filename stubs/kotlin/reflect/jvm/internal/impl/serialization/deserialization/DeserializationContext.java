// Stand-in for kotlin-reflect's DeserializationContext: its components.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public class DeserializationContext {
    public Object components;
}
