// Stand-in for a media3 extractor (renamed F1.d_2; plain).
package F1;

public class d_2 implements androidx.media3.extractor.Extractor {
}
