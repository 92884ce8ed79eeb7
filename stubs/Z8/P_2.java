// Stand-in for a kotlin-reflect descriptor type (renamed Z8.P_2; type only).
package Z8;

public class P_2 {
}
