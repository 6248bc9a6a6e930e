/*
 * Lists the videos stored under a folder named "folderlock", shown in a RecyclerView below a
 * banner ad. onCreate first asks MediaStore for every external video and collects each file's
 * parent directory in folderPaths. It then walks those directories and, at the first one named
 * folderlock, queries the videos whose path lies inside it. It builds one VideoItem per row, with
 * a formatted date and size, and hands the list to VideoAdapter. The single cursor variable c is
 * reused across both loops and is closed before each reassignment and once at the end.
 */
package com.zallalor.timber.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zallalor.timber.helpers.DurationFormatter;
import com.zallalor.timber.models.VideoItem;
import com.zallalor.timber.video.VideoAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class PrivateVideo extends AppCompatActivity {

    private Context context = this;
    private AdView adView;
    /**
     * Filled only from the folderlock directory; if none is found, it stays empty and no adapter
     * is ever set on videoList.
     */
    ArrayList<VideoItem> videoItems = new ArrayList<>();
    RecyclerView videoList;
    /**
     * Being a set, it stores a directory that holds many videos only once.
     */
    private HashSet<String> folderPaths = new HashSet<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_video);


        // fetch ads using AdRequest
        adView = findViewById(R.id.privatevideos_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        videoList = findViewById(R.id.lstprivatevideolist);
        // find whole folder video inside of the storage

        String rootSD = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        File file = new File(rootSD);

        File[] root = file.listFiles();


        // A storage root that can't be listed gives null, and then no folder is looked at.
        Cursor c = null;
        // The query inside does not depend on i, so every pass reads the same rows; the set still
        // ends up with each directory once.
        for (int i = 0; root != null && i < root.length; i++) {
            String projection[] = {
                    MediaStore.Files.FileColumns._ID,
                    "duration",
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE,
                    "album",
            };
            Uri path = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // c holds one cursor at a time: the one it replaces is closed first.
            if (c != null) {
                c.close();
            }
            c = context.getContentResolver().query(
                    path,
                    projection, null, null, null);
            String data = MediaStore.Files.FileColumns.DATA;
            int x = c.getColumnIndex(data);

            if (c != null && c.getCount() > 0) {
                if (c.moveToFirst()) {

                    do {
                        // DATA is the file's absolute path, so getParent yields its directory; for
                        // example, /storage/emulated/0/Movies/a.mp4 gives
                        // /storage/emulated/0/Movies.
                        File file1 = new File(c.getString(x));

                        folderPaths.add(file1.getParent());

                    } while (c.moveToNext());
                }
            }
        }


        // HashSet iteration order is unspecified, so if several directories are named folderlock,
        // which one gets listed is not fixed.
        for (String str : folderPaths) {

            String projection[] = {
                    MediaStore.Files.FileColumns.DATA,
            };

            Uri path = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // With LIKE, the trailing % turns the directory path into a prefix match.
            String[] selectionArgs = new String[] {
                    str + "%"
            };


            File file1 = new File(str);
            if (c != null) {
                c.close();
            }
            // This cursor's rows are never read; it is closed on the next pass or after the loop,
            // and the listing uses videoCursor.
            c = context.getContentResolver().query(
                    path,
                    projection, MediaStore.Files.FileColumns.DATA + " like?", selectionArgs, null);
            Log.d("trace folder",file1.getName());
            // The folder name must match exactly, including case.
            if (file1.getName().equals("folderlock")) {


                projection = new String[] {
                        MediaStore.Files.FileColumns._ID,
                        "duration",
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns.SIZE,
                        "album",
                        MediaStore.Files.FileColumns.DATE_ADDED,
                };

                path = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                // Appending "/%" limits matches to files inside that directory, whereas a bare
                // prefix would also catch a sibling such as folderlock2.
                selectionArgs = new String[] {
                        file1.getPath() + "/%"
                };

                Cursor videoCursor = getContentResolver().query(path,
                        projection, MediaStore.Files.FileColumns.DATA + " like?", selectionArgs, null);

                String date,size;
                int id;
                if (videoCursor != null && videoCursor.moveToFirst()) {
                    id = videoCursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                    int data1 = videoCursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                    int data2 = videoCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    int duration = videoCursor.getColumnIndex("duration");
                    int dateTime = videoCursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
                    int szie = videoCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                    do {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        // DATE_ADDED is in seconds; multiplying by 1000L gives the milliseconds
                        // Date expects, and the long literal keeps the product from overflowing
                        // int.
                        Date dateObj = new Date(videoCursor.getInt(dateTime) * 1000L);
                        date = simpleDateFormat.format(dateObj);
                        long fileSize = videoCursor.getLong(szie);
                        // Uses decimal units with integer division, so 999 gives "999 Byte", 1,500
                        // gives "1 KB" and 2,500,000 gives "2 MB".
                        if (fileSize < 1000)
                            size = fileSize + " " + "Byte";
                        else if (fileSize >= 1000 && fileSize < 1000000)
                            size = fileSize / 1000 + " " + "KB";
                        else if (fileSize >= 1000000 && fileSize < 1000000000)
                            size = fileSize / 1000000 + " " + "MB";
                        else
                            size = fileSize / 1000000000 + " " + "GB";

                        videoItems.add(new VideoItem(videoCursor.getString(data1), DurationFormatter.format(videoCursor.getLong(duration)), videoCursor.getString(data2), videoCursor.getLong(id), date, size));

                    }while (videoCursor.moveToNext());

                    // The adapter is created only after every row has been read, so it receives
                    // the complete list.
                    VideoAdapter videoAdapter = new VideoAdapter(videoItems,context);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);

                    videoList.setLayoutManager(layoutManager);

                    videoList.setAdapter(videoAdapter);
                }
                videoCursor.close();
                // Leaves the folder loop after the first folderlock directory, so at most one such
                // folder is ever listed.
                break;
            }
        }


        // Closes whichever query from the two loops ran last.
        if (c != null) {
            c.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating the menu
        getMenuInflater().inflate(R.menu.private_video, menu);

        // Returning the super of the created menu
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Adding your menu item id using switch case

            case R.id.modify_pin: {
                            // open the PIN screen in modify mode
                            Intent intent = new Intent(context, SetpinActivity.class);
                            intent.putExtra("flag", "modify");
                            startActivity(intent);
                            return true;

            }

            // Handling the title as home action button
            case android.R.id.home: {
                // Starting MainActivity
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                // closing current activity
                finish();
                return false;
            }

            // Handling the default menu item
            default: {
                // Returning the default menu item selection
                return super.onOptionsItemSelected(item);
            }
        }
    }
}
