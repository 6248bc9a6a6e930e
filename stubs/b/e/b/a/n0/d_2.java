// Stand-in for the video player library's media source for one file (obfuscated name n0.d_2):
// the Uri to play and the data source factory it is read through. Built by the nested factory
// b_2.
package b.e.b.a.n0;

import android.net.Uri;

import b.e.b.a.q0.k;

public class d_2 {

    public final Uri uri;
    public final k dataSourceFactory;

    d_2(Uri uri, k dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Factory of sources read through one data source factory. */
    public static class b_2 {

        private final k dataSourceFactory;

        public b_2(k dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Sets the extractors factory; android.media.MediaPlayer reads the container itself. */
        public b_2 a(b.e.b.a.k0.c_2 extractorsFactory) {
            return this;
        }

        /** Returns the source of the given Uri. */
        public d_2 a(Uri uri) {
            return new d_2(uri, dataSourceFactory);
        }
    }
}
