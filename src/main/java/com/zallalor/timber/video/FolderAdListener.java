package com.zallalor.timber.video;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.zallalor.timber.activities.VideoActiity;

/**
 * Opens the clicked folder from ad callbacks, so with a network, navigation waits for the ad.
 */
class FolderAdListener extends AdListener {
    final FolderClickListener clickListener;

    FolderAdListener(FolderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Requests the next ad before opening the folder, so a later click has one loading. This
     * listener is detached first, so a failure of that request opens nothing again.
     */
    @Override
    public void onAdClosed() {
        clickListener.folderAdapter.interstitialAd.setAdListener(null);
        clickListener.folderAdapter.interstitialAd.loadAd(new AdRequest.Builder().build());
        Intent i = new Intent(clickListener.folderAdapter.context, VideoActiity.class);
        i.putExtra("path", clickListener.folderAdapter.folders.get(clickListener.position).getPath());
        i.putExtra("name", clickListener.folderAdapter.folders.get(clickListener.position).getName());
        clickListener.folderAdapter.context.startActivity(i);
    }

    /**
     * A load failure still opens the folder, so navigation does not depend on the ad arriving.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        Intent i2 = new Intent(clickListener.folderAdapter.context, VideoActiity.class);
        i2.putExtra("path", clickListener.folderAdapter.folders.get(clickListener.position).getPath());
        i2.putExtra("name", clickListener.folderAdapter.folders.get(clickListener.position).getName());
        clickListener.folderAdapter.context.startActivity(i2);
    }
}
