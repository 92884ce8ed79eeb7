// Stand-in for media3 TrackSelectionParameters.
package tracks

class TrackParameters(builder: TrackParametersBuilder) {
    val clearedOverrides: Set<Int> = HashSet(builder.clearedOverrides)
    val disabledTypes: Set<Int> = HashSet(builder.disabledTypes)
    val ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags
}
