// Stand-in for CameraX SessionConfig (renamed p0_2; type only).
package androidx.camera.core.impl;

public class p0_2 {
}
