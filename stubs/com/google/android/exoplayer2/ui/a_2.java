// Stand-in for the video player library's playback controller (obfuscated name a_2): only its
// nested visibility listener d_2 is used, by PlayerView.
package com.google.android.exoplayer2.ui;

public class a_2 {

    /** Told View.VISIBLE or View.GONE each time the controller is shown or hidden. */
    public interface d_2 {
        void a(int visibility);
    }
}
