// Stand-in for CameraX's direct executor (renamed v.d_2).
package v;

import java.util.concurrent.Executor;

public class d_2 {
    public static Executor g() {
        return Runnable::run;
    }
}
