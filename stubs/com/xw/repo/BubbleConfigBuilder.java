// Stand-in for the bubble seek bar library's settings builder: collects the range, colours, text
// sizes and switches of one BubbleSeekBar; b() applies them. The range, progress and the track and
// thumb colours reach the SeekBar; the bubble and text settings have nothing to show them on a
// plain SeekBar and are kept as the bar's settings.
package com.xw.repo;

import android.graphics.Color;

public class BubbleConfigBuilder {

    private final BubbleSeekBar bar;

    float min = 0f;
    float max = 100f;
    float progress = 0f;
    int sectionCount = 10;

    int trackColor = Color.LTGRAY;
    int secondTrackColor = Color.DKGRAY;
    int thumbColor = Color.DKGRAY;
    int sectionTextColor = Color.DKGRAY;
    int thumbTextColor = Color.DKGRAY;
    int bubbleColor = Color.DKGRAY;

    /** Text sizes, in sp. */
    int sectionTextSize = 14;
    int thumbTextSize = 14;
    int bubbleTextSize = 14;
    int sectionTextPosition = 0;

    boolean showSectionText;
    boolean showThumbText;
    boolean showSectionMark;
    boolean touchToSeek;
    boolean showProgressInFloat;

    BubbleConfigBuilder(BubbleSeekBar bar) {
        this.bar = bar;
    }

    /** Minimum of the range. */
    public BubbleConfigBuilder b(float min) {
        this.min = min;
        return this;
    }

    /** Maximum of the range. */
    public BubbleConfigBuilder a(float max) {
        this.max = max;
        return this;
    }

    /** Current value; kept within the range when applied. */
    public BubbleConfigBuilder c(float progress) {
        this.progress = progress;
        return this;
    }

    /** Number of sections the range is divided into. */
    public BubbleConfigBuilder d(int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    /** Colour of the track (the part after the thumb). */
    public BubbleConfigBuilder k(int color) {
        this.trackColor = color;
        return this;
    }

    /** Colour of the track's progress part (before the thumb). */
    public BubbleConfigBuilder c(int color) {
        this.secondTrackColor = color;
        return this;
    }

    /** Colour of the thumb. */
    public BubbleConfigBuilder h(int color) {
        this.thumbColor = color;
        return this;
    }

    /** Colour of the section texts. */
    public BubbleConfigBuilder e(int color) {
        this.sectionTextColor = color;
        return this;
    }

    /** Size of the section texts, in sp. */
    public BubbleConfigBuilder g(int size) {
        this.sectionTextSize = size;
        return this;
    }

    /** Colour of the text under the thumb. */
    public BubbleConfigBuilder i(int color) {
        this.thumbTextColor = color;
        return this;
    }

    /** Size of the text under the thumb, in sp. */
    public BubbleConfigBuilder j(int size) {
        this.thumbTextSize = size;
        return this;
    }

    /** Colour of the bubble. */
    public BubbleConfigBuilder a(int color) {
        this.bubbleColor = color;
        return this;
    }

    /** Size of the bubble's text, in sp. */
    public BubbleConfigBuilder b(int size) {
        this.bubbleTextSize = size;
        return this;
    }

    /** Where the section texts go, relative to the track. */
    public BubbleConfigBuilder f(int position) {
        this.sectionTextPosition = position;
        return this;
    }

    /** Switches on the section texts. */
    public BubbleConfigBuilder e() {
        this.showSectionText = true;
        return this;
    }

    /** Switches on the text under the thumb. */
    public BubbleConfigBuilder f() {
        this.showThumbText = true;
        return this;
    }

    /** Switches on the section marks. */
    public BubbleConfigBuilder d() {
        this.showSectionMark = true;
        return this;
    }

    /** Switches on seeking by touching the track anywhere (a SeekBar always does this). */
    public BubbleConfigBuilder c() {
        this.touchToSeek = true;
        return this;
    }

    /** Switches on showing the value with its decimals. */
    public BubbleConfigBuilder a() {
        this.showProgressInFloat = true;
        return this;
    }

    /** Applies the settings to the bar. */
    public void b() {
        bar.config(this);
    }
}
