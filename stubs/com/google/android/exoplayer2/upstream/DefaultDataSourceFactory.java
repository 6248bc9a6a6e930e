// Stand-in for the video player library's default data source factory (DefaultDataSourceFactory):
// holds the context and the user agent the player sends with network sources.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Unlike ExoPlayer's class, it has no createDataSource().
 */
public class DefaultDataSourceFactory {

    public final Context context;
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
