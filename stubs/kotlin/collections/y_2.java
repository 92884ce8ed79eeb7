// Stand-in for a renamed kotlin.collections mapOf: I(pairs) is an ordered map of the pairs.
package kotlin.collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class y_2 {
    @SafeVarargs
    public static <K, V> Map<K, V> I(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> p : pairs) map.put(p.getFirst(), p.getSecond());
        return map;
    }
}
