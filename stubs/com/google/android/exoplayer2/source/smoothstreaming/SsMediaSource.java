// Stand-in for ExoPlayer's SsMediaSource: plain.
package com.google.android.exoplayer2.source.smoothstreaming;

public class SsMediaSource {
    public void startLoadingManifest() {
    }
}
