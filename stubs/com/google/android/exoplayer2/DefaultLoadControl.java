// Stand-in for the video player library's load control (DefaultLoadControl):
// android.media.MediaPlayer does its own buffering, so this takes no part.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
