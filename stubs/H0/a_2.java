// Stand-in for media3 AnalyticsListener.EventTime (renamed H0.a_2; type only).
package H0;

public class a_2 {
}
