/*
 * Exercises VideoPlayerActivity end to end under Robolectric. Each test seeds three 30-second
 * videos in Movies, opens the folder list, taps a row and builds the player from the intent that
 * tap starts. The tests then drive buttons, the more menu, dialogs, synthesized swipes and
 * accelerometer events while advancing the main looper clock. open and launch store the controller
 * in player, and the tests call lifecycle steps on it. click and choose idle after acting so
 * posted work has run. The field helper reads private fields by reflection, and find walks dialog
 * view trees to reach state with no public getter.
 */
package com.zallalor.timber.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.ads.InterstitialAd;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.imageio.ImageIO;

import device.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPlayerActivityTest {

    /**
     * ids[i] is the media store _id of v{i}.mp4, compared with the video_id extra of
     * neighbour-navigation intents.
     */
    private final long[] ids = new long[3];
    private File dir;
    /**
     * The MediaPlayer most recently created, captured by the create listener; playback position
     * and volume are read from it.
     */
    private MediaPlayer mp;
    /**
     * Set by every launch, so after a second launch it drives the newest player.
     */
    private ActivityController<VideoPlayerActivity> player;

    @Before
    public void putVideos() throws Exception {
        Device.install();
        for (int i = 0; i < 3; i++) {
            // 30000 is the length the properties dialog shows as 00:00:30.
            ids[i] = Device.putVideo("Movies", "v" + i + ".mp4", 30000);
        }
        dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                mp = player;
            }
        });
    }

    @Test
    public void rowOpensPlayerThatPlaysSeeksAndMovesToNeighbours() {
        VideoPlayerActivity a = open(1);
        assertEquals("v1.mp4", ((TextView) a.findViewById(R.id.imgvideotitle)).getText().toString());
        idleFor(15000);
        int played = mp.getCurrentPosition();
        assertTrue(played >= 15000);
        // The back button seeks 10 s back: with 15000 played, it lands at 5000; the forward button
        // then returns to played.
        click(a, R.id.exo_forward_back);
        assertEquals(played - 10000, mp.getCurrentPosition());
        click(a, R.id.exo_forward_next);
        assertEquals(played, mp.getCurrentPosition());
        // Leaving the app and coming back goes on from there.
        player.pause().stop().restart().resume();
        idleFor(0);
        // The 100 ms tolerance absorbs clock movement during the lifecycle steps.
        assertEquals(played, mp.getCurrentPosition(), 100);

        // Next finishes this player and starts one for v2 carrying v2's path and id.
        click(a, R.id.img_exo_next);
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(new File(dir, "v2.mp4").getPath(), next.getStringExtra("file_uri"));
        assertEquals(ids[2], next.getLongExtra("video_id", 0));
        VideoPlayerActivity last = launch(next);
        assertEquals("v2.mp4", ((TextView) last.findViewById(R.id.imgvideotitle)).getText().toString());
        // v2 is the last of three, so next starts nothing and the player stays open.
        click(last, R.id.img_exo_next);
        assertNull(shadowOf(last).getNextStartedActivity());
        assertFalse(last.isFinishing());
        click(last, R.id.img_exo_prev);
        Intent prev = shadowOf(last).getNextStartedActivity();
        assertEquals(new File(dir, "v1.mp4").getPath(), prev.getStringExtra("file_uri"));
        assertEquals(ids[1], prev.getLongExtra("video_id", 0));
    }

    @Test
    public void lockControllerEndOfPlaybackAndBack() throws Exception {
        VideoPlayerActivity a = open(0);
        View options = a.findViewById(R.id.option_linear);
        View unlock = a.findViewById(R.id.img_unlock);
        View top = a.findViewById(R.id.menu_linear);
        View bottom = a.findViewById(R.id.control_linear);
        // Locking shows only the unlock icon; a tap while locked (a zero-step swipe) must not
        // bring back the options or bars.
        click(a, R.id.exo_lockdown);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertEquals(View.GONE, options.getVisibility());
        assertFalse(top.isShown() || bottom.isShown());
        swipe(a, 120, 0, 0, 0);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertEquals(View.GONE, options.getVisibility());
        assertFalse(top.isShown() || bottom.isShown());
        click(a, R.id.img_unlock);
        assertEquals(View.GONE, unlock.getVisibility());
        assertEquals(View.VISIBLE, options.getVisibility());
        assertTrue(top.isShown() && bottom.isShown());
        // A tap hides the player's controller, its bars and the options with it; the next one shows all.
        swipe(a, 120, 0, 0, 0);
        assertEquals(View.GONE, options.getVisibility());
        assertFalse(top.isShown() || bottom.isShown());
        swipe(a, 120, 0, 0, 0);
        assertEquals(View.VISIBLE, options.getVisibility());
        assertTrue(top.isShown() && bottom.isShown());

        click(a, R.id.exo_lockdown);
        // After 31 s the 30-second video has played through, and the unlock icon must be hidden
        // again.
        idleFor(31000);
        assertEquals(View.GONE, unlock.getVisibility());

        // The private interstitialAd is read by reflection; it must be loaded before back and no
        // longer loaded after it.
        InterstitialAd ad = field(a, "interstitialAd");
        assertTrue(ad.isLoaded());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
        assertFalse(ad.isLoaded());
        // Once destroyed, the player leaves nothing waiting on the main looper.
        player.pause().stop().destroy();
        idleFor(0);
        // A zero next-task time means the main looper queue is empty, so no delayed or repeating
        // task outlives destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void optionButtonsFitMuteRotateSensorAndScreenshot() throws Exception {
        // The accelerometer is added before the activity is opened so it is present when the
        // activity looks for sensors.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        VideoPlayerActivity a = open(0);
        View view = a.findViewById(R.id.video_view);
        click(a, R.id.img_fullscreen);
        // resizeMode is read from the player view by reflection: 3 after the fullscreen button, 0
        // after zoom.
        assertEquals(3, (int) (Integer) field(view, "resizeMode"));
        click(a, R.id.lay_zoom);
        assertEquals(0, (int) (Integer) field(view, "resizeMode"));
        // Mute sets the player's volume to 0 and a second press restores it to 1.
        click(a, R.id.lay_mute);
        assertEquals(0f, shadowOf(mp).getLeftVolume(), 0);
        click(a, R.id.lay_mute);
        assertEquals(1f, shadowOf(mp).getLeftVolume(), 0);
        click(a, R.id.lay_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());

        // Gravity along y (held upright) must switch to portrait, then gravity along x back to
        // landscape, overriding the rotate button.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 9.8f, 0}).build());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{9.8f, 0, 0}).build());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());

        // Playback runs 12 s before the capture so the frame is taken well into the video.
        idleFor(12000);
        click(a, R.id.lay_camera);
        assertEquals(320, ImageIO.read(new File(Environment.getExternalStorageDirectory(), "FitnessGirl0.jpg")).getWidth());
        Cursor images = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertEquals(1, images.getCount());
        images.close();

        // Without storage to write to, or without a frame, nothing is saved and nothing says so.
        int toasts = ShadowToast.shownToastCount();
        File root = Environment.getExternalStorageDirectory();
        assertTrue(root.renameTo(new File(root.getPath() + "-gone")));
        click(a, R.id.lay_camera);
        assertTrue(new File(root.getPath() + "-gone").renameTo(root));
        // The player opened row 0, so v0's path is the data source whose frame extraction must
        // fail.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(new File(dir, "v0.mp4").getPath()), new IllegalArgumentException());
        click(a, R.id.lay_camera);
        assertEquals(toasts, ShadowToast.shownToastCount());
        images = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertEquals(1, images.getCount());
        images.close();
    }

    @Test
    public void speedBrightnessAndVolumeDialogs() throws Exception {
        VideoPlayerActivity a = open(0);
        click(a, R.id.lay_speed);
        // Progress 150 on the BubbleSeekBar must set the private player's playbackParameters speed
        // to 2.0, read through two reflective field reads.
        find(ShadowDialog.getLatestDialog(), BubbleSeekBar.class).setProgress(150);
        PlaybackParameters speed = field(field(a, "player"), "playbackParameters");
        assertEquals(2f, speed.speed, 0);
        click(a, R.id.lay_brightness);
        // Progress 50 on the brightness bar gives window brightness 0.5.
        find(ShadowDialog.getLatestDialog(), SeekBar.class).setProgress(50);
        assertEquals(0.5f, a.getWindow().getAttributes().screenBrightness, 0);
        click(a, R.id.lay_volumeup);
        // The bar's 0..150 spans the stream's 0..15.
        find(ShadowDialog.getLatestDialog(), SeekBar.class).setProgress(100);
        assertEquals(10, a.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** A fling sets the direction that the scrolls of later swipes apply (left brightness, right volume). */
    @Test
    public void swipesChangeBrightnessAndVolumeWithinBoundsAndSeek() {
        // The system brightness is set before the activity opens so the swipes start from it.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        VideoPlayerActivity a = open(0);
        int max = a.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        idleFor(10000);
        // Upward swipes at x 120 raise brightness.
        swipe(a, 120, 0, -10, 3);
        swipe(a, 120, 0, -10, 2);
        // The first steps go on from the screen's brightness, 200 of 255.
        assertTrue(a.getWindow().getAttributes().screenBrightness > 0.78f);
        swipe(a, 120, 0, -10, 60);
        // Sixty more steps overshoot, and brightnessLevel stops at 255, giving window brightness
        // 255/255 = 1.
        assertEquals(255, a.brightnessLevel);
        assertEquals(1f, a.getWindow().getAttributes().screenBrightness, 0);
        // The panel on screen is the one holding the bar that moves.
        assertTrue(a.findViewById(R.id.brightness_progress_bar).isShown());
        // At x 200 the swipe moves the volume instead; 20 upward steps saturate it at the stream
        // maximum, and only the volume panel is shown.
        swipe(a, 200, 0, -10, 20);
        assertEquals(max, a.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(a.findViewById(R.id.volume_progress_bar).isShown());
        assertFalse(a.findViewById(R.id.brightness_progress_bar).isShown());
        // Downward swipes lower both values, and they stop at 0.
        swipe(a, 120, 0, 10, 3);
        swipe(a, 120, 0, 10, 60);
        assertEquals(0, a.brightnessLevel);
        assertEquals(0f, a.getWindow().getAttributes().screenBrightness, 0);
        swipe(a, 200, 0, 10, 20);
        assertEquals(0, a.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        int at = mp.getCurrentPosition();
        swipe(a, 120, 10, 0, 3); // plays 1 s before the fling seeks 3 s on
        // Expected: the position before, plus 1000 ms of the swipe's wait, plus the 3000 ms seek,
        // within 100 ms.
        assertEquals(at + 1000 + 3000, mp.getCurrentPosition(), 100);
    }

    @Test
    public void moreMenuPropertiesPipShareEqualizerAndDelete() {
        VideoPlayerActivity a = open(0);
        // The properties dialog shows v0's name, size, extension and its 30 s length as 00:00:30.
        choose(a, R.id.video_properties);
        Dialog props = ShadowDialog.getLatestDialog();
        assertEquals("v0.mp4", ((TextView) props.findViewById(R.id.filename)).getText().toString());
        assertEquals("1 KB", ((TextView) props.findViewById(R.id.video_size)).getText().toString());
        assertEquals(".mp4", ((TextView) props.findViewById(R.id.video_format)).getText().toString());
        assertEquals("00:00:30", ((TextView) props.findViewById(R.id.video_lenght)).getText().toString());
        choose(a, R.id.video_popup_play);
        assertTrue(a.isInPictureInPictureMode());
        choose(a, R.id.video_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals("/external_files/Movies/v0.mp4", shared.getPath());
        choose(a, R.id.video_equilizer);
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, shadowOf(a).getNextStartedActivity().getAction());

        // Confirming delete removes v0's media store row, finishes the player and starts
        // VideoActiity for the same folder.
        choose(a, R.id.video_delete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Cursor row = a.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, "_id=" + ids[0], null, null);
        assertEquals(0, row.getCount());
        row.close();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoActiity.class.getName(), back.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The folder's list opens again, with its remaining videos.
        VideoActiity list = Robolectric.buildActivity(VideoActiity.class, back).setup().get();
        assertEquals("Movies", list.getSupportActionBar().getTitle());
        // Two of the three seeded videos remain.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.lstvideolist)).getAdapter().getItemCount());
    }

    /** Opens the folder's list as the app does, taps row and opens the player that the tap starts. */
    private VideoPlayerActivity open(int row) {
        Intent in = new Intent().putExtra("path", dir.getPath()).putExtra("name", "Movies");
        VideoActiity list = Robolectric.buildActivity(VideoActiity.class, in).setup().get();
        // Idling lets the list's startup work settle before its rows are read.
        idleFor(0);
        RecyclerView rows = list.findViewById(R.id.lstvideolist);
        rows.getChildAt(row).findViewById(R.id.lymyvideo).performClick();
        return launch(shadowOf(list).getNextStartedActivity());
    }

    /**
     * Builds the player, stores its controller in player, idles, then discards the first started
     * intent so later getNextStartedActivity calls see only intents the test caused.
     */
    private VideoPlayerActivity launch(Intent intent) {
        player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity a = player.get();
        idleFor(0);
        // onCreate asks for the write-settings grant first
        shadowOf(a).getNextStartedActivity();
        return a;
    }

    /**
     * Idling after the click runs anything the handler posted before the caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idleFor(0);
    }

    /**
     * Opens the more popup and calls its listener directly with the chosen item, then idles.
     */
    private static void choose(Activity a, int item) {
        click(a, R.id.imgvideomore);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idleFor(0);
    }

    /** A second on, touches down at (x, 300), moves steps times by (dx, dy) every 10 ms, then lifts. */
    private static void swipe(Activity a, int x, int dx, int dy, int steps) {
        // The one-second wait separates consecutive gestures in time and also lets playback
        // advance 1 s, which the final seek check counts.
        idleFor(1000);
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        // The loop runs steps + 1 times: for example, steps 3 with dy -10 moves to y 290, 280, 270
        // and lifts at 260; with steps 0 only an up at the down point is sent, which is a tap.
        for (int i = 1; i <= steps + 1; i++) {
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i,
                    i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x + dx * i, 300 + dy * i, 0));
        }
        idleFor(0);
    }

    /**
     * Runs every task due as the clock advances by ms; 0 runs only tasks already due.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Searches from the dialog window's decor view, so any view in the dialog's content is
     * reachable.
     */
    private static <T extends View> T find(Dialog dialog, Class<T> type) {
        return find(dialog.getWindow().getDecorView(), type);
    }

    /**
     * A depth-first search in pre-order that returns the first view of the type, or null when none
     * exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only fields declared on the object's own runtime class are found, not inherited ones, which
     * throw NoSuchFieldException. The cast to T is unchecked, so a wrong type fails only where the
     * caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
