// Stand-in for the touch-gesture and orientation-sensor library's entry point (obfuscated name
// c_2): one shared instance that starts and stops the orientation detector (a_2, on the
// accelerometer through android.hardware.SensorManager) and the touch detector (d_2, on
// android.view.GestureDetector).
package b.d.a.a;

import android.content.Context;
import android.view.MotionEvent;

public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    private Context context;
    private a_2 orientationDetector;
    private d_2 touchDetector;

    /** The one shared instance. */
    public static c_2 b() {
        return INSTANCE;
    }

    /** Starts the helper; the application context is kept for the sensor service. */
    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts orientation detection, reporting each change of side to the listener. */
    public void a(a_2.a_3 listener) {
        if (orientationDetector != null) {
            orientationDetector.b();
        }
        orientationDetector = new a_2(context, listener);
        orientationDetector.a();
    }

    /** Starts touch-type detection. Must be called on the main thread (GestureDetector needs a Looper). */
    public void a(Context context, d_2.a_2 listener) {
        touchDetector = new d_2(context, listener);
    }

    /** Feeds one touch event to the touch detector, e.g. from an activity's dispatchTouchEvent. */
    public void a(MotionEvent event) {
        if (touchDetector != null) {
            touchDetector.a(event);
        }
    }

    /** Stops both detectors: the sensor listener is unregistered and the gesture detector dropped. */
    public void a() {
        if (orientationDetector != null) {
            orientationDetector.b();
            orientationDetector = null;
        }
        touchDetector = null;
    }
}
