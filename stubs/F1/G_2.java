// Stand-in for media3 TsExtractor (renamed F1.G_2; plain, keeps its arguments).
package F1;

public class G_2 implements Z0.o_2 {
    public final int mode;
    public final int flags;
    public final w1.i_2 subtitles;
    public final D0.D_2 adjuster;
    public final D0.p_2 factory;

    public G_2(int mode, int flags, w1.i_2 subtitles, D0.D_2 adjuster, D0.p_2 factory) {
        this.mode = mode;
        this.flags = flags;
        this.subtitles = subtitles;
        this.adjuster = adjuster;
        this.factory = factory;
    }
}
