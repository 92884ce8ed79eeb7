// Stand-in for Glide's DrawableCrossFadeFactory: holds its duration and flag (no animation is played).
package com.bumptech.glide.request.transition

class DrawableCrossFadeFactory(val duration: Int, val crossFade: Boolean)
