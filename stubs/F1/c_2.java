// Stand-in for a media3 extractor (renamed F1.c_2; plain).
package F1;

public class c_2 implements androidx.media3.extractor.Extractor {
}
