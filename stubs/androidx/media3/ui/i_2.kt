// Stand-in for media3 PlayerControlView's audio track selection adapter (renamed i_2).
package androidx.media3.ui

class i_2(val c: PlayerControlView)
