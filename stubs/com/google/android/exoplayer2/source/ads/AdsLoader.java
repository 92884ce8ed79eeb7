// Stand-in for ExoPlayer's AdsLoader: plain.
package com.google.android.exoplayer2.source.ads;

public class AdsLoader {
    public void stop() {
    }
}
