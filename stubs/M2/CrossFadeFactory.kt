// Stand-in for a renamed Glide cross-fade factory: holds its duration and flag (no animation is played).
package M2

class CrossFadeFactory(val duration: Int, val crossFade: Boolean)
