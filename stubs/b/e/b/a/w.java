// Stand-in for the video player library's playback parameters (obfuscated name w): the speed and
// pitch the player hands on to android.media.PlaybackParams.
package b.e.b.a;

public class w {

    /** Playback speed, 1 for normal. */
    public final float speed;
    /** Pitch factor, 1 for normal. */
    public final float pitch;

    public w(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
