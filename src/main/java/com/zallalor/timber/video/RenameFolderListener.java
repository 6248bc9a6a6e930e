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
        // Every lookup uses the position stored when the menu was opened.
        File from = new File(itemListener.clickListener.folderAdapter.folders.get(itemListener.clickListener.position).getPath());
        String from_path = itemListener.clickListener.folderAdapter.folders.get(itemListener.clickListener.position).getPath();
        // Removes the name to get the parent. "/sdcard/Movies" with name "Movies" and typed
        // "Trips" gives "/sdcard/Trips". replace removes every occurrence, so the name must not
        // appear earlier in the path.
        from_path = from_path.replace(itemListener.clickListener.folderAdapter.folders.get(itemListener.clickListener.position).getName(), "");
        File to = new File(from_path + text.getText().toString());
        Log.d("trace from", "" + from);
        Log.d("trace to", "" + to);
        // The adapter is told about the position only after a successful rename.
        if (from.renameTo(to)) {

            Toast.makeText(itemListener.clickListener.folderAdapter.context, "Folder Renamed", Toast.LENGTH_LONG).show();
            itemListener.clickListener.folderAdapter.notifyItemChanged(itemListener.clickListener.position);
        } else {
            Toast.makeText(itemListener.clickListener.folderAdapter.context, "Failed to rename folder", Toast.LENGTH_LONG).show();
        }
    }
}
