// Stand-in for a renamed Kotlin Unit holder: a = Unit.
package A8;

public final class g_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
