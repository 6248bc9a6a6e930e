// Stand-in for the video player library's track selections type (TrackSelectionArray), only
// named in the player listener's signature.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
