/*
 * Click listener for a folder row's menu button. It builds a popup anchored on the tapped view and
 * inflates the folder menu. It wires FolderMenuItemListener, which reaches the adapter and
 * position through this object.
 */
package com.zallalor.timber.video;

import android.view.View;
import android.widget.PopupMenu;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;

// Listener class for menu click events on folder items.
class FolderMenuClickListener implements View.OnClickListener {
    final FolderAdapter folderAdapter;

    final int position;

    FolderMenuClickListener(FolderAdapter folderAdapter, int position) {
        this.folderAdapter = folderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(folderAdapter.context, v);
        popupMenu.setOnMenuItemClickListener(new FolderMenuItemListener(this));

        popupMenu.inflate(R.menu.video_popup_menu);
        popupMenu.show();
    }
}
