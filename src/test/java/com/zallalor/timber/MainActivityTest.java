/*
 * Checks the launcher end to end under Robolectric: two folders with their counts, the
 * pull-to-refresh spinner stopping on a timer, and the menu item that opens the PIN screen. Device
 * creates the videos fresh before each test.
 */
package com.zallalor.timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.activities.MainActivity;
import com.zallalor.timber.activities.SetpinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void putVideos() throws Exception {
        Device.install();
        Device.putVideo("Movies", "a.mp4", 1000);
        Device.putVideo("Movies", "b.mp4", 1000);
        Device.putVideo("Camera", "c.mp4", 1000);
    }

    @Test
    public void listsEachFolderWithItsCountRefreshesAndMenuOpensPrivateArea() {
        // setup brings the activity to resumed, and idling lets the posted list layout finish
        // before rows are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.lstfolderlist);
        // Three videos in two directories give two rows.
        assertEquals(2, list.getChildCount());
        // Camera sorts before Movies because MainActivity collects folders in a TreeMap keyed by
        // path.
        assertEquals("Camera", ((TextView) list.getChildAt(0).findViewById(R.id.lblfoldername)).getText().toString());
        // The count text is the number followed by videos, with no singular form, so one video
        // reads 1 videos.
        assertEquals("1 videos", ((TextView) list.getChildAt(0).findViewById(R.id.lblvideocount)).getText().toString());
        assertEquals("Movies", ((TextView) list.getChildAt(1).findViewById(R.id.lblfoldername)).getText().toString());
        assertEquals("2 videos", ((TextView) list.getChildAt(1).findViewById(R.id.lblvideocount)).getText().toString());

        // Pull to refresh stops its spinner after two seconds.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        swipe.setRefreshing(true);
        // The refresh listener is private to SwipeRefreshLayout, so it is fetched by field name
        // and called as a pull would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // Advancing the looper's clock by two seconds runs the delayed stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(swipe.isRefreshing());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.private_videos));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetpinActivity.class.getName(), next.getComponent().getClassName());
    }
}
