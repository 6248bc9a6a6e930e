// Stand-in for the video player library's player (SimpleExoPlayer): plays one source through
// android.media.MediaPlayer and tells its listeners the states the library uses (1 idle,
// 2 buffering, 3 ready, 4 ended).
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleExoPlayer {

    /** Duration reported while it is not known yet. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private int state = 1;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean released;
    private float volume = 1f;
    private PlaybackParameters playbackParameters;
    /** Target of a seek not carried out yet, or -1. */
    private long seekTarget = -1;

    SimpleExoPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (seekTarget >= 0) {
                    seekTarget = Math.min(seekTarget, mediaPlayer.getDuration());
                    seekMediaPlayer(seekTarget);
                }
                if (playWhenReady) {
                    startPlayback();
                }
                setState(3);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(4);
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                seekTarget = -1;
                for (Player.EventListener listener : new ArrayList<>(listeners)) {
                    listener.onSeekProcessed();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail(new ExoPlaybackException("MediaPlayer error " + what + ", extra " + extra));
                return true;
            }
        });
    }

    /** Prepares the source; playback starts once ready if play-when-ready is set. */
    public void prepare(ExtractorMediaSource source) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", source.dataSourceFactory.userAgent);
        try {
            mediaPlayer.setDataSource(context, source.uri, headers);
        } catch (IOException e) {
            // In this stub the error reaches listeners during prepare() itself, with no state
            // change because the state is still idle, unlike ExoPlayer, which reports errors later
            // from its playback thread.
            fail(new ExoPlaybackException(e));
            return;
        }
        mediaPlayer.prepareAsync();
        setState(2);
    }

    /** Sets whether playback runs as soon as the source is ready. */
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (state == 3) {
            if (playWhenReady) {
                startPlayback();
            } else {
                mediaPlayer.pause();
            }
        }
        notifyState();
    }

    /** Whether playback runs when ready. */
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Current position in ms; the target of a pending seek counts as reached. */
    public long getCurrentPosition() {
        if (seekTarget >= 0) {
            return seekTarget;
        }
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Duration in ms, or TIME_UNSET until the source is prepared. */
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    /** Seeks to the position in ms, kept within the media. After the end, playback goes on. */
    public void seekTo(long positionMs) {
        long target = Math.max(0, positionMs);
        if (!prepared) {
            seekTarget = target;
            return;
        }
        seekTarget = Math.min(target, mediaPlayer.getDuration());
        if (state == 4) {
            // MediaPlayer.start() from the completed state restarts at 0, so start before seeking.
            if (playWhenReady) {
                startPlayback();
            }
            setState(3);
        }
        seekMediaPlayer(seekTarget);
    }

    /** The player's volume, 1 by default. */
    public float getVolume() {
        return volume;
    }

    /** Sets the player's volume (0 to 1) on both channels. */
    public void setVolume(float volume) {
        this.volume = volume;
        mediaPlayer.setVolume(volume, volume);
    }

    /** Sets speed and pitch; they take effect while playing and stay applied from then on. */
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // A null argument is kept as it is and passed on to listeners, unlike ExoPlayer, which
        // takes null as the default of speed 1 and pitch 1.
        this.playbackParameters = playbackParameters;
        if (playWhenReady && state == 3) {
            applyPlaybackParameters();
        }
        // Listeners hear of every call at once, even when the values are unchanged, whereas
        // ExoPlayer reports a change only after its playback thread has applied it.
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    /** Adds a listener of state changes, errors, seeks and playback parameters. */
    public void addListener(Player.EventListener listener) {
        // Adding the same listener twice here gives it every event twice, unlike ExoPlayer, which
        // keeps its listeners in a set.
        listeners.add(listener);
    }

    /** Releases the MediaPlayer; the player is not used after this. */
    public void release() {
        released = true;
        prepared = false;
        mediaPlayer.release();
        listeners.clear();
    }

    /**
     * Shows the video on the holder's surface (null detaches it) and reports the video size to
     * sizeListener. Called by PlayerView while its surface exists.
     */
    public void setVideoOutput(SurfaceHolder holder, MediaPlayer.OnVideoSizeChangedListener sizeListener) {
        if (released) {
            return;
        }
        mediaPlayer.setDisplay(holder);
        mediaPlayer.setOnVideoSizeChangedListener(sizeListener);
    }

    private void startPlayback() {
        mediaPlayer.start();
        if (playbackParameters != null) {
            applyPlaybackParameters();
        }
    }

    private void applyPlaybackParameters() {
        mediaPlayer.setPlaybackParams(new PlaybackParams()
                .setSpeed(playbackParameters.speed)
                .setPitch(playbackParameters.pitch));
    }

    private void seekMediaPlayer(long positionMs) {
        mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
    }

    private void fail(ExoPlaybackException error) {
        prepared = false;
        seekTarget = -1;
        setState(1);
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerError(error);
        }
    }

    private void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        notifyState();
    }

    private void notifyState() {
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
