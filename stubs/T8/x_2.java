// Stand-in for kotlin-reflect's KClassImpl (renamed T8.x_2; type only).
package T8;

public class x_2 {
}
