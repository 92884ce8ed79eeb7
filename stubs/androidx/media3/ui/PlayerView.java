// Stand-in for media3 PlayerView, only its SurfaceSyncGroupCompatV34 holder of the sync group.
package androidx.media3.ui;

public class PlayerView {
    public static final class SurfaceSyncGroupCompatV34 {
        public android.window.SurfaceSyncGroup surfaceSyncGroup;
    }
}
