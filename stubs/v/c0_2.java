// Stand-in for CameraX SurfaceRequest (renamed v.c0_2): plain, keeps the provided surface and its releaser.
package v;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class c0_2 {
    public final Size b;
    public Surface surface;
    public Executor executor;
    public Consumer<Object> releaser;

    public c0_2(Size b) {
        this.b = b;
    }

    public void a(Surface surface, Executor executor, Consumer<Object> releaser) {
        this.surface = surface;
        this.executor = executor;
        this.releaser = releaser;
    }
}
