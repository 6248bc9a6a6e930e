// Stand-in for the video player library's timeline type (Timeline), only named in the
// player listener's signature.
package com.google.android.exoplayer2;

public class Timeline {
}
