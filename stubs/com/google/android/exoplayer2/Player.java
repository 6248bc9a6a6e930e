// Stand-in for the video player library's player interface (Player): only its nested
// EventListener is used.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {

    /**
     * Listener of a player's events; the player (SimpleExoPlayer) calls onPlayerStateChanged,
     * onPlayerError, onPlaybackParametersChanged and onSeekProcessed.
     */
    interface EventListener {

        /** Repeat mode changed. */
        void onRepeatModeChanged(int repeatMode);

        /** Timeline changed. */
        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        /** Tracks changed. */
        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        /** Playback failed. */
        void onPlayerError(ExoPlaybackException error);

        /** Shuffle mode switched on or off. */
        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        /** Loading started or stopped. */
        void onLoadingChanged(boolean isLoading);

        /** The position jumped. */
        void onPositionDiscontinuity(int reason);

        /** A seek has been carried out. */
        void onSeekProcessed();

        /** Playback speed and pitch changed. */
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        /** Play-when-ready or state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
