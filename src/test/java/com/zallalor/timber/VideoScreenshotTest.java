/*
 * Checks that the screenshot screen plays the video named by the file_uri extra. Clicking its
 * button must write a JPEG at the storage root and add exactly one media store image row. Two
 * later clicks must add nothing: one while the storage root is absent, and one while frame
 * extraction fails. A MediaPlayer create listener captures the player the activity builds, so the
 * test can read its duration and position after idling the main looper.
 */
package com.zallalor.timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.activities.VideoScreenshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import device.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoScreenshotTest {

    /**
     * Set by the create listener when the activity creates its player; null before that.
     */
    private MediaPlayer mp;

    @Test
    public void playsTheVideoAndSavesAStillFrame() throws Exception {
        Device.install();
        Device.putVideo("Movies", "a.mp4", 5000);
        // Registered before the activity is built, or its player would be created without being
        // captured.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                mp = player;
            }
        });
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/a.mp4");
        VideoScreenshot a = Robolectric.buildActivity(VideoScreenshot.class,
                new Intent().putExtra("file_uri", video.getPath())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // It plays the file_uri video (its 5 s are known).
        assertEquals(5000, mp.getDuration());
        // Two seconds of looper time advance the shadow player's clock, so its position must reach
        // at least 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mp.getCurrentPosition() >= 2000);

        a.findViewById(R.id.btn_screenshot).performClick();
        File jpg = new File(Environment.getExternalStorageDirectory(), "FitnessGirl0.jpg");
        // The saved file is decoded back to check that a real image was written.
        assertEquals(320, ImageIO.read(jpg).getWidth());
        Cursor images = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertEquals(1, images.getCount());
        images.close();

        // Without storage to write to, or without a frame, nothing is saved and the screen stays.
        File root = Environment.getExternalStorageDirectory();
        // Renaming the root away makes the write target missing; it is renamed back right after
        // the click so the next steps have storage again.
        assertTrue(root.renameTo(new File(root.getPath() + "-gone")));
        a.findViewById(R.id.btn_screenshot).performClick();
        assertTrue(new File(root.getPath() + "-gone").renameTo(root));
        // Makes the shadow retriever throw for this video's path, so no frame can be taken on the
        // next click.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getPath()), new IllegalArgumentException());
        a.findViewById(R.id.btn_screenshot).performClick();
        // Still one image: neither failed click added a row.
        images = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertEquals(1, images.getCount());
        images.close();
    }
}
