// Stand-in for the phone's storage and media: puts video files on Robolectric's external storage, lists
// them in the media store stand-in (MediaStoreProvider) and tells Robolectric's MediaPlayer and
// MediaMetadataRetriever shadows how long each video is and what its frames look like. Its media scanner
// answers a scan request (ACTION_MEDIA_SCANNER_SCAN_FILE) for a video it put, also after a move, with
// the video's row at its new path, and leaves it playable there.
package device;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Device {

    /** Width and height of the still frame every video shows. */
    static final int FRAME_WIDTH = 320;
    static final int FRAME_HEIGHT = 180;

    /** Duration in ms of each video put, by its file's key (device and inode), which a move keeps. */
    private static final Map<Object, Long> durations = new HashMap<Object, Long>();

    /** Registers the media store stand-in under the authority "media" and the media scanner. */
    public static MediaStoreProvider install() {
        durations.clear();
        IntentFilter scan = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.addDataScheme("file");
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    scan(new File(intent.getData().getPath()));
                } catch (IOException e) {
                    // no such file: nothing to scan
                }
            }
        }, scan, Context.RECEIVER_EXPORTED);
        return Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Puts a video of 1,024 placeholder bytes; see {@link #putVideo(String, String, long, byte[])}. */
    public static long putVideo(String folder, String name, long durationMs) throws IOException {
        return putVideo(folder, name, durationMs, new byte[1024]);
    }

    /**
     * Writes bytes to &lt;external storage&gt;/folder/name, adds its row to the media store and makes it
     * playable for durationMs. Returns the row's _id.
     */
    public static long putVideo(String folder, String name, long durationMs, byte[] bytes) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        durations.put(fileKey(file), durationMs);
        return scan(file);
    }

    private static Object fileKey(File file) throws IOException {
        return Files.readAttributes(file.toPath(), BasicFileAttributes.class).fileKey();
    }

    /**
     * Adds the row of a video put earlier, at the file's path now, and makes it playable for its duration.
     * Returns the row's _id, or -1 for a file that is no such video.
     */
    static long scan(File file) throws IOException {
        Long known = durations.get(fileKey(file));
        // Only files put by putVideo are listed; the device's scanner adds any media file it is
        // sent.
        if (known == null) {
            return -1;
        }
        long durationMs = known;
        File dir = file.getParentFile();
        String name = file.getName();
        String path = file.getAbsolutePath();

        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("title", name);
        values.put("_size", file.length());
        values.put("date_added", System.currentTimeMillis() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        // Kept as text, in a TEXT column, where the device stores an integer, so ORDER BY duration
        // compares text: 900 sorts after 1000.
        values.put("duration", String.valueOf(durationMs));
        values.put("album", dir.getName());
        // Every file gets video/mp4 whatever its name or bytes; the device's scanner takes the
        // type from the file.
        values.put("mime_type", "video/mp4");
        // Always a new row: scanning the same path twice leaves two rows, where the device's
        // scanner keeps one row per path.
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        // MediaPlayer.setDataSource(path) and setDataSource(context, Uri.parse(path)) both look the file up
        // by the path itself; setDataSource(context, Uri.fromFile(file)) by its file:// form.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo((int) durationMs, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), info);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(file).toString()), info);

        // Every frame of the video is one still. MediaMetadataRetriever's shadow looks frames up by
        // their exact time in microseconds, so the video's frame table answers every time within it.
        final Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff000000 | (path.hashCode() & 0x7f7f7f));
        final long durationUs = durationMs * 1000;
        Map<DataSource, Map<Long, Bitmap>> frames = ReflectionHelpers.getStaticField(ShadowMediaMetadataRetriever.class, "frames");
        frames.put(DataSource.toDataSource(path), new AbstractMap<Long, Bitmap>() {
            @Override
            public Bitmap get(Object timeUs) {
                long time = (Long) timeUs;
                return time >= 0 && time <= durationUs ? frame : null;
            }

            @Override
            public Set<Entry<Long, Bitmap>> entrySet() {
                return Collections.emptySet();
            }
        });
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                String.valueOf(FRAME_WIDTH));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                String.valueOf(FRAME_HEIGHT));

        return ContentUris.parseId(uri);
    }
}
