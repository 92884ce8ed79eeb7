// Stand-in for CameraX SurfaceRequest: plain, keeps the provided surface and its releaser.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class SurfaceRequest {
    private final Size resolution;
    public Surface surface;
    public Executor executor;
    public Consumer<Object> releaser;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /**
     * Only stores its arguments; CameraX later calls the releaser, but here it is never called.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Object> releaser) {
        this.surface = surface;
        this.executor = executor;
        this.releaser = releaser;
    }
}
