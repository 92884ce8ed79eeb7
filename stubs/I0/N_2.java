// Stand-in for media3 DefaultAudioSink's shared release executor (renamed I0.N_2).
package I0;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class N_2 {
    public static final Object m0 = new Object();
    public static ExecutorService n0;
    public static int o0;

    public static void releaseAudioTrackAsync(AudioTrack track, C.b_2 cv, M6.b_2 listener, O_2 config) {
        synchronized (m0) {
            if (n0 == null) n0 = Executors.newSingleThreadExecutor();
            o0++;
            n0.execute(new app.net.task.BackgroundTask(track, listener, new Handler(Looper.myLooper()), config, cv, 1));
        }
    }
}
