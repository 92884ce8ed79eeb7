// Stand-in for a media3 extractor (renamed G1.d_2; plain).
package G1;

public class d_2 implements androidx.media3.extractor.Extractor {
}
