// Stand-in for the video player library's playback controller (PlayerControlView): only
// its nested VisibilityListener is used, by PlayerView.
package com.google.android.exoplayer2.ui;

public class PlayerControlView {

    /** Told View.VISIBLE or View.GONE each time the controller is shown or hidden. */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
