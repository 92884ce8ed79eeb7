// Stand-in for a media3 pair holder: the two objects that a media3 task carries.
package binding

class Binding(val primary: Any?, val secondary: Any?)
