// Stand-in for the view-binding library's helpers (obfuscated name c_2): view lookups, casts and
// lists for the generated binding classes, handing on to butterknife.internal.Utils.
package butterknife.a;

import android.view.View;

import java.util.List;

import butterknife.internal.Utils;

/**
 * Static helpers used by SetpinActivity_ViewBinding.
 */
public class c_2 {

    /**
     * The view with the given id inside source. Throws IllegalStateException naming who when it
     * is missing.
     */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /**
     * The view with the given id inside source as cls. Throws IllegalStateException naming who
     * when it is missing or of another type.
     */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * A listener parameter handed on from the method from (argument fromPos) to the method to
     * (argument toPos). No target class is given, so the value is returned as the type the
     * caller expects; the caller's own cast checks it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object value, String from, int fromPos, String to, int toPos) {
        return (T) Utils.castParam(value, from, fromPos, to, toPos, Object.class);
    }

    /**
     * The given views as an unmodifiable list, in the same order, with null entries left out.
     */
    @SafeVarargs
    public static <T> List<T> b(T... views) {
        return Utils.listOf(views);
    }
}
