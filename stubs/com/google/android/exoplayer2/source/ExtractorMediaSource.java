// Stand-in for the video player library's media source for one file (ExtractorMediaSource):
// the Uri to play and the data source factory it is read through. Built by the nested Factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource {

    public final Uri uri;
    public final DefaultDataSourceFactory dataSourceFactory;

    ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Factory of sources read through one data source factory. */
    public static class Factory {

        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Sets the extractors factory; android.media.MediaPlayer reads the container itself. */
        public Factory setExtractorsFactory(DefaultExtractorsFactory extractorsFactory) {
            // The argument is ignored, and a call after createMediaSource passes, where
            // ExoPlayer's Factory throws IllegalStateException.
            return this;
        }

        /** Returns the source of the given Uri. */
        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }
}
