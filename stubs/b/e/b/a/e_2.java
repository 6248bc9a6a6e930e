// Stand-in for the video player library's load control (obfuscated name e_2): android.media.MediaPlayer
// does its own buffering, so this takes no part.
package b.e.b.a;

public class e_2 {
}
