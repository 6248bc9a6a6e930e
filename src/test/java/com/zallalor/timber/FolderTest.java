/*
 * Robolectric tests of the folder list, the folder screen and the folder popup menu. They run
 * against media-store rows and files that Device creates before each test: three videos in Movies
 * and one in Movies2. The tests click rows and menu items, answer dialogs, and check started
 * intents, toasts, list rows and the disk. They idle the main looper wherever a result is posted
 * rather than immediate.
 */
package com.zallalor.timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.activities.MainActivity;
import com.zallalor.timber.activities.VideoActiity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class FolderTest {

    /**
     * The Movies directory under the external storage root, which is where the later path
     * assertions expect Device.putVideo to place Movies files.
     */
    private final File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        Device.install();
        // The arguments after the names are a duration in milliseconds and the file contents;
        // 205000 ms and 1500 bytes are expected to show as 03:25 and 1.50 KB.
        Device.putVideo("Movies", "clip.mp4", 205000, new byte[1500]);
        Device.putVideo("Movies", "long.mp4", 3725000, new byte[2500000]);
        Device.putVideo("Movies", "tiny.mp4", 1000, new byte[999]);
        // A neighbouring folder whose name starts with the same text: none of its videos list under Movies.
        Device.putVideo("Movies2", "other.mp4", 1000);
        // setup runs create, start and resume, so onCreate has filled the list; idling the main
        // looper then lets posted work finish.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int index) {
        // Child index equals row index only while every row is on screen and the list is not
        // scrolled.
        return ((RecyclerView) main.findViewById(R.id.lstfolderlist)).getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void openFolderListsItsVideosAndBackClosesAfterTheInterstitial() {
        // Folders are sorted by path, so row 0 is Movies and row 1 is Movies2.
        row(0).findViewById(R.id.lay_videofolder).performClick();
        // With a network the folder opens only when the interstitial reports itself closed.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActiity.class.getName(), open.getComponent().getClassName());
        assertEquals(movies.getPath(), open.getStringExtra("path"));

        // The started intent is handed to a new VideoActiity, as the system would deliver it.
        VideoActiity videos = Robolectric.buildActivity(VideoActiity.class, open).setup().get();
        assertEquals("Movies", videos.getSupportActionBar().getTitle());
        RecyclerView list = videos.findViewById(R.id.lstvideolist);
        // Three rows, not four: Movies2's video stays out of the Movies listing.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("clip.mp4", text(first, R.id.txtvdotitle));
        // The date must read as two-digit day and month fields, a four-digit year, then hours and
        // minutes.
        assertTrue(text(first, R.id.txtvideodate).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        assertEquals(1, ((ViewGroup) videos.findViewById(R.id.adViewUp2)).getChildCount());

        videos.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(videos.isFinishing());
    }

    @Test
    public void withoutNetworkTheFolderOpensAtOnce() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how these tests express being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        row(0).findViewById(R.id.lay_videofolder).performClick();
        assertEquals(movies.getPath(), shadowOf(main).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void aTapOpensTheFolderOnceWhenNoAdIsReadyOrTheNextOneFails() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after starting offline.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Started offline, the screen has no ad; online again, a tap opens the folder at once.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Rebuilt while offline, so this instance's onCreate sees no network.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(cm).setActiveNetworkInfo(network);
        row(0).findViewById(R.id.lay_videofolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(movies.getPath(), shadowOf(main).getNextStartedActivity().getStringExtra("path"));

        // Once the ad closed, a failed request for the next one opens nothing more.
        row(0).findViewById(R.id.lay_videofolder).performClick();
        // The network is dropped before the looper runs, so whatever request the second tap leads
        // to fails while offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(movies.getPath(), shadowOf(main).getNextStartedActivity().getStringExtra("path"));
        // The queue is empty after one start, so the second tap opened the folder exactly once.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rowsShowDurationAndSizeTexts() throws Exception {
        // The folder screen is opened directly, with the same path and name extras that a folder
        // row supplies.
        Intent open = new Intent().putExtra("path", movies.getPath()).putExtra("name", "Movies");
        RecyclerView list = Robolectric.buildActivity(VideoActiity.class, open).setup().get().findViewById(R.id.lstvideolist);
        // Rows appear as clip, long, tiny. 205000 ms is 3 min 25 s, and 1500 bytes divided by 1000
        // is 1.50 KB.
        assertEquals("03:25", text(list.getChildAt(0), R.id.txtvdoduration));
        assertEquals("1.50 KB", text(list.getChildAt(0), R.id.txtvideosize));
        // 3725000 ms is 1 h 2 min 5 s, so the hours field appears; 2500000 bytes is 2.50 MB.
        assertEquals("01:02:05", text(list.getChildAt(1), R.id.txtvdoduration));
        assertEquals("2.50 MB", text(list.getChildAt(1), R.id.txtvideosize));
        assertEquals("00:01", text(list.getChildAt(2), R.id.txtvdoduration));
        // Below 1000 bytes the size keeps the byte unit, still with two decimals.
        assertEquals("999.00 Byte", text(list.getChildAt(2), R.id.txtvideosize));

        // Past 2^31 bytes, and with no duration stored.
        Device.putVideo("Big", "huge.mp4", 1000);
        ContentValues values = new ContentValues();
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so the size has to be read as a long
        // to come out as 3.00 GB.
        values.put("_size", 3000000000L);
        values.putNull("duration");
        main.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values, "_display_name=?", new String[]{"huge.mp4"});
        open.putExtra("path", new File(Environment.getExternalStorageDirectory(), "Big").getPath());
        list = Robolectric.buildActivity(VideoActiity.class, open).setup().get().findViewById(R.id.lstvideolist);
        // A null duration shows as zero time.
        assertEquals("00:00", text(list.getChildAt(0), R.id.txtvdoduration));
        assertEquals("3.00 GB", text(list.getChildAt(0), R.id.txtvideosize));
    }

    private boolean chooseFolderMenu(int index, int item) {
        row(index).findViewById(R.id.img_dot).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item goes straight to the popup's click listener, and the listener's return value is
        // passed back.
        return shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void folderMenuRefreshesShufflesAndDeletesTheFolder() {
        final boolean[] changed = {false};
        ((RecyclerView) main.findViewById(R.id.lstfolderlist)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        chooseFolderMenu(0, R.id.refresh);
        // Refresh must send a whole-list change notification.
        assertTrue(changed[0]);

        chooseFolderMenu(0, R.id.popup_video_shuffle);
        assertEquals("All Videos Shuffle in Audio", ShadowToast.getTextOfLatestToast());

        chooseFolderMenu(0, R.id.popup_video_delete);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog text names the folder from the row.
        assertEquals("Are you sure you want to delete Movies ?", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Folder Deleted", ShadowToast.getTextOfLatestToast());
        // The directory is gone, so its files went along with the media-store rows.
        assertFalse(movies.exists());
        // Only the neighbouring folder's video and row stay.
        Cursor rows = main.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null);
        assertTrue(rows.moveToFirst());
        // Movies2/other.mp4 does not match the pattern Movies/%, so its row and its file survive.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Movies2/other.mp4").getPath(), rows.getString(0));
        assertFalse(rows.moveToNext());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Movies2/other.mp4").exists());
        // Idling lets the list lay out after the removal notifications, before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.lstfolderlist)).getAdapter().getItemCount());
        assertEquals("Movies2", text(row(0), R.id.lblfoldername));
    }

    private void renameFolderTo(int index, String from, String name) {
        chooseFolderMenu(index, R.id.popup_video_rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        assertEquals(from, input.getText().toString());
        input.setText(name);
        // The positive button runs the rename; idling lets its toast and list update complete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void renameFolderMovesItOnDiskAndFailsOntoAFullFolder() throws Exception {
        renameFolderTo(0, "Movies", "Trips");
        assertEquals("Folder Renamed", ShadowToast.getTextOfLatestToast());
        File trips = new File(Environment.getExternalStorageDirectory(), "Trips");
        // The file moved with the folder, under the new name.
        assertTrue(new File(trips, "clip.mp4").exists());
        assertFalse(movies.exists());

        // A folder of the new name that holds files can't be replaced.
        Device.putVideo("Movies", "again.mp4", 1000);
        renameFolderTo(0, "Movies", "Trips");
        assertEquals("Failed to rename folder", ShadowToast.getTextOfLatestToast());
        assertTrue(movies.isDirectory());

        // A folder whose name occurs earlier in its path is renamed in its own parent.
        Device.putVideo("Trips/Trip", "walk.mp4", 1000);
        // A new MainActivity relists the folders in path order Movies, Trips, Trips/Trip, so Trip
        // is row 2.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        renameFolderTo(2, "Trip", "Dunes");
        assertEquals("Folder Renamed", ShadowToast.getTextOfLatestToast());
        // Trip becomes Dunes inside Trips, and Trips itself keeps its name.
        assertTrue(new File(trips, "Dunes/walk.mp4").exists());
    }
}
