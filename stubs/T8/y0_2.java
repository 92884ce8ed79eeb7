// Stand-in for kotlin-reflect's descriptor-to-Java-class lookup (renamed T8.y0_2): a static map.
package T8;

import java.util.HashMap;
import java.util.Map;

public class y0_2 {
    public static final Map<Z8.e, Class<?>> classes = new HashMap<>();

    public static Class<?> k(Z8.e descriptor) {
        return classes.get(descriptor);
    }
}
