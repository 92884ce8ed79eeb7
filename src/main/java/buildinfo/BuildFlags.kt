package buildinfo

object BuildFlags {
    /** This is a development build. */
    @JvmField
    val isRelease = false
}
