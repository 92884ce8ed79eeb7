// Stand-in for media3 AnalyticsListener (renamed H0.b_2; type only).
package H0;

public interface b_2 {
}
