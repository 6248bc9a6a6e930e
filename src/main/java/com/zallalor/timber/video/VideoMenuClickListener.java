/*
 * Click listener for a video row's menu button. It shows a popup with the video menu anchored on
 * the tapped view. Choices go to VideoMenuItemListener, which reaches the adapter and position
 * through this object.
 */
package com.zallalor.timber.video;

import android.view.View;
import android.widget.PopupMenu;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;

// Listener class for menu click events on video items.
class VideoMenuClickListener implements View.OnClickListener {
    final VideoAdapter videoAdapter;

    final int position;

    VideoMenuClickListener(VideoAdapter videoAdapter, int position) {
        this.videoAdapter = videoAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(videoAdapter.context, v);
        popupMenu.setOnMenuItemClickListener(new VideoMenuItemListener(this));

        popupMenu.inflate(R.menu.video_popup_menu2);
        popupMenu.show();
    }
}
