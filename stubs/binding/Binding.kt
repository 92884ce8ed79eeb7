// Stand-in for a library pair holder.
package binding

class Binding(val primary: Any?, val secondary: Any?)
