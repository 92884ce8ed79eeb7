// Stand-in for a login result callback (renamed D0.m_2).
package D0;

public interface m_2 {
    void j(Object result);
}
