// Stand-in for CameraX Camera2CameraImpl (renamed i_2): plain; the fields and steps the close task reads.
package androidx.camera.camera2.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class i_2 {
    public enum State { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CONFIGURED, CLOSING, REOPENING, REOPENING_QUIRK, RELEASING, RELEASED }

    public static class StateCallback {
        public int errors;

        public void b() {
            errors++;
        }
    }

    public Executor c = Runnable::run;
    public boolean A;
    public boolean B;
    public int l;
    public Map<Object, Object> p_3 = new HashMap<>();
    public State e_2 = State.INITIALIZED;
    public StateCallback i = new StateCallback();
    public int closed;
    public Boolean reopened;

    public void r(String message, Throwable t) {
    }

    public void s() {
        closed++;
    }

    public void H(boolean flag) {
        reopened = flag;
    }

    public static String t(int error) {
        return "ERROR_" + error;
    }
}
