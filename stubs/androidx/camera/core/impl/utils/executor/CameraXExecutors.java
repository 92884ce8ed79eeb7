// Stand-in for CameraX CameraXExecutors: its direct executor.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public class CameraXExecutors {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
