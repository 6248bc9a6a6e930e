/*
 * Keeps a handle on a strip beside a list in step both ways. A scroll listener moves the handle as
 * the list scrolls, and touches on the strip move the handle and scroll the list to the matching
 * row. While a drag is under way, the dragging flag stops the listener from moving the handle;
 * release hands the handle back to the list. Touches do nothing of their own until setRecyclerView
 * has been called.
 */
package com.zallalor.timber.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A fast-scroll strip placed beside a RecyclerView. Its handle follows the list as it scrolls, and
 * dragging along the strip scrolls the list to the row at the same fraction of its length.
 */
public class FastScroller extends FrameLayout {

    /**
     * Sizes are in dp and become pixels through the display density: at density 2.0 the handle is
     * 16 by 96 px.
     */
    private static final int HANDLE_WIDTH_DP = 8;
    private static final int HANDLE_HEIGHT_DP = 48;

    private final View handle;
    private RecyclerView recyclerView;
    private boolean dragging;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        handle = new View(context);
        handle.setBackgroundColor(accentColor(context));
        LayoutParams params = new LayoutParams(Math.round(HANDLE_WIDTH_DP * density),
                Math.round(HANDLE_HEIGHT_DP * density), Gravity.END | Gravity.TOP);
        addView(handle, params);
        // The handle stays hidden until the list scrolls or the strip is touched.
        handle.setVisibility(INVISIBLE);
    }

    /** The theme's accent colour, or grey when the theme has none. */
    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        // Only a packed colour integer is used; an attribute that resolves to anything else falls
        // back to grey.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.GRAY;
    }

    /** Ties this scroller to the list: the handle follows its scrolling from now on. */
    public void setRecyclerView(RecyclerView list) {
        recyclerView = list;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (!dragging) {
                    followList();
                }
            }
        });
    }

    /** Puts the handle at the list's scroll position, hiding it when the list fits on screen. */
    private void followList() {
        int offset = recyclerView.computeVerticalScrollOffset();
        int range = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        // Example: range 3000, extent 1000 and offset 500 give scrollable 2000 and a fraction of
        // 0.25.
        int scrollable = range - extent;
        // A list that fits on screen has nothing to scroll, and returning here also avoids
        // dividing by zero.
        if (scrollable <= 0) {
            handle.setVisibility(INVISIBLE);
            return;
        }
        handle.setVisibility(VISIBLE);
        setHandleFraction((float) offset / scrollable);
    }

    /** Moves the handle to the given fraction (0 top, 1 bottom) of the strip. */
    private void setHandleFraction(float fraction) {
        // Fraction 1 puts the handle's bottom on the strip's bottom. In a 1000 px strip with a 96
        // px handle, 0.25 gives y 226.
        float travel = getHeight() - handle.getHeight();
        handle.setY(Math.max(0f, Math.min(1f, fraction)) * travel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing to scroll, the touch gets FrameLayout's default handling.
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                handle.setVisibility(VISIBLE);
                // Stops ancestors from intercepting the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollListTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollListTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Snaps the handle to the list's real offset, which may differ from where the
                // finger left it.
                followList();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Centres the handle on the finger and scrolls the list to the row at that fraction. */
    private void scrollListTo(float y) {
        float travel = getHeight() - handle.getHeight();
        // Subtracting half the handle centres it on the finger: with travel 904 and a 96 px
        // handle, y 500 gives 452 / 904 = 0.5.
        float fraction = travel > 0 ? (y - handle.getHeight() / 2f) / travel : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        setHandleFraction(fraction);

        int itemCount = recyclerView.getAdapter().getItemCount();
        // An empty list still moves the handle but scrolls nothing.
        if (itemCount == 0) {
            return;
        }
        // For example, 40 rows at a fraction of 0.5 gives row 20; the last row is 39.
        int position = Math.min(itemCount - 1, (int) (itemCount * fraction));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // scrollToPositionWithOffset puts the row at the top; scrollToPosition would only bring it
        // into view.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
