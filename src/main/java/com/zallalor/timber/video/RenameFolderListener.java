/*
 * OK-button callback for the folder rename dialog. It renames the folder's directory to the typed
 * name within the same parent and rebinds that row on success, or shows a failure toast.
 */
package com.zallalor.timber.video;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

// Popup listener for folder renaming.
class RenameFolderListener implements DialogInterface.OnClickListener {
    final FolderMenuItemListener itemListener;

    final EditText text;

    RenameFolderListener(FolderMenuItemListener itemListener, EditText text) {
        this.itemListener = itemListener;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        File from = new File(itemListener.clickListener.folderAdapter.folders.get(itemListener.clickListener.position).getPath());
        // The new name goes in the folder's parent: "/sdcard/Movies" and typed "Trips" gives
        // "/sdcard/Trips".
        File to = new File(from.getParentFile(), text.getText().toString());
        Log.d("trace from", "" + from);
        Log.d("trace to", "" + to);
        // renameTo returns false on failure, and then the adapter is not notified.
        if (from.renameTo(to)) {

            Toast.makeText(itemListener.clickListener.folderAdapter.context, "Folder Renamed", Toast.LENGTH_LONG).show();
            // notifyItemChanged rebinds only this row, from the folders list entry at the saved
            // position.
            itemListener.clickListener.folderAdapter.notifyItemChanged(itemListener.clickListener.position);
        } else {
            Toast.makeText(itemListener.clickListener.folderAdapter.context, "Failed to rename folder", Toast.LENGTH_LONG).show();
        }
    }
}
