// Stand-in for the touch-gesture and orientation-sensor library's orientation detector (obfuscated
// name a_2): listens to the accelerometer through android.hardware.SensorManager and reports which
// side of the device points down, only when that side changes.
package b.d.a.a;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class a_2 implements SensorEventListener {

    /** Callbacks for the way the device is held. */
    public interface a_3 {
        /** Held sideways, left edge down (landscape). */
        void a();

        /** Held upside down (reverse portrait). */
        void b();

        /** Held upright (portrait). */
        void c();

        /** Held sideways, right edge down (reverse landscape). */
        void d();
    }

    // Gravity along the x or y axis must pass this (m/s^2, about 35 degrees of tilt) before a side
    // counts as down, so a device lying flat keeps its last reported side.
    private static final float THRESHOLD = 5.5f;

    private static final int NONE = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_PORTRAIT = 2;
    private static final int PORTRAIT = 3;
    private static final int REVERSE_LANDSCAPE = 4;

    private final SensorManager sensorManager;
    private final a_3 listener;
    private int side = NONE;

    a_2(Context context, a_3 listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    /** Starts listening to the accelerometer. */
    void a() {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /** Stops listening. */
    void b() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        int newSide;
        if (Math.abs(x) > Math.abs(y) && Math.abs(x) > THRESHOLD) {
            newSide = x > 0 ? LANDSCAPE : REVERSE_LANDSCAPE;
        } else if (Math.abs(y) > THRESHOLD) {
            newSide = y > 0 ? PORTRAIT : REVERSE_PORTRAIT;
        } else {
            return;
        }
        if (newSide == side) {
            return;
        }
        side = newSide;
        switch (side) {
            case LANDSCAPE:
                listener.a();
                break;
            case REVERSE_PORTRAIT:
                listener.b();
                break;
            case PORTRAIT:
                listener.c();
                break;
            default:
                listener.d();
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
