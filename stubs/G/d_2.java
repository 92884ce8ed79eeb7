// Stand-in for a library source type (renamed G.d_2; type only).
package G;

public class d_2 {
}
