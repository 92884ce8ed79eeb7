// Stand-in for media3 Extractor (renamed Z0.o_2; type only).
package Z0;

public interface o_2 {
}
