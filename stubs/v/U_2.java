// Stand-in for CameraX Preview.SurfaceProvider (renamed v.U_2).
package v;

public interface U_2 {
    void b(c0_2 request);
}
