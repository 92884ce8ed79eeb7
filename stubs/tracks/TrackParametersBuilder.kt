// Stand-in for media3 TrackSelectionParameters.Builder.
package tracks

class TrackParametersBuilder() {
    val clearedOverrides = HashSet<Int>()
    val disabledTypes = HashSet<Int>()
    var ignoredTextSelectionFlags = 0

    constructor(p: TrackParameters) : this() {
        disabledTypes.addAll(p.disabledTypes)
        ignoredTextSelectionFlags = p.ignoredTextSelectionFlags
    }

    fun clearOverridesOfType(type: Int) {
        clearedOverrides.add(type)
    }

    fun enableTrackType(type: Int) {
        disabledTypes.remove(type)
    }
}
