// Stand-in for the bubble seek bar library's seek bar: a plain android.widget.SeekBar over a float
// range min..max, set up through its BubbleConfigBuilder. The float range is laid onto SeekBar's
// int progress with 100 steps per unit, so the reported float value is exact to 0.01.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    /**
     * Progress callbacks. progress is the value rounded to a whole number, progressFloat the value
     * itself.
     */
    public interface OnProgressChangedListener {
        /** The value changed (while dragging, or when set from code). */
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        /** The touch ended; called together with getProgressOnFinally. */
        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        /** The touch ended; called after getProgressOnActionUp. */
        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    /** SeekBar steps per unit of the float range. */
    private static final int STEPS_PER_UNIT = 100;

    private final BubbleConfigBuilder configBuilder;
    private float min;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configBuilder = new BubbleConfigBuilder(this);
        applyRange(configBuilder);
        // A later setOnSeekBarChangeListener call replaces this bridge and silences the
        // OnProgressChangedListener; the library's bar is a plain View with no such method.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    float value = getProgressFloat();
                    listener.onProgressChanged(BubbleSeekBar.this, Math.round(value), value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    float value = getProgressFloat();
                    listener.getProgressOnActionUp(BubbleSeekBar.this, Math.round(value), value);
                    // Sent right after getProgressOnActionUp; the library waits for any thumb
                    // animation to end first.
                    listener.getProgressOnFinally(BubbleSeekBar.this, Math.round(value), value);
                }
            }
        });
    }

    /** The builder holding this bar's settings; its build() applies them. */
    public BubbleConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /** Applies the builder's range, progress and the colours a SeekBar can show. */
    void config(BubbleConfigBuilder builder) {
        applyRange(builder);
        setProgressBackgroundTintList(ColorStateList.valueOf(builder.trackColor));
        setProgressTintList(ColorStateList.valueOf(builder.secondTrackColor));
        setThumbTintList(ColorStateList.valueOf(builder.thumbColor));
    }

    private void applyRange(BubbleConfigBuilder builder) {
        min = builder.min;
        setMax(Math.round((builder.max - builder.min) * STEPS_PER_UNIT));
        float progress = Math.max(builder.min, Math.min(builder.max, builder.progress));
        setProgress(Math.round((progress - builder.min) * STEPS_PER_UNIT));
    }

    /** The value in min..max. Counted in whole steps, so e.g. 0.5 + 50 steps gives exactly 1.0f. */
    private float getProgressFloat() {
        // Public getProgress() here is SeekBar's and counts 0.01 steps from min (min 2, value 2.5
        // reads 50), unlike the library's, which returns the value.
        return Math.round(min * STEPS_PER_UNIT + getProgress()) / (float) STEPS_PER_UNIT;
    }
}
