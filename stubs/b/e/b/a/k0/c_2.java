// Stand-in for the video player library's default extractors factory (obfuscated name k0.c_2):
// android.media.MediaPlayer reads the container itself, so this takes no part.
package b.e.b.a.k0;

public class c_2 {
}
