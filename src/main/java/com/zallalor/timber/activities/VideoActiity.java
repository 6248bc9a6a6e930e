/*
 * Lists the videos of one folder, whose path and name come from the launching intent's "path" and
 * "name" extras. loadVideos queries the media store for files under that path and turns each row
 * into a VideoItem with a formatted date, size and duration. A VideoAdapter shows the items in a
 * RecyclerView that has a fast scroller, with a banner ad above. An interstitial is requested in
 * onCreate and shown when the back key closes the screen. initViews must run before loadVideos,
 * since loadVideos sets the adapter on recyclerView.
 */
package com.zallalor.timber.activities;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zallalor.timber.helpers.DurationFormatter;
import com.zallalor.timber.models.VideoItem;
import com.zallalor.timber.video.VideoAdapter;
import com.zallalor.timber.widgets.FastScroller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VideoActiity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Filled once by loadVideos and handed to the adapter.
     */
    ArrayList<VideoItem> videos = new ArrayList();
    Context context = this;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;

    /**
     * Used on the back key; when no ad is loaded it starts a new request and then calls show()
     * anyway.
     */
    private void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            this.adRequest = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(this.adRequest);
        }
        this.interstitialAd.show();
    }

    /**
     * Links the fast scroller to the list and requests a banner ad for adViewUp2.
     */
    private void initViews() {
        this.recyclerView = findViewById(R.id.lstvideolist);
        ((FastScroller) findViewById(R.id.fastscroller3)).setRecyclerView(this.recyclerView);
        this.adView = findViewById(R.id.adViewUp2);
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * LIKE match on the folder's path plus "/%": its videos and those of its sub-folders.
     */
    public void loadVideos() {
        // Example: the path "/sdcard/Movies" becomes the pattern "/sdcard/Movies/%". Rows come
        // back in the provider's default order, since no sort order is given.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "duration", "_data", "_display_name", "_size", "album", "date_added"}, "_data like?", new String[]{getIntent().getExtras().getString("path") + "/%"}, null);
        // When no rows match, no adapter is set and the list stays empty.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getColumnIndex("_id");
            int title = cursor.getColumnIndex("_display_name");
            int data = cursor.getColumnIndex("_data");
            int duration = cursor.getColumnIndex("duration");
            int size = cursor.getColumnIndex("_size");
            int dateadded = cursor.getColumnIndex("date_added");
            do {
                StringBuilder stringBuilder;
                // date_added is in seconds, so it is multiplied by 1000 for Date's milliseconds;
                // 1,500,000,000 s gives 1,500,000,000,000 ms. The pattern uses the device's time
                // zone.
                String date = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(((long) cursor.getInt(dateadded)) * 1000));
                // Sizes use steps of 1000: 500 gives "500.00 Byte", 2,500 gives "2.50 KB",
                // 2,500,000 gives "2.50 MB" and 3,000,000,000 gives "3.00 GB". String.format uses
                // the default locale, so the decimal mark may be a comma.
                Float f = Float.valueOf(Float.parseFloat(String.valueOf(cursor.getLong(size))));
                if (f.floatValue() < 1000.0f) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(String.format("%.2f", new Object[]{f}));
                    stringBuilder.append(" Byte");
                } else if (f.floatValue() >= 1000.0f && f.floatValue() < 1000000.0f) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(String.format("%.2f", new Object[]{Float.valueOf(f.floatValue() / 1000.0f)}));
                    stringBuilder.append(" KB");
                } else if (f.floatValue() < 1000000.0f || f.floatValue() >= 1.0E9f) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(String.format("%.2f", new Object[]{Float.valueOf(f.floatValue() / 1.0E9f)}));
                    stringBuilder.append(" GB");
                } else {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(String.format("%.2f", new Object[]{Float.valueOf(f.floatValue() / 1000000.0f)}));
                    stringBuilder.append(" MB");
                }
                String sizeText = stringBuilder.toString();
                // A null duration reads as 0.
                this.videos.add(new VideoItem(cursor.getString(title), DurationFormatter.format(cursor.getLong(duration)), cursor.getString(data), cursor.getLong(id), date, sizeText));
            } while (cursor.moveToNext());
            // A new adapter is built from the whole list once the loop has read every row.
            VideoAdapter adapter = new VideoAdapter(this.videos, this.context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setAdapter(adapter);
        }
        // Runs whether or not rows were found, so the cursor is closed on the empty path too.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Expects "name" and "path" extras. The interstitial is set up after the list has loaded.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_actiity);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("name"));
        initViews();
        loadVideos();

        MobileAds.initialize(this.context, this.context.getResources().getString(R.string.App_Id));
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(this.context.getResources().getString(R.string.interstitialads));
        this.adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(this.adRequest);
    }

    /**
     * The home arrow closes the screen; other items go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return false;
    }

    /**
     * The back key finishes the activity here, and the event still reaches the
     * superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            loadInterstitialAd();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
