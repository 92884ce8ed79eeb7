// Stand-in for CameraX SessionConfig.ErrorListener (renamed m0).
package androidx.camera.core.impl;

public interface m0 {
    void onError();
}
