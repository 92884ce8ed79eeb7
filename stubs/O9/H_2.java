// Stand-in for a kotlin-reflect type (renamed O9.H_2; type only).
package O9;

public class H_2 {
}
