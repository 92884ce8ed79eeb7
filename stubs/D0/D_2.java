// Stand-in for media3 TimestampAdjuster (renamed D0.D_2).
package D0;

public class D_2 {
    public final long offset;

    public D_2(long offset) {
        this.offset = offset;
    }
}
