// Stand-in for kotlinx.coroutines.flow.StateFlow under its renamed name.
package kotlinx.coroutines.flow

typealias o0<T> = StateFlow<T>
