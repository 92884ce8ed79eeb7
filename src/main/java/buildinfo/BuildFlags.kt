package buildinfo

object BuildFlags {
    /** This is a release build. */
    @JvmField
    val isRelease = true
}
