// Stand-in for media3 DefaultAudioSink's shared release executor state (renamed I0.N_2).
package I0;

import java.util.concurrent.ExecutorService;

public class N_2 {
    public static final Object m0 = new Object();
    public static ExecutorService n0;
    public static int o0;
}
