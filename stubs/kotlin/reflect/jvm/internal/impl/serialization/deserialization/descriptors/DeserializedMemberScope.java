// Stand-in for kotlin-reflect's DeserializedMemberScope: its deserialization context.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;

public class DeserializedMemberScope {
    public DeserializationContext c = new DeserializationContext();
}
