// Stand-in for a media3 extractor (renamed F1.B_2; plain).
package F1;

public class B_2 implements androidx.media3.extractor.Extractor {
}
