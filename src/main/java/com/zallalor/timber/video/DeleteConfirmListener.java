/*
 * Positive-button callback for the video delete dialog. It reaches the adapter's list and row
 * position through the video menu item listener and the menu click listener behind it. It deletes
 * the video's media store row by its id, then drops the list entry and tells the adapter which
 * rows moved.
 */
package com.zallalor.timber.video;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

// Popup listener for video file deletions.
class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final VideoMenuItemListener itemListener;

    DeleteConfirmListener(VideoMenuItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        File file = new File(itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position).getPath());

        // The URI is the external video collection with the item's id appended, so the delete
        // targets only that one row.
        Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position).getId());
        itemListener.clickListener.videoAdapter.context.getContentResolver().delete(contentUri, null, null);

        Toast.makeText(itemListener.clickListener.videoAdapter.context, "Video Deleted", Toast.LENGTH_LONG).show();
        // The entry is removed from the list before the notifications, so getItemCount already
        // reflects the shorter list when the adapter rebinds.
        itemListener.clickListener.videoAdapter.videoList.remove(itemListener.clickListener.position);
        itemListener.clickListener.videoAdapter.adapterRef.notifyItemRemoved(itemListener.clickListener.position);
        itemListener.clickListener.videoAdapter.adapterRef.notifyItemRangeChanged(itemListener.clickListener.position, itemListener.clickListener.videoAdapter.getItemCount());
    }
}
