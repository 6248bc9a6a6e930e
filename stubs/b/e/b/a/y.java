// Stand-in for the video player library's player interface (obfuscated name y): only its nested
// listener interface b_2 is used.
package b.e.b.a;

import b.e.b.a.n0.n;
import b.e.b.a.p0.f;

public interface y {

    /** Listener of a player's events; the player (f0) calls a(boolean, int), a(h), a(w) and a(). */
    interface b_2 {

        /** Repeat mode changed. */
        void a(int repeatMode);

        /** Timeline changed. */
        void a(g0 timeline, Object manifest, int reason);

        /** Tracks changed. */
        void a(n trackGroups, f trackSelections);

        /** Playback failed. */
        void a(h error);

        void b(boolean value);

        void a(boolean value);

        void d(int reason);

        /** A seek has been carried out. */
        void a();

        /** Playback speed and pitch changed. */
        void a(w playbackParameters);

        /** Play-when-ready or state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
        void a(boolean playWhenReady, int playbackState);
    }
}
