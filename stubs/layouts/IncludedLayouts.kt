// Stand-in for androidx.databinding's included-layouts table: plain.
package layouts

class IncludedLayouts {
    fun applyEntry(target: events.EventTarget, entry: Map.Entry<*, *>) {}
}
