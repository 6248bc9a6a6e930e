// Stand-in for the video player library's track selector (DefaultTrackSelector):
// android.media.MediaPlayer picks its own tracks, so this takes no part.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
