/*
 * Plays one video, given by the intent's "file_uri" extra, in a full-screen ExoPlayer view with a
 * screenshot button. A press reads the player's current position, grabs the frame there with
 * MediaMetadataRetriever, writes it as a JPEG at the root of external storage and adds it to the
 * media store's images. The player is built and released with the lifecycle, and playbackPosition
 * and autoPlay carry the position and play state from one player to the next.
 */
package com.zallalor.timber.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public  class VideoScreenshot extends AppCompatActivity {

    /**
     * Starts true; releasePlayer stores the player's play-when-ready flag here, so a paused video
     * stays paused when rebuilt.
     */
    private Boolean autoPlay=true;
    // Where playback was when the player was released; the next player starts there.
    private long playbackPosition;
    Button screenshotButton;
    PlayerView playerView;
    /**
     * Null between releasePlayer and the next initializePlayer.
     */
    SimpleExoPlayer player;
    private String videoUri;



    /**
     * Hides the status and navigation bars behind a stable layout; with the sticky immersive flag,
     * a swipe shows them for a while without clearing these flags. It runs on each onResume.
     */
    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Only wires the screenshot button; the player itself is built in onStart or onResume.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_screenshot);
        screenshotButton=findViewById(R.id.btn_screenshot);
        playerView=findViewById(R.id.player);
        videoUri=getIntent().getExtras().getString("file_uri");

        screenshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileOutputStream fOutputStream=null;
                // Both values are in milliseconds; total minus current over 1000 is the seconds
                // left, logged only.
                Long total = player.getDuration();
                Long curr=player.getCurrentPosition();
                Log.d("trace cur",""+curr);
                Log.d("trace total",""+total);
                Log.d("trace curtime",""+(total-curr)/1000);
                String fileName="FitnessGirl";
                String filePath= Environment.getExternalStorageDirectory().toString();
                Integer index=0;
                // The index is always 0, so each press writes the same file, and FileOutputStream
                // truncates it first, replacing the previous shot.
                File file= new File(filePath ,fileName + index + ".jpg");
                try {
                    // If the file can't be opened, the stream stays null and the null check below
                    // skips saving.
                    fOutputStream   = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Bitmap bm=null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoUri);
                    // getFrameAtTime takes microseconds, so 12,345 ms becomes 12,345,000 µs. The
                    // one-argument form uses OPTION_CLOSEST_SYNC, so the frame may be the nearest
                    // sync frame rather than the exact one shown.
                    bm = retriever.getFrameAtTime((curr)*1000);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (RuntimeException | IOException ex) {
                        // Ignore failures while cleaning up.
                    }
                }
                if (bm == null || fOutputStream == null) {
                    // No frame, or no file to hold it: nothing is saved, and an opened file is
                    // closed.
                    try {
                        if (fOutputStream != null) {
                            fOutputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // JPEG at quality 85 on a 0 to 100 scale, written straight into the opened file.
                bm.compress(Bitmap.CompressFormat.JPEG,85,fOutputStream);
                try {
                    fOutputStream.flush();
                    fOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Adds the saved file to the image media store, using its name as both title
                    // and description.
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

        });
    }
    /**
     * The media source is built from videoUri. After prepare, seekTo restores the saved position,
     * which is 0 for the first player, and the play flag decides whether playback starts by
     * itself.
     */
    private void initializePlayer() {
        player = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(this),
                new DefaultTrackSelector(),
                new DefaultLoadControl());
        playerView.setPlayer(player);

        String userAgent = Util.getUserAgent(this, "ExoPlayerInfo");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);
        mediaSourceFactory.setExtractorsFactory(new DefaultExtractorsFactory());
        ExtractorMediaSource mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(videoUri));
        player.prepare(mediaSource);
        player.seekTo(playbackPosition);

        player.setPlayWhenReady(autoPlay);
    }
    /**
     * Saves the position and play flag before release; setting player to null lets onResume's null
     * check rebuild it.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            autoPlay = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }
    /**
     * The player lifecycle splits on Util.SDK_INT > 23. Above it, the player is built in onStart
     * and released in onStop. Otherwise it is built in onResume and released in onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        // On SDK_INT above 23, onStart normally built the player already, so a new one is built
        // here only when none exists.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }
}
