/*
 * Runs a stock SeekBar on swapped axes: measuring and size changes pass height as width, drawing
 * turns the canvas, and touches map the finger's height to progress directly. setProgress re-runs
 * the size change after every change, including those made by touch, so the thumb is placed along
 * the upright length.
 */
package com.zallalor.timber.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar drawn and dragged upright, its progress growing upward. The bar is laid out and drawn
 * as a normal horizontal SeekBar with width and height swapped, then turned a quarter turn
 * counter-clockwise. Used for the volume and brightness overlays of the video player.
 */
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The horizontal bar inside is as long as this view is tall.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures with the specs swapped, so its measured width is really this view's
        // height; swapping back reports the upright size.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Turned counter-clockwise, the bar's start ends up at the bottom of the view.
        canvas.rotate(-90);
        // The turned x axis points up, so shifting by minus the height moves the bar down into the
        // view's bounds.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The bar's padding at its start and end (left and right before turning) lies at
                // the bottom and top of this view.
                int length = getHeight() - getPaddingLeft() - getPaddingRight();
                // Worked example: height 200 and both paddings 10 give length 180. A touch at y
                // 110 gives (200 - 10 - 110) / 180, about 0.44, so with min 0 and max 100 the
                // progress is 44.
                float fraction = (getHeight() - getPaddingLeft() - event.getY()) / length;
                // Touches past either end clamp to empty or full.
                fraction = Math.max(0f, Math.min(1f, fraction));
                setProgress(getMin() + Math.round(fraction * (getMax() - getMin())));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // SeekBar places the thumb using the view's own width; redo it along the upright length.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
