// Stand-in for media3 SubtitleParser.Factory (renamed w1.i_2) with its unsupported constant.
package w1;

public class i_2 {
    public static final i_2 C0 = new i_2();
}
