// Stand-in for CameraX Preview.SurfaceProvider.
package androidx.camera.core;

public class Preview {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
