// Stand-in for a renamed Kotlin function type: (Any?) -> Any?.
package K8;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
