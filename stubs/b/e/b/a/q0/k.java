// Stand-in for the video player library's default data source factory (obfuscated name q0.k):
// holds the context and the user agent the player sends with network sources.
package b.e.b.a.q0;

import android.content.Context;

public class k {

    public final Context context;
    public final String userAgent;

    public k(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
