/*
 * RecyclerView adapter for the folder list, showing each folder's name and video count. The
 * constructor initializes the mobile ads SDK and starts loading an interstitial ad. A tap on a row
 * goes through FolderClickListener, which checks isNetworkAvailable and showInterstitialAd before
 * opening the folder. A tap on the menu button opens the folder popup menu. The listeners share
 * the folders list by reference and read it at the position captured at bind time.
 */
package com.zallalor.timber.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zallalor.timber.models.FolderItem;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

    /**
     * Assigned by reference from the constructor argument, so the caller and the listeners see the
     * same list object.
     */
    ArrayList<FolderItem> folders;
    Context context;
    /**
     * Points at this adapter; the menu listeners and the refresh runnable use it to send change
     * notifications.
     */
    FolderAdapter adapterRef;
    private SwipeRefreshLayout swipeRefreshLayout;


    InterstitialAd interstitialAd;
    private AdRequest adRequest;


    public FolderAdapter(Context context, ArrayList<FolderItem> list, SwipeRefreshLayout swipeRefreshLayout) {

        this.context = context;
        folders = list;
        adapterRef = this;
        this.swipeRefreshLayout = swipeRefreshLayout;

        // Admob intersitial Ad Request
        MobileAds.initialize(context, context.getResources().getString(R.string.App_Id));
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitialads));
        // Kept so showInterstitialAd can replace it with a fresh request when no ad is loaded.
        adRequest = new AdRequest.Builder().build();
        // Loading starts here so an ad may be ready by the time the first row is tapped.
        interstitialAd.loadAd(adRequest);
    }

    public class FolderHolder extends RecyclerView.ViewHolder {

        private TextView folderName, videoCount;
        private LinearLayout folderLayout;
        private ImageView menuButton;

        public FolderHolder(View itemView) {
            super(itemView);
            folderName = itemView.findViewById(R.id.lblfoldername);
            videoCount = itemView.findViewById(R.id.lblvideocount);
            folderLayout = itemView.findViewById(R.id.lay_videofolder);
            menuButton = itemView.findViewById(R.id.img_dot);
        }


    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        holder.folderName.setText(folders.get(position).getName());
        holder.videoCount.setText(folders.get(position).getVideoCount() + " videos");

        // Each bind makes new listeners holding this row's position, replacing those left on a
        // recycled holder.
        holder.folderLayout.setOnClickListener(new FolderClickListener(this, position));

        setFolderClickListener(holder, position);

        // Refreshes the adapters on triggering swipe to refresh layout
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 2000 ms the spinner stops and all rows are rebound from the current
                // folders list; the list itself is not reloaded here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        adapterRef.notifyDataSetChanged();
                    }
                }, 2000);
            }
        });
    }

    // Opens the folder popup menu from the row's menu button
    private void setFolderClickListener(FolderHolder holder, int position) {

        holder.menuButton.setOnClickListener(new FolderMenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_folder, parent, false);
        return new FolderHolder(view);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and the null check
        // turns that into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    /**
     * Shows a loaded ad and returns true. When the check fails, a new request is started, but that
     * ad loads later, so nothing is shown and false is returned.
     */
    final boolean showInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            return false;
        }

        interstitialAd.show();
        return true;
    }
}
