// Stand-in for the video player library's track groups type (TrackGroupArray), only named in
// the player listener's signature.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
