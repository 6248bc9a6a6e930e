// Stand-in for the video player library's playback error (ExoPlaybackException): the player reports
// it to its listeners when android.media.MediaPlayer fails.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
