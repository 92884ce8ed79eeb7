// Stand-in for a library event target (type only).
package events

class EventTarget
