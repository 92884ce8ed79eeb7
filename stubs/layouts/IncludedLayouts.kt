// Stand-in for a library included-layouts table: plain.
package layouts

class IncludedLayouts {
    fun applyEntry(target: events.EventTarget, entry: Map.Entry<*, *>) {}
}
