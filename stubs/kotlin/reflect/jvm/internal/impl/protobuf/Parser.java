// Stand-in for kotlin-reflect's protobuf Parser.
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.io.InputStream;

public interface Parser {
    Object parseDelimitedFrom(InputStream stream, Object registry);
}
