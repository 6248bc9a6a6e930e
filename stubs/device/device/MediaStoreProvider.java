// Stand-in for the device's media store (the "media" content provider behind android.provider.MediaStore),
// which Robolectric does not have: one SQLite files table served under the external video, audio and
// images URIs, as the device's files table is.
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    static final String TABLE = "files";

    // media_type values of the device's files table
    static final int MEDIA_TYPE_IMAGE = 1;
    static final int MEDIA_TYPE_AUDIO = 2;
    static final int MEDIA_TYPE_VIDEO = 3;

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null name keeps the database in memory: the device starts empty with every run.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "_data TEXT, "
                        + "_display_name TEXT, "
                        + "title TEXT, "
                        + "_size INTEGER, "
                        + "duration TEXT, "
                        + "album TEXT, "
                        + "date_added INTEGER, "
                        + "date_modified INTEGER, "
                        + "mime_type TEXT, "
                        + "is_pending INTEGER DEFAULT 0, "
                        + "media_type INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * The collection URIs (content://media/external/video/media) list only rows of their media type, and a
     * URI with an id at its end names that row only when it is of the URI's type.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<String>();
        String where = where(uri, selection, selectionArgs, args);
        return helper.getReadableDatabase().query(TABLE, projection, where, args.toArray(new String[0]),
                null, null, sortOrder);
    }

    /**
     * Inserts a row of the URI's media type. A row without _data gets a file in the type's standard folder
     * named after _display_name (or title), as the device does for MediaStore.Images.Media.insertImage,
     * which then writes the picture through openFile.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only media_type and, when missing, _data and _display_name are filled in; the device's
        // provider also sets date_added, mime_type and other columns itself.
        ContentValues row = new ContentValues(values);
        int mediaType = mediaType(uri);
        row.put("media_type", mediaType);
        if (row.getAsString("_data") == null) {
            String name = row.getAsString("_display_name");
            if (name == null) {
                name = row.getAsString("title");
            }
            String folder = Environment.DIRECTORY_PICTURES;
            String extension = ".jpg";
            if (mediaType == MEDIA_TYPE_VIDEO) {
                folder = Environment.DIRECTORY_MOVIES;
                extension = ".mp4";
            } else if (mediaType == MEDIA_TYPE_AUDIO) {
                folder = Environment.DIRECTORY_MUSIC;
                extension = ".mp3";
            }
            if (name.indexOf('.') < 0) {
                name = name + extension;
            }
            File dir = new File(Environment.getExternalStorageDirectory(), folder);
            dir.mkdirs();
            row.put("_data", new File(dir, name).getAbsolutePath());
            if (row.getAsString("_display_name") == null) {
                row.put("_display_name", name);
            }
        }
        long id = helper.getWritableDatabase().insert(TABLE, null, row);
        Uri collection = new Uri.Builder().scheme("content").authority("media")
                .appendPath(uri.getPathSegments().get(0))
                .appendPath(uri.getPathSegments().get(1))
                .appendPath("media").build();
        return ContentUris.withAppendedId(collection, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<String>();
        String where = where(uri, selection, selectionArgs, args);
        return helper.getWritableDatabase().update(TABLE, values, where, args.toArray(new String[0]));
    }

    /** Deletes the rows and, as the device does, their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<String>();
        String where = where(uri, selection, selectionArgs, args);
        String[] whereArgs = args.toArray(new String[0]);
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"_data"}, where, whereArgs, null, null, null);
        while (cursor.moveToNext()) {
            if (cursor.getString(0) != null) {
                new File(cursor.getString(0)).delete();
            }
        }
        cursor.close();
        return db.delete(TABLE, where, whereArgs);
    }

    /** Opens the file in the _data column of the row the URI names. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Cursor cursor = query(uri, new String[]{"_data"}, null, null, null);
        String data = null;
        if (cursor.moveToFirst()) {
            data = cursor.getString(0);
        }
        cursor.close();
        if (data == null) {
            throw new FileNotFoundException("No file for " + uri);
        }
        return ParcelFileDescriptor.open(new File(data), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // The device answers with the MIME type of the row or collection; this stub returns null
        // for every URI.
        return null;
    }

    /**
     * Builds the WHERE clause for uri plus the caller's selection; fills args with the values for its
     * parameters in order.
     */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        // Rows with is_pending=1 are listed too; the device hides pending rows from queries unless
        // asked for them.
        String where = "media_type=?";
        args.add(String.valueOf(mediaType(uri)));
        if (uri.getPathSegments().size() > 3) {
            where = where + " AND _id=?";
            args.add(uri.getLastPathSegment());
        }
        if (selection != null && selection.length() > 0) {
            where = where + " AND (" + selection + ")";
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }
        return where;
    }

    /** The media type of content://media/external/{video|audio|images}/media[/id]. */
    private static int mediaType(Uri uri) {
        String kind = uri.getPathSegments().get(1);
        if (kind.equals("video")) {
            return MEDIA_TYPE_VIDEO;
        }
        if (kind.equals("audio")) {
            return MEDIA_TYPE_AUDIO;
        }
        // Any other segment, such as file, counts as images here, while the device's external/file
        // URI lists every media type.
        return MEDIA_TYPE_IMAGE;
    }
}
