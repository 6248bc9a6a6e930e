/*
 * Handles the folder popup menu choices. Refresh rebinds every row, and shuffle only shows a
 * toast. Delete opens a confirm dialog whose buttons go to DeleteFolderConfirmListener and
 * DeleteFolderCancelListener. Rename opens a dialog with an edit box prefilled with the folder
 * name, and its OK button goes to RenameFolderListener. All folder data comes from the adapter at
 * the click listener's saved position.
 */
package com.zallalor.timber.video;

import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;

// Listener class for menu item events on folder items
class FolderMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Source of the adapter and row position for every menu action and for the dialog listeners
     * built here.
     */
    final FolderMenuClickListener clickListener;

    FolderMenuItemListener(FolderMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.refresh:
                // Rebinds all rows from the adapter's current list without reading storage again.
                clickListener.folderAdapter.adapterRef.notifyDataSetChanged();
                break;
            case R.id.popup_video_shuffle:
                Toast.makeText(clickListener.folderAdapter.context, "All Videos Shuffle in Audio", Toast.LENGTH_LONG).show();
                break;
            case R.id.popup_video_delete:
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(clickListener.folderAdapter.context);
                dialog.title("Delete Folder");
                // The folder name is read at the saved position when the dialog is built.
                dialog.content("Are you sure you want to delete " + clickListener.folderAdapter.folders.get(clickListener.position).getName() + " ?");
                dialog.positiveText("Delete");
                dialog.negativeText("Cancel");
                // Confirming deletes the folder's videos and removes its row.
                dialog.onPositive(new DeleteFolderConfirmListener(this));
                dialog.onNegative(new DeleteFolderCancelListener(this));
                dialog.show();
                // Every branch ends up returning false, so the menu click is never reported as
                // handled.
                return false;
            case R.id.popup_video_rename:
                Log.d("trace path", "" + clickListener.folderAdapter.folders.get(clickListener.position).getPath());
                Log.d("trace name", "" + clickListener.folderAdapter.folders.get(clickListener.position).getName());

                AlertDialog.Builder builder = new AlertDialog.Builder(clickListener.folderAdapter.context);
                builder.setTitle("Rename Folder");
                // RenameFolderListener keeps this EditText and reads its text only when OK is
                // pressed.
                final EditText text = new EditText(clickListener.folderAdapter.context);
                text.setText(clickListener.folderAdapter.folders.get(clickListener.position).getName());
                // MATCH_PARENT lets the edit box fill the dialog's custom view area.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                text.setLayoutParams(layoutParams);
                builder.setView(text)
                        .setPositiveButton("OK", new RenameFolderListener(this, text));

                builder.show();
                break;
            default:
                break;
        }
        return false;
    }
}
