/*
 * Builds the launcher's folder list once, in onCreate. It queries the media store for every
 * video's file path and counts videos per parent directory in a sorted map. It then turns each
 * entry into a FolderItem and hands the list to a FolderAdapter together with the pull-to-refresh
 * layout. The options menu's single item starts SetpinActivity.
 */
package com.zallalor.timber.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.models.FolderItem;
import com.zallalor.timber.video.FolderAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * The launcher: lists the folders that hold videos, each with its count of videos.
 */
public class MainActivity extends AppCompatActivity {

    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        RecyclerView folderList = findViewById(R.id.lstfolderlist);

        // The folders are the parent directories of the videos' _data, counted per folder.
        TreeMap<String, Integer> folderCounts = new TreeMap<>();
        // Only the path column is requested, with no selection and no sort order, so every
        // external video comes back in the provider's order.
        Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Files.FileColumns.DATA}, null, null, null);
        // A null cursor leaves the map empty, and the list then shows no folders.
        if (c != null) {
            while (c.moveToNext()) {
                String folder = new File(c.getString(0)).getParent();
                Integer count = folderCounts.get(folder);
                // Example: two videos in a folder Movies give that folder's path a count of 2; the
                // first one stores 1 because the lookup returned null.
                folderCounts.put(folder, count == null ? 1 : count + 1);
            }
            c.close();
        }

        ArrayList<FolderItem> folders = new ArrayList<>();
        // The TreeMap iterates in path order, so Camera lists before Movies and Movies before
        // Movies2. Each row's name is the last path segment and its path is the full directory.
        for (Map.Entry<String, Integer> entry : folderCounts.entrySet()) {
            folders.add(new FolderItem(new File(entry.getKey()).getName(), entry.getKey(), entry.getValue()));
        }

        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(new FolderAdapter(context, folders, swipeRefreshLayout));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The one item opens the private area behind its PIN.
        if (item.getItemId() == R.id.private_videos) {
            startActivity(new Intent(context, SetpinActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
