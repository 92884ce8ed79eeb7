// Stand-in for a kotlin-reflect type (renamed P9.f_2; type only).
package P9;

public interface f_2 {
}
