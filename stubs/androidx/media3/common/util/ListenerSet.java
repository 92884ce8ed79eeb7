// Stand-in for media3 ListenerSet's Event and IterationFinishedEvent (the two callbacks only).
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet eventFlags);
    }
}
