// Stand-in for media3 ListenerSet.Event (renamed D0.l_2).
package D0;

public interface l_2 {
    void invoke(Object listener);
}
