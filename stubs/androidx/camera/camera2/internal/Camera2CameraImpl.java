// Stand-in for CameraX Camera2CameraImpl: plain; the fields and steps the close task reads.
package androidx.camera.camera2.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class Camera2CameraImpl {
    public enum InternalState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CONFIGURED, CLOSING, REOPENING, REOPENING_QUIRK, RELEASING, RELEASED }

    public static class StateCallback {
        public int errors;

        /**
         * Only counts calls; the real callback schedules a camera reopen.
         */
        public void scheduleCameraReopen() {
            errors++;
        }
    }

    public Executor mExecutor = Runnable::run;
    public boolean A;
    public boolean B;
    public int mCameraDeviceError;
    public Map<Object, Object> mReleasedCaptureSessions = new HashMap<>();
    public InternalState mState = InternalState.INITIALIZED;
    public StateCallback mStateCallback = new StateCallback();
    public int closed;
    public Boolean reopened;

    public void debugLog(String message, Throwable t) {
    }

    public void finishClose() {
        closed++;
    }

    public void H(boolean flag) {
        reopened = flag;
    }

    /**
     * Gives ERROR_ plus the number; the real method names known codes.
     */
    public static String getErrorMessage(int error) {
        return "ERROR_" + error;
    }
}
