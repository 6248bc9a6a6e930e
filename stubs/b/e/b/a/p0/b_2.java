// Stand-in for the video player library's track selector (obfuscated name p0.b_2):
// android.media.MediaPlayer picks its own tracks, so this takes no part.
package b.e.b.a.p0;

public class b_2 {
}
