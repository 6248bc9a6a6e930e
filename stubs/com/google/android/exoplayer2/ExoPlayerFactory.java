// Stand-in for the video player library's player factory (ExoPlayerFactory): builds a new player
// (SimpleExoPlayer) on the context held by the renderers factory.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class ExoPlayerFactory {

    /** Returns a new player; the track selector and load control take no part. */
    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
            DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new SimpleExoPlayer(renderersFactory.context);
    }
}
