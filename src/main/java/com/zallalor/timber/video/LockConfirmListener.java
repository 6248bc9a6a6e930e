/*
 * Positive-button callback for the lock dialog. It creates the folderlock directory under external
 * storage when it is absent, then renames the video file into it under the item's title. On
 * success it deletes the old media store row, removes the list entry, notifies the adapter and
 * asks the media scanner to index the moved file. A failed rename only shows a toast and leaves
 * the list and the media store unchanged.
 */
package com.zallalor.timber.video;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

// Popup listener for video file locking: moves the file into the folderlock directory
class LockConfirmListener implements MaterialDialog.SingleButtonCallback {
    final VideoMenuItemListener itemListener;

    LockConfirmListener(VideoMenuItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        File fileLocker = new File(Environment.getExternalStorageDirectory(), "/folderlock");

        if (!fileLocker.exists()) {
            // If the directory can't be made, the rename below returns false and only the failure
            // toast shows.
            fileLocker.mkdir();
        }

        File file = new File(itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position).getPath());
        // The target name is the item title, so the file keeps an extension only if the title has
        // one, e.g. title "clip.mp4" gives "/folderlock/clip.mp4".
        File f2 = new File(Environment.getExternalStorageDirectory() + "/folderlock/" + itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position).getTitle());

        Log.d("trace from", "" + file);
        Log.d("trace to", "" + f2);

        // renameTo returns false when the move fails, and then nothing below the failure toast
        // runs.
        if (file.renameTo(f2)) {
            Toast.makeText(itemListener.clickListener.videoAdapter.context, "Video is locked", Toast.LENGTH_LONG).show();

            // The row is found by the item's id in the external video collection and deleted,
            // since the path stored in it no longer exists.
            Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position).getId());
            itemListener.clickListener.videoAdapter.context.getContentResolver().delete(contentUri, null, null);

            itemListener.clickListener.videoAdapter.videoList.remove(itemListener.clickListener.position);
            itemListener.clickListener.videoAdapter.adapterRef.notifyItemRemoved(itemListener.clickListener.position);
            itemListener.clickListener.videoAdapter.adapterRef.notifyItemRangeChanged(itemListener.clickListener.position, itemListener.clickListener.videoAdapter.getItemCount());

            // On API 19 and above, a scan request for the moved file lists it again under
            // folderlock. Older versions get a mounted broadcast for the whole storage root.
            if (Build.VERSION.SDK_INT >= 19) {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(f2));
                itemListener.clickListener.videoAdapter.context.sendBroadcast(scanIntent);
            } else {
                itemListener.clickListener.videoAdapter.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                        Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
        } else {
            Toast.makeText(itemListener.clickListener.videoAdapter.context, "Failed to lock video", Toast.LENGTH_LONG).show();
        }
    }
}
