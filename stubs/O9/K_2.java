// Stand-in for kotlin-reflect's TypeConstructor (renamed O9.K_2).
package O9;

public interface K_2 {
    Object i();
}
