// Stand-in for the video player library's default extractors factory (DefaultExtractorsFactory):
// android.media.MediaPlayer reads the container itself, so this takes no part.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
