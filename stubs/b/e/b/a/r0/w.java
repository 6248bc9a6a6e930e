// Stand-in for the video player library's utility class (obfuscated name r0.w): the SDK level and
// the user-agent text.
package b.e.b.a.r0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class w {

    /** The device's SDK level. */
    public static final int a = Build.VERSION.SDK_INT;

    /** Returns "name/versionName (Linux;Android release)", with "?" when the version is unknown. */
    public static String a(Context context, String name) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return name + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
