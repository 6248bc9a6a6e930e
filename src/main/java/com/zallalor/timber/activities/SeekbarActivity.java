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

        LinearLayout layout = (LinearLayout)findViewById(R.id.seekbar_layout);

        seekBar = (BubbleSeekBar)findViewById(R.id.bubble_seekbar);

        // configure range, sections, colors and text sizes of the seek bar
        BubbleConfigBuilder bubbleSeekBar = seekBar.getConfigBuilder();
        bubbleSeekBar.b(.5f);
        bubbleSeekBar.a(2.0f);
        bubbleSeekBar.c(0.1f);
        bubbleSeekBar.d(5);

        bubbleSeekBar.k(ContextCompat.getColor(context,R.color.colorAccent));
        bubbleSeekBar.c(ContextCompat.getColor(context,R.color.colorAccentDarkDefault));
        bubbleSeekBar.h(ContextCompat.getColor(context,R.color.colorAccent));

        bubbleSeekBar.e();
        bubbleSeekBar.e(ContextCompat.getColor(context,R.color.colorPrimary));
        bubbleSeekBar.g(18);


        bubbleSeekBar.f();
        bubbleSeekBar.i(ContextCompat.getColor(context,R.color.colorPrimaryDark));
        bubbleSeekBar.j(18);


        bubbleSeekBar.a(ContextCompat.getColor(context,R.color.colorAccentwhite));
        bubbleSeekBar.b(18);
        bubbleSeekBar.d();

        bubbleSeekBar.c();
        bubbleSeekBar.a();
        bubbleSeekBar.f(2);

        bubbleSeekBar.b();

       seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // not necessary
            }

            @Override
            public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // not necessary
            }

            @Override
            public void c(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // not necessary
            }
        });
    }
}
