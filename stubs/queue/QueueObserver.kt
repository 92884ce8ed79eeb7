// Stand-in for Kochava's storage queue observer.
package queue

class QueueObserver(val listeners: List<QueueChangeListener>)
