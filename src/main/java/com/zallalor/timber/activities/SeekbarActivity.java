/*
 * Shows a BubbleSeekBar configured in code with a range of 0.5 to 2.0 split into five sections,
 * with section labels, thumb text and a bubble above the thumb. All settings are collected on the
 * config builder and applied with build() before the progress listener is attached. None of the
 * listener callbacks uses the reported value.
 */
package com.zallalor.timber.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.xw.repo.BubbleConfigBuilder;
import com.xw.repo.BubbleSeekBar;

public class SeekbarActivity extends AppCompatActivity {

    BubbleSeekBar seekBar;

    private Context context =this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seekbar);

        LinearLayout layout = findViewById(R.id.seekbar_layout);

        seekBar = findViewById(R.id.bubble_seekbar);

        // configure range, sections, colors and text sizes of the seek bar
        BubbleConfigBuilder configBuilder = seekBar.getConfigBuilder();
        // With min 0.5, max 2.0 and five sections, each section spans 0.3, giving marks at 0.5,
        // 0.8, 1.1, 1.4, 1.7 and 2.0.
        configBuilder.min(.5f);
        configBuilder.max(2.0f);
        configBuilder.progress(0.1f);
        configBuilder.sectionCount(5);

        configBuilder.trackColor(ContextCompat.getColor(context,R.color.colorAccent));
        configBuilder.secondTrackColor(ContextCompat.getColor(context,R.color.colorAccentDarkDefault));
        configBuilder.thumbColor(ContextCompat.getColor(context,R.color.colorAccent));

        configBuilder.showSectionText();
        configBuilder.sectionTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        configBuilder.sectionTextSize(18);


        configBuilder.showThumbText();
        configBuilder.thumbTextColor(ContextCompat.getColor(context,R.color.colorPrimaryDark));
        configBuilder.thumbTextSize(18);


        configBuilder.bubbleColor(ContextCompat.getColor(context,R.color.colorAccentwhite));
        configBuilder.bubbleTextSize(18);
        configBuilder.showSectionMark();

        // Lets the thumb stop only on those section marks, so the value is always one of the six
        // listed above.
        configBuilder.seekBySection();
        configBuilder.autoAdjustSectionMark();
        configBuilder.sectionTextPosition(2);

        // build() pushes the collected settings onto seekBar, so every setter has to come before
        // it to take effect.
        configBuilder.build();

       // progressFloat carries the value within the 0.5 to 2.0 range, and progress carries it as
       // an int; all three callbacks ignore both.
       seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // not necessary
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // not necessary
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // not necessary
            }
        });
    }
}
