/*
 * Handles the video popup menu choices for the row at the saved position. Delete and lock open
 * confirm dialogs whose buttons go to the matching confirm and cancel listeners. Rename opens a
 * dialog showing the title without its extension, and hands the edit box, extension and file to
 * RenameConfirmListener. Edit starts SeekbarActivity, and share sends the file through a
 * FileProvider content URI. Every branch returns false.
 */
package com.zallalor.timber.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.MaterialDialog;
import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.activities.SeekbarActivity;

import java.io.File;

// Listener class for menu item events on video files
class VideoMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Source of the adapter and position for every action; each dialog listener built here reaches
     * back through this object.
     */
    final VideoMenuClickListener clickListener;

    VideoMenuItemListener(VideoMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.video_delete_menu:
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(clickListener.videoAdapter.context);
                dialog.title("Delete Video");
                dialog.content("Are you sure you want to delete " + clickListener.videoAdapter.videoList.get(clickListener.position).getTitle() + " ?");
                dialog.positiveText("Delete");
                dialog.negativeText("Cancel");
                // The confirm listener receives this object, not the item, so it reads the list at
                // the saved position when the button is pressed.
                dialog.onPositive(new DeleteConfirmListener(this));
                dialog.onNegative(new DeleteCancelListener(this));
                dialog.show();
                return false;
            case R.id.video_rename_menu:
                AlertDialog.Builder builder = new AlertDialog.Builder(clickListener.videoAdapter.context);
                builder.setTitle("Rename Video");
                final EditText text = new EditText(clickListener.videoAdapter.context);

                File file = new File(clickListener.videoAdapter.videoList.get(clickListener.position).getPath());
                // The extension keeps its dot: "/sdcard/Movies/clip.mp4" gives ".mp4". A file name
                // without a dot has none.
                final String extension = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf(".")) : "";

                // replace removes each occurrence of the extension text in the title: "clip.mp4"
                // with ".mp4" gives "clip", and an empty extension leaves the title unchanged.
                text.setText((clickListener.videoAdapter.videoList.get(clickListener.position).getTitle()).replace(extension, ""));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                text.setLayoutParams(layoutParams);
                final File finalFile = file;
                builder.setView(text)
                        .setPositiveButton("Change", new RenameConfirmListener(this, text, extension, finalFile));

                builder.show();
                return false;
            case R.id.video_edit_menu:
                // No video data is passed; SeekbarActivity starts with an intent that has no
                // extras.
                Context context = clickListener.videoAdapter.context;
                Intent i = new Intent(context, SeekbarActivity.class);
                context.startActivity(i);
                return false;
            case R.id.video_share_menu:
                File videofile = new File(clickListener.videoAdapter.videoList.get(clickListener.position).getPath());
                // FileProvider turns the file into a content URI under this app's provider
                // authority, so the receiving app reads it through the provider rather than a file
                // path.
                Uri photoURI = FileProvider.getUriForFile(clickListener.videoAdapter.context,
                        "com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.provider",
                        videofile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The generic video type lets any app that accepts shared video appear in the
                // chooser.
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // createChooser shows a picker every time, titled "Share".
                clickListener.videoAdapter.context.startActivity(Intent.createChooser(intent, "Share"));
                return false;
            case R.id.lock_video:
                // Reuses the builder variable declared in the delete case, since all cases of a
                // Java switch share one scope.
                dialog = new MaterialDialog.Builder(clickListener.videoAdapter.context);
                dialog.title("Lock Video");
                dialog.content("Are you sure you want to lock` " + clickListener.videoAdapter.videoList.get(clickListener.position).getTitle() + " ?");
                dialog.positiveText("Lock");
                dialog.negativeText("Cancel");
                dialog.onPositive(new LockConfirmListener(this));
                dialog.onNegative(new LockCancelListener(this));
                dialog.show();
                return false;

            default:
                return false;
        }
    }
}
