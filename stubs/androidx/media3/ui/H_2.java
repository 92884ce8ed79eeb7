// Stand-in for media3 SurfaceSyncGroup holder (renamed H_2).
package androidx.media3.ui;

public class H_2 {
    public sync.SyncGroups a;
}
