/*
 * RecyclerView adapter for a folder's video list, binding title, duration, date, size and a micro
 * thumbnail for each row. Tapping a row starts VideoPlayerActivity with the tapped video plus the
 * paths and ids of the whole list. The menu button opens the video popup menu. The delete, lock
 * and rename listeners edit the list in place, then notify through adapterRef.
 */
package com.zallalor.timber.video;

import android.content.Context;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.activities.VideoPlayerActivity;
import com.zallalor.timber.models.VideoItem;
import com.zallalor.timber.utils.ContextHelper;
import com.zallalor.timber.widgets.SectionTitleProvider;

import java.util.ArrayList;

public class VideoAdapter extends SectionAdapter<VideoAdapter.VideoHolder> implements SectionTitleProvider {

    /**
     * Same list object the caller passed in; the menu listeners change it directly.
     */
    ArrayList<VideoItem> videoList;
    Context context;
    VideoAdapter adapterRef;


    public VideoAdapter(ArrayList<VideoItem> list, Context context) {

        videoList = list;
        this.context = context;
        getVideoIds();
        ContextHelper.init(context);

        adapterRef = this;

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        TextView titleText, durationText, dateText, sizeText;
        ImageView thumbnail, menuButton;
        LinearLayout container;

        public VideoHolder(View itemView) {
            super(itemView);

            durationText = itemView.findViewById(R.id.txtvdoduration);
            titleText = itemView.findViewById(R.id.txtvdotitle);
            thumbnail = itemView.findViewById(R.id.imgvdothumb);
            container = itemView.findViewById(R.id.lymyvideo);
            menuButton = itemView.findViewById(R.id.img_dot2);
            dateText = itemView.findViewById(R.id.txtvideodate);
            sizeText = itemView.findViewById(R.id.txtvideosize);
        }
    }


    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {

        final VideoItem item = videoList.get(position);
        item.getPath();

        holder.titleText.setText(item.getTitle());
        holder.durationText.setText(item.getDuration());
        holder.dateText.setText(item.getDate());
        holder.sizeText.setText(item.getSize());
        Uri fileUri = Uri.parse(item.getPath());
        // createVideoThumbnail can return null for a file it can't read, and setImageBitmap(null)
        // then leaves the view empty.
        holder.thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(fileUri.getPath(), MediaStore.Video.Thumbnails.MICRO_KIND));
        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Paths and ids are collected in list order, so index i in both lists refers to
                // the same video.
                ArrayList<String> paths = new ArrayList<String>();
                for (int i = 0; i < videoList.size(); i++) {
                    paths.add(videoList.get(i).getPath());
                }

                ArrayList<String> ids = new ArrayList<String>();
                for (int i = 0; i < videoList.size(); i++) {
                    ids.add(String.valueOf(videoList.get(i).getId()));
                }

                // position is the one captured at bind time, read from the list again at tap time.
                String path = videoList.get(position).getPath();
                Intent i = new Intent(context, VideoPlayerActivity.class);
                i.putExtra("video_id", videoList.get(position).getId());
                i.putExtra("file_uri", path);
                // The name passed is the text shown in the row, which is the item's title.
                i.putExtra("videoname", holder.titleText.getText().toString());
                i.putExtra("file_paths", paths);
                i.putExtra("file_ids", ids);
                context.startActivity(i);
            }
        });


        // VideoMenuClickListener gets this adapter and the bound position, which every menu action
        // uses to find the item.
        holder.menuButton.setOnClickListener(new VideoMenuClickListener(this, position));


    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public String getSectionTitle(int position) {
        // No section title is given for any position.
        return null;
    }

    /**
     * Returns the ids in list order in an array sized by getItemCount; an empty list gives an
     * empty array.
     */
    public long[] getVideoIds() {
        long[] videoIds = new long[getItemCount()];
        for (int i = 0; i < getItemCount(); i++) {
            videoIds[i] = videoList.get(i).id;
        }
        return videoIds;
    }


}
