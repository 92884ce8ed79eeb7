// Stand-in for a kotlin-reflect type (renamed c9.h_2; type only).
package c9;

public class h_2 {
}
