// Stand-in for kotlin-reflect's protobuf Parser (renamed b_2).
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.io.InputStream;

public interface b_2 {
    Object c(InputStream stream, Object registry);
}
