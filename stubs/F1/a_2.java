// Stand-in for a media3 extractor (renamed F1.a_2; plain).
package F1;

public class a_2 implements androidx.media3.extractor.Extractor {
}
