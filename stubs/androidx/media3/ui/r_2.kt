// Stand-in for media3 PlayerControlView's text track selection adapter (renamed r_2).
package androidx.media3.ui

class r_2(val c: PlayerControlView)
