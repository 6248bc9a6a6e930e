// Stand-in for the video player library's playback error (obfuscated name h): the player reports
// it to its listeners when android.media.MediaPlayer fails.
package b.e.b.a;

public class h extends Exception {

    public h(String message) {
        super(message);
    }

    public h(Throwable cause) {
        super(cause);
    }
}
