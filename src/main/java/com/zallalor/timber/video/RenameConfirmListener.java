/*
 * Positive-button callback for the video rename dialog. It builds the new path from the video's
 * folder, the typed name and the extension captured when the dialog opened, then renames the file.
 * On success it updates the media store row's path and display name. It also replaces the list
 * entry with a new item at the same position.
 */
package com.zallalor.timber.video;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Toast;

import com.zallalor.timber.models.VideoItem;

import java.io.File;

class RenameConfirmListener implements DialogInterface.OnClickListener {
    final VideoMenuItemListener itemListener;

    final EditText text;

    /**
     * Includes the leading dot, or is empty when the old name has none; it is appended after the
     * typed name.
     */
    final String extension;

    /**
     * File for the video's old path, taken when the dialog opened.
     */
    final File file;

    RenameConfirmListener(VideoMenuItemListener itemListener, EditText text, String extension, File file) {
        this.itemListener = itemListener;
        this.text = text;
        this.extension = extension;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Strips the file name from the full path to get the parent directory. Path
        // "/sdcard/Movies/clip.mp4" and typed "trip" give "/sdcard/Movies/trip.mp4".
        String from_path = itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position).getPath();
        from_path = from_path.substring(0, from_path.lastIndexOf("/") + 1);
        // The typed text is used as it stands, so an empty entry gives just the extension as the
        // name, e.g. "/sdcard/Movies/.mp4".
        File to = new File(from_path + text.getText().toString() + extension);
        if (file.renameTo(to)) {
            Toast.makeText(itemListener.clickListener.videoAdapter.context, "File Renamed", Toast.LENGTH_LONG).show();
            // The media store row and the list item follow the file to its new path and name.
            VideoItem item = itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, to.getPath());
            values.put(MediaStore.Video.Media.DISPLAY_NAME, to.getName());
            itemListener.clickListener.videoAdapter.context.getContentResolver().update(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.getId()), values, null, null);
            // Duration, id, date and size carry over; only the title and path change, and the
            // title becomes the new file name with its extension.
            itemListener.clickListener.videoAdapter.videoList.set(itemListener.clickListener.position, new VideoItem(to.getName(), item.getDuration(), to.getPath(), item.getId(), item.getDate(), item.getSize()));
            itemListener.clickListener.videoAdapter.adapterRef.notifyItemChanged(itemListener.clickListener.position);
        } else {
            Toast.makeText(itemListener.clickListener.videoAdapter.context, "Failed to rename file", Toast.LENGTH_LONG).show();
        }
    }
}
