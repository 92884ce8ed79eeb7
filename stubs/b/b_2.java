// Stand-in for media3 ExtractorsFactory (renamed b.b_2).
package b;

public interface b_2 {
    Z0.o_2[] createExtractors();
}
