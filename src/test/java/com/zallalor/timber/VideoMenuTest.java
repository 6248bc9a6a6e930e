/*
 * Drives the popup menu on each row of the folder's video list (VideoActiity) under Robolectric.
 * Every test seeds two videos in Movies and opens the list for that folder. It then picks one menu
 * item on the first row and checks what follows: the files on storage, the media store rows, the
 * adapter, toasts and any started activity. The helpers must run in order: chooseOnFirstRow fires
 * the item, then confirm or the rename steps answer the dialog it opened, then the main looper is
 * idled so posted work finishes before the assertions read anything.
 */
package com.zallalor.timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.xw.repo.BubbleSeekBar;
import com.zallalor.timber.activities.PrivateVideo;
import com.zallalor.timber.activities.SeekbarActivity;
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
public class VideoMenuTest {

    /**
     * The same folder is passed as the "path" extra and used as the folder argument to
     * Device.putVideo, so file-existence checks look where the list looks.
     */
    private final File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
    /**
     * The media store _id of clip.mp4, the video shown in row 0 (the rename dialog there is
     * prefilled with "clip"), used to query its row after each action.
     */
    private long clipId;
    private VideoActiity videos;
    private RecyclerView list;

    /**
     * Two videos are seeded so that after one is deleted or locked the list still has a row, which
     * tells a shrunken list apart from one that failed to load.
     */
    @Before
    public void openFolder() throws Exception {
        Device.install();
        // The third argument is the length that the private list later shows as "00:01".
        clipId = Device.putVideo("Movies", "clip.mp4", 1000);
        Device.putVideo("Movies", "other.mp4", 1000);
        Intent open = new Intent().putExtra("path", movies.getPath()).putExtra("name", "Movies");
        // setup() runs create, start and resume, so rows are laid out and getChildAt(0) is not
        // null in the helpers.
        videos = Robolectric.buildActivity(VideoActiity.class, open).setup().get();
        list = videos.findViewById(R.id.lstvideolist);
    }

    /**
     * Taps the dot icon of row 0, which shows a PopupMenu, then calls that menu's click listener
     * directly with the item looked up by id, as a user's tap on it would.
     */
    private void chooseOnFirstRow(int item) {
        list.getChildAt(0).findViewById(R.id.img_dot2).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * Taps the positive button of the latest dialog, which must be a MaterialDialog or the cast
     * throws, then idles the main looper so toasts and list updates posted by the handler have
     * run.
     */
    private void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts media store video rows with the given _id: 0 once the row is removed, 1 while it
     * exists.
     */
    private int rowsFor(long id) {
        Cursor c = videos.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_id=?", new String[]{String.valueOf(id)}, null);
        int count = c.getCount();
        c.close();
        return count;
    }

    /**
     * Deleting row 0 must remove clip's media store row and drop both the adapter count and the
     * laid-out children from 2 to 1, so the visible list updates and not only its data.
     */
    @Test
    public void deleteRemovesTheMediaStoreRowAndTheListRow() {
        chooseOnFirstRow(R.id.video_delete_menu);
        confirm();
        assertEquals("Video Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rowsFor(clipId));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
    }

    /**
     * The rename dialog is an AlertDialog whose custom view has the EditText as its first child;
     * the text is checked against from (the name without its extension) before being replaced,
     * then positive is tapped and the looper idled.
     */
    private void renameFirstRow(String from, String to) {
        chooseOnFirstRow(R.id.video_rename_menu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        assertEquals(from, input.getText().toString());
        input.setText(to);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Typing "trip" over "clip" must yield trip.mp4 in the same folder, with the ".mp4" taken from
     * the old name, and no clip.mp4 left.
     */
    @Test
    public void renameRenamesTheFileKeepingItsExtension() throws Exception {
        renameFirstRow("clip", "trip");
        assertEquals("File Renamed", ShadowToast.getTextOfLatestToast());
        File trip = new File(movies, "trip.mp4");
        assertTrue(trip.exists());
        assertFalse(new File(movies, "clip.mp4").exists());
        // The row and the media store follow the file: the row plays it under its new name.
        Cursor row = videos.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, "_id=?", new String[]{String.valueOf(clipId)}, null);
        // False here would mean the row was deleted rather than updated, since the query is by the
        // unchanged clipId.
        assertTrue(row.moveToFirst());
        assertEquals(trip.getPath(), row.getString(0));
        row.close();
        // Tapping the row body starts the player; its file_uri and videoname extras must carry the
        // new path and name, not the stale ones.
        list.getChildAt(0).findViewById(R.id.lymyvideo).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(trip.getPath(), play.getStringExtra("file_uri"));
        assertEquals("trip.mp4", play.getStringExtra("videoname"));

        // A video in a folder named after it is renamed in that folder.
        File saved = new File(Environment.getExternalStorageDirectory(), "Downloads/talk.mp4");
        // Passing "Downloads/talk.mp4" as the folder puts talk.mp4 inside a directory itself named
        // talk.mp4, so saved is that directory.
        Device.putVideo("Downloads/talk.mp4", "talk.mp4", 1000);
        // The list is reopened with that directory as "path", and the renamed file is expected
        // inside it as speech.mp4.
        videos = Robolectric.buildActivity(VideoActiity.class, new Intent().putExtra("path", saved.getPath()).putExtra("name", "talk.mp4")).setup().get();
        list = videos.findViewById(R.id.lstvideolist);
        renameFirstRow("talk", "speech");
        assertTrue(new File(saved, "speech.mp4").exists());
    }

    @Test
    public void editOpensTheConfiguredSeekBar() {
        // The edit item starts SeekbarActivity; building that activity from the same intent checks
        // that the extras the menu set configure its bar.
        chooseOnFirstRow(R.id.video_edit_menu);
        Intent edit = shadowOf(videos).getNextStartedActivity();
        assertEquals(SeekbarActivity.class.getName(), edit.getComponent().getClassName());
        BubbleSeekBar bar = Robolectric.buildActivity(SeekbarActivity.class, edit).setup().get().findViewById(R.id.bubble_seekbar);
        // 0.5 to 2.0, the progress at its minimum.
        assertEquals(150, bar.getMax());
        assertEquals(0, bar.getProgress());
    }

    /**
     * The chooser wraps a send intent whose stream is a content: URI rather than a file path, and
     * its path ends at the video's place under Movies.
     */
    @Test
    public void shareSendsAFileProviderUri() {
        chooseOnFirstRow(R.id.video_share_menu);
        Intent chooser = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/Movies/clip.mp4"));
    }

    /**
     * Locking moves clip.mp4 to folderlock at the storage root, removes its media store row,
     * shrinks the list to one row and broadcasts a scan request.
     */
    @Test
    public void lockMovesTheFileToFolderlockWhereThePrivateAreaListsIt() {
        chooseOnFirstRow(R.id.lock_video);
        confirm();
        assertEquals("Video is locked", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "folderlock/clip.mp4").exists());
        assertFalse(new File(movies, "clip.mp4").exists());
        assertEquals(0, rowsFor(clipId));
        assertEquals(1, list.getAdapter().getItemCount());
        // Index 0 is the first broadcast the application has sent in this test, so the scan must
        // be the first one.
        Intent scan = shadowOf(videos.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());

        // The scan of the moved file lists it again, so the private area shows it.
        PrivateVideo locked = Robolectric.buildActivity(PrivateVideo.class).setup().get();
        // Lets the work the private area posts at startup run before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) locked.findViewById(R.id.lstprivatevideolist)).getChildAt(0);
        assertEquals("clip.mp4", ((TextView) row.findViewById(R.id.txtvdotitle)).getText().toString());
        assertEquals("00:01", ((TextView) row.findViewById(R.id.txtvdoduration)).getText().toString());
    }
}
