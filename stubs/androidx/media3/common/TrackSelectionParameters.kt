// Stand-in for media3 TrackSelectionParameters and its Builder.
package androidx.media3.common

class TrackSelectionParameters(builder: Builder) {
    val clearedOverrides: Set<Int> = HashSet(builder.clearedOverrides)
    val disabledTrackTypes: Set<Int> = HashSet(builder.disabledTrackTypes)
    val ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags

    fun buildUpon(): Builder = Builder(this)

    class Builder() {
        val clearedOverrides = HashSet<Int>()
        val disabledTrackTypes = HashSet<Int>()
        var ignoredTextSelectionFlags = 0

        // Copies only the disabled types and text flags, so cleared types start empty; media3's
        // buildUpon keeps every field.
        constructor(p: TrackSelectionParameters) : this() {
            disabledTrackTypes.addAll(p.disabledTrackTypes)
            ignoredTextSelectionFlags = p.ignoredTextSelectionFlags
        }

        fun clearOverridesOfType(type: Int) {
            clearedOverrides.add(type)
        }

        fun setTrackTypeDisabled(type: Int, disabled: Boolean) {
            if (disabled) disabledTrackTypes.add(type) else disabledTrackTypes.remove(type)
        }

        fun build(): TrackSelectionParameters = TrackSelectionParameters(this)
    }
}
