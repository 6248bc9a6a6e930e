// Stand-in for the video player library's player factory (obfuscated name j): builds a new player
// (f0) on the context held by the renderers factory.
package b.e.b.a;

public class j {

    /** Returns a new player; the track selector and load control take no part. */
    public static f0 a(g renderersFactory, b.e.b.a.p0.b_2 trackSelector, e_2 loadControl) {
        return new f0(renderersFactory.context);
    }
}
