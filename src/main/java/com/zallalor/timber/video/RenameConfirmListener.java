package com.zallalor.timber.video;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class RenameConfirmListener implements DialogInterface.OnClickListener {
    final VideoMenuItemListener itemListener;

    final EditText text;

    final String extension;

    final File file;

    RenameConfirmListener(VideoMenuItemListener itemListener, EditText text, String extension, File file) {
        this.itemListener = itemListener;
        this.text = text;
        this.extension = extension;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Strips the title from the full path to get the parent directory. Path
        // "/sdcard/Movies/clip.mp4", title "clip.mp4" and typed "trip" give
        // "/sdcard/Movies/trip.mp4".
        String from_path = itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position).getPath();
        // replace removes every occurrence of the title, so the title must appear in the path only
        // as the file name.
        from_path = from_path.replace(itemListener.clickListener.videoAdapter.videoList.get(itemListener.clickListener.position).getTitle(), "");
        File to = new File(from_path + text.getText().toString() + extension);
        // renameTo reports failure only through its false result. The toast is the only feedback.
        if (file.renameTo(to)) {
            Toast.makeText(itemListener.clickListener.videoAdapter.context, "File Renamed", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(itemListener.clickListener.videoAdapter.context, "Failed to rename file", Toast.LENGTH_LONG).show();
        }
    }
}
