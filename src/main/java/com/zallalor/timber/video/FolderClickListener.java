package com.zallalor.timber.video;

import android.content.Intent;
import android.view.View;

import com.zallalor.timber.activities.VideoActiity;

// Click listener for folder items. Opens the ad and then shows the inner video files
class FolderClickListener implements View.OnClickListener {
    final FolderAdapter folderAdapter;

    final int position;

    FolderClickListener(FolderAdapter folderAdapter, int position) {
        this.folderAdapter = folderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // With a network and a loaded ad, the folder opens from the ad callbacks in
        // FolderAdListener. Otherwise it opens here directly.
        if (folderAdapter.isNetworkAvailable() && folderAdapter.showInterstitialAd()) {
            folderAdapter.interstitialAd.setAdListener(new FolderAdListener(this));
        } else {
            Intent i = new Intent(folderAdapter.context, VideoActiity.class);
            i.putExtra("path", folderAdapter.folders.get(position).getPath());
            i.putExtra("name", folderAdapter.folders.get(position).getName());
            folderAdapter.context.startActivity(i);
        }
    }
}
