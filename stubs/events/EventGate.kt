// Stand-in for a library event gate.
package events

class EventGate(var enabled: Boolean)
