// Stand-in for a CameraX once-only guard.
package guards

class Guard(val done: Any?, val owner: Any?)
