// Stand-in for kotlin-reflect's KotlinType (renamed O9.w_2).
package O9;

public interface w_2 {
    K_2 S();
}
