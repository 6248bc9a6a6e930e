// Stand-in for the video player library's utility class (Util): the SDK level and
// the user-agent text.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class Util {

    /** The device's SDK level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Returns "name/versionName (Linux;Android release)", with "?" when the version is unknown. */
    public static String getUserAgent(Context context, String name) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // ExoPlayer's version also appends its library version here; this stub ends at the
        // bracket.
        return name + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
