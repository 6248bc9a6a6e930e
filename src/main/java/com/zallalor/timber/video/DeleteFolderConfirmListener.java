/*
 * Runs when the delete dialog is confirmed. Through the menu listener and its click listener it
 * reaches the adapter's list, its context and the notifying adapter. It removes the media-store
 * rows whose path starts with the folder path plus a slash, deletes the directory and drops the
 * row from the list. For a folder Movies the pattern is Movies/%, which a sibling Movies2 does not
 * match. The list must still hold this folder at the stored position.
 */
package com.zallalor.timber.video;

import android.provider.MediaStore;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

/**
 * Confirm action for the folder delete dialog. It deletes the folder's videos and the folder.
 */
class DeleteFolderConfirmListener implements MaterialDialog.SingleButtonCallback {
    final FolderMenuItemListener itemListener;

    DeleteFolderConfirmListener(FolderMenuItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // Every lookup uses the position stored when the menu was opened.
        File folder = new File(itemListener.clickListener.folderAdapter.folders.get(itemListener.clickListener.position).getPath());
        // The videos in the folder and its sub-folders leave the media store, their files with them,
        // as the folder's own list matches them. The folder goes too when that leaves it empty.
        itemListener.clickListener.folderAdapter.context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data like ?", new String[]{folder.getPath() + "/%"});
        // File.delete removes only an empty directory; the steps below run whatever it returns.
        folder.delete();

        Toast.makeText(itemListener.clickListener.folderAdapter.context, "Folder Deleted", Toast.LENGTH_LONG).show();
        // Removing the item first makes getItemCount give the shorter count below.
        itemListener.clickListener.folderAdapter.folders.remove(itemListener.clickListener.position);
        itemListener.clickListener.folderAdapter.adapterRef.notifyItemRemoved(itemListener.clickListener.position);
        itemListener.clickListener.folderAdapter.adapterRef.notifyItemRangeChanged(itemListener.clickListener.position, itemListener.clickListener.folderAdapter.getItemCount());
    }
}
