// Stand-in for a kotlin-reflect type (renamed N9.l_2; type only).
package N9;

public class l_2 {
}
