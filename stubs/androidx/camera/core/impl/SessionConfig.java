// Stand-in for CameraX SessionConfig: its session error kinds and error listener.
package androidx.camera.core.impl;

public class SessionConfig {
    public enum SessionError { SESSION_ERROR_SURFACE_NEEDS_RESET, SESSION_ERROR_UNKNOWN }

    public interface ErrorListener {
        /**
         * CameraX passes the config and error.
         */
        void onError();
    }
}
