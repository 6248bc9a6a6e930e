// Stand-in for the video player library's playback parameters (PlaybackParameters): the speed and
// pitch the player hands on to android.media.PlaybackParams.
package com.google.android.exoplayer2;

public class PlaybackParameters {

    /** Playback speed, 1 for normal. */
    public final float speed;
    /** Pitch factor, 1 for normal. */
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
