// Stand-in for media3 AudioTrackConfig (renamed I0.O_2; type only).
package I0

class O_2
