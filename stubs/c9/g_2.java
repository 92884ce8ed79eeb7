// Stand-in for a kotlin-reflect descriptor (renamed c9.g_2): keeps its arguments.
package c9;

public class g_2 {
    public final h_2 owner;
    public final N9.l_2 proto;
    public final Z8.P_2 source;

    public g_2(h_2 owner, N9.l_2 proto, Z8.P_2 source) {
        this.owner = owner;
        this.proto = proto;
        this.source = source;
    }
}
