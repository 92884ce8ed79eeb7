// Stand-in for media3 ListenerSet.IterationFinishedEvent (renamed Z0.r_2).
package Z0;

public interface r_2 {
    void i(Object event, androidx.media3.common.n_2 flags);
}
