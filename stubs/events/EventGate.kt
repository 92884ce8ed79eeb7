// Stand-in for a media3 event gate: a flag read when a media3 task runs.
package events

class EventGate(var enabled: Boolean)
