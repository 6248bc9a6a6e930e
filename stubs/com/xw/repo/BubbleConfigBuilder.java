// Stand-in for the bubble seek bar library's settings builder: collects the range, colours, text
// sizes and switches of one BubbleSeekBar; build() applies them. The range, progress and the track and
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
    boolean seekBySection;
    boolean autoAdjustSectionMark;

    BubbleConfigBuilder(BubbleSeekBar bar) {
        this.bar = bar;
    }

    /** Minimum of the range. */
    public BubbleConfigBuilder min(float min) {
        this.min = min;
        return this;
    }

    /** Maximum of the range. */
    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    /** Current value; kept within the range when applied. */
    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }

    /** Number of sections the range is divided into. */
    public BubbleConfigBuilder sectionCount(int sectionCount) {
        // Only recorded; no section marks divide the plain SeekBar.
        this.sectionCount = sectionCount;
        return this;
    }

    /** Colour of the track (the part after the thumb). */
    public BubbleConfigBuilder trackColor(int color) {
        this.trackColor = color;
        return this;
    }

    /** Colour of the track's progress part (before the thumb). */
    public BubbleConfigBuilder secondTrackColor(int color) {
        this.secondTrackColor = color;
        return this;
    }

    /** Colour of the thumb. */
    public BubbleConfigBuilder thumbColor(int color) {
        this.thumbColor = color;
        return this;
    }

    /** Colour of the section texts. */
    public BubbleConfigBuilder sectionTextColor(int color) {
        this.sectionTextColor = color;
        return this;
    }

    /** Size of the section texts, in sp. */
    public BubbleConfigBuilder sectionTextSize(int size) {
        this.sectionTextSize = size;
        return this;
    }

    /** Colour of the text under the thumb. */
    public BubbleConfigBuilder thumbTextColor(int color) {
        this.thumbTextColor = color;
        return this;
    }

    /** Size of the text under the thumb, in sp. */
    public BubbleConfigBuilder thumbTextSize(int size) {
        this.thumbTextSize = size;
        return this;
    }

    /** Colour of the bubble. */
    public BubbleConfigBuilder bubbleColor(int color) {
        this.bubbleColor = color;
        return this;
    }

    /** Size of the bubble's text, in sp. */
    public BubbleConfigBuilder bubbleTextSize(int size) {
        this.bubbleTextSize = size;
        return this;
    }

    /** Where the section texts go, relative to the track. */
    public BubbleConfigBuilder sectionTextPosition(int position) {
        this.sectionTextPosition = position;
        return this;
    }

    /** Switches on the section texts. */
    public BubbleConfigBuilder showSectionText() {
        this.showSectionText = true;
        return this;
    }

    /** Switches on the text under the thumb. */
    public BubbleConfigBuilder showThumbText() {
        this.showThumbText = true;
        return this;
    }

    /** Switches on the section marks. */
    public BubbleConfigBuilder showSectionMark() {
        this.showSectionMark = true;
        return this;
    }

    /** Switches on seeking from section to section. */
    public BubbleConfigBuilder seekBySection() {
        // Only recorded: the thumb still moves in 0.01 steps, where the library snaps it from
        // section to section.
        this.seekBySection = true;
        return this;
    }

    /** Switches on moving the thumb to the nearest section mark when it is let go. */
    public BubbleConfigBuilder autoAdjustSectionMark() {
        // Only recorded: nothing moves the thumb on release here, unlike the library.
        this.autoAdjustSectionMark = true;
        return this;
    }

    /** Applies the settings to the bar. */
    public void build() {
        bar.config(this);
    }
}
