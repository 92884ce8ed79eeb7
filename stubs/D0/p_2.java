// Stand-in for media3 DefaultTsPayloadReaderFactory (renamed D0.p_2).
package D0;

import java.util.List;

public class p_2 {
    public final int flags;
    public final List<Object> formats;

    public p_2(int flags, List<Object> formats) {
        this.flags = flags;
        this.formats = formats;
    }
}
