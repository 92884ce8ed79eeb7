// Stand-in for a CameraX camera task (renamed g_2): plain.
package androidx.camera.camera2.internal;

public class g_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
