// Stand-in for the touch-gesture and orientation-sensor library's touch detector (obfuscated name
// d_2): runs the touch events it is fed through android.view.GestureDetector and reports flings,
// scrolls and taps as the library's touch types.
package b.d.a.a;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class d_2 extends GestureDetector.SimpleOnGestureListener {

    /** Touch types: 5 up, 6 right, 7 down, 8 left. */
    private static final int UP = 5;
    private static final int RIGHT = 6;
    private static final int DOWN = 7;
    private static final int LEFT = 8;

    /**
     * Callbacks for the touch types. The taps map as a() single tap, b() double tap, c() long
     * press, d() finger down, e() press held still (show press).
     */
    public interface a_2 {
        /** A fling in the given direction (UP, RIGHT, DOWN or LEFT). */
        void b(int direction);

        void e();

        void c();

        void a();

        void b();

        /** One scroll step in the given direction (UP, RIGHT, DOWN or LEFT). */
        void a(int direction);

        void d();
    }

    private final GestureDetector detector;
    private final a_2 listener;

    d_2(Context context, a_2 listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, this);
        detector.setOnDoubleTapListener(this);
    }

    /** Feeds one touch event to the detector. */
    void a(MotionEvent event) {
        detector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            listener.b(velocityX > 0 ? RIGHT : LEFT);
        } else {
            listener.b(velocityY < 0 ? UP : DOWN);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The distances are the previous position minus the new one, so a positive distanceY is a
        // move up and a positive distanceX a move left.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            listener.a(distanceX > 0 ? LEFT : RIGHT);
        } else {
            listener.a(distanceY > 0 ? UP : DOWN);
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        listener.a();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        listener.b();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        listener.c();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        listener.d();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        listener.e();
    }
}
