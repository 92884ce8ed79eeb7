// Stand-in for media3 DefaultAudioSink's shared release executor.
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.ConditionVariable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultAudioSink {
    public static final Object releaseExecutorLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    public static void releaseAudioTrackAsync(AudioTrack track, ConditionVariable cv, AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
        // Unlike media3, the condition variable is not closed before the release is queued.
        synchronized (releaseExecutorLock) {
            if (releaseExecutor == null) releaseExecutor = Executors.newSingleThreadExecutor();
            pendingReleaseCount++;
            releaseExecutor.execute(new app.net.task.BackgroundTask(track, listener, new Handler(Looper.myLooper()), config, cv, 1));
        }
    }
}
