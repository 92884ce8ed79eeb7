// Stand-in for a renamed Kotlin function type: () -> Any?.
package K8;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
