// Stand-in for the video player library's renderers factory (obfuscated name g): here it only
// holds the context the player is built with.
package b.e.b.a;

import android.content.Context;

public class g {

    final Context context;

    public g(Context context) {
        this.context = context;
    }
}
