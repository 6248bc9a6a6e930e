/*
 * Plays one local video with ExoPlayer and lets the user move through a list of videos passed in
 * Intent extras. The user can change brightness, volume and position by swiping, and can use an
 * option bar and popup menu for zoom, speed, rotation, mute, frame capture, properties,
 * picture-in-picture, sharing, deletion and the equalizer. Above API 23 the player lives between
 * onStart and onStop, and at or below it between onResume and onPause; releasePlayer saves
 * playbackPosition so the next initPlayer resumes there. Swipe state is split across callbacks:
 * the left and right touch layouts set touchSide, b(int) sets swipeMode, and a(int) combines the
 * two to step brightness or volume and mirror the result in the overlays, which a Handler hides on
 * a repeating 3-second cycle until onDestroy. Previous and next do not reuse the player; they
 * start a new instance of this activity for the neighbouring entry and finish this one.
 */
package com.zallalor.timber.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Rational;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zallalor.timber.PreferenceHelper;
import com.zallalor.timber.utils.EqualizerUtils;
import com.zallalor.timber.utils.VerticalSeekBar;
import com.xw.repo.BubbleConfigBuilder;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Reads its input from the launching Intent: videoname, file_uri, video_id and the parallel lists
 * file_paths and file_ids. currentIndex is found by looking up file_uri in file_paths with equals,
 * so the URI must appear in the list in exactly the same form.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private Context context = this;
    private String videoPath;
    /**
     * Each of the *Active flags records whether its option icon shows the active border and flips
     * on every click; none of them selects what the click does. soundOn is true while the player's
     * own volume is unmuted. fullResize is shared by the fullscreen and zoom buttons, so either
     * one switches away the resize mode the other set.
     */
    private boolean muteActive, soundOn = true, rotateActive, fullResize = false, volumeActive, brightnessActive, speedActive, zoomActive, cameraActive;
    CharSequence[] decoders = {" HD Decoder ", " SW Decoder "};
    private TextView videoTitle, controlPercentText;
    private ImageView nextButton, moreButton, rewindButton, fastForwardButton, backButton, previousButton, fullscreenButton,
            cameraButton, rotateButton, muteButton, volumeButton, brightnessIcon, speedIcon,
            zoomIcon, lockButton, unlockButton, controlIcon;
    private LinearLayout optionLayout, cameraLayout, muteLayout, rotateLayout, volumeUpLayout, brightnessButton, speedButton, zoomButton, volumeLayout, brightnessLayout, centerLayout, leftTouchLayout, rightTouchLayout;
    /**
     * Null between releasePlayer and the next initPlayer; onResume relies on this to decide
     * whether a new player is needed.
     */
    private SimpleExoPlayer player;
    /**
     * screenBrightness starts at the system brightness and is then moved only by swipes.
     * playerVolume holds the level restored on unmute.
     */
    private float playerVolume, screenBrightness = 0;
    PlayerView playerView;
    AudioManager audioManager;
    float brightness;
    private VerticalSeekBar volumeSeekBar;
    private VerticalSeekBar brightnessSeekBar;
    /**
     * volumeLevel counts music stream steps, 0..maxVolume, and brightnessLevel uses the 0..255
     * system scale. The swipe handler clamps both to those ranges after each step.
     */
    int volumeLevel, brightnessLevel;
    PlaybackParameters playbackParameters;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    /**
     * videoPaths and videoIds are parallel: entry i of one names the same video as entry i of the
     * other, and previous and next read both at currentIndex.
     */
    ArrayList<String> videoPaths = new ArrayList<>();
    ArrayList<String> videoIds = new ArrayList<>();
    long videoId;
    int currentIndex = 0;
    /**
     * volumeStep is one fifteenth of the stream range by integer division, so a maxVolume of 15
     * gives 1 and 30 gives 2. touchSide is 1 after a touch on the left layout and 2 after one on
     * the right, and it stays set until the other side is touched. swipeMode 1..4 is set by the
     * swipe callback in onCreate.
     */
    private int maxVolume = 0, volumeStep = 0, touchSide = 0, swipeMode = 0;
    int touchX;
    /**
     * Created in onCreate only on API 26 and above, so it stays null below that;
     * enterPictureInPicture checks the same level before using it.
     */
    private PictureInPictureParams.Builder pipParamsBuilder;
    /** Where playback was when the player was released; the next player starts there. */
    private long playbackPosition;
    /**
     * Runs the repeating overlay-hiding task posted in onCreate; onDestroy clears it.
     */
    private Handler handler;


    /**
     * Asks for permission to write system settings, which showBrightnessDialog needs in order to
     * store the system brightness. On API 23 and above this is a special grant checked with
     * Settings.System.canWrite and given on a system screen opened for this package, whose result
     * arrives in onActivityResult. Below that, the manifest permission is checked and requested,
     * and the answer arrives in onRequestPermissionsResult. Both paths use request code 111, and
     * nothing is started when the grant is already held.
     */
    public static void requestWriteSettingsPermission(Activity context) {
        boolean settingsCanWrite = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsCanWrite = Settings.System.canWrite(context);
        } else {
            settingsCanWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
        }
        if (!settingsCanWrite) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(intent, 111);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_SETTINGS}, 111);
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111, the one requestWriteSettingsPermission uses, is handled here.
        if (requestCode == 111) {
            Settings.System.canWrite(this);
        }
    }

    /**
     * Builds the screen and every listener; the player itself is made later, in onStart or
     * onResume. setContentView must come before bindViews, and setClickListeners must follow
     * bindViews because it attaches listeners to the fields bindViews fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Keeps the display on while this window is showing, so the screen timeout does not
        // interrupt playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWriteSettingsPermission(this);

        // Initialises the Mobile Ads SDK with the app id from resources before the interstitial
        // below is created and loaded.
        MobileAds.initialize(context, context.getResources().getString(R.string.App_Id));
        if (Build.VERSION.SDK_INT >= 26) {
            pipParamsBuilder = new PictureInPictureParams.Builder();

        }
        bindViews();
        setClickListeners();
        new PreferenceHelper("player", context);
        videoId = getIntent().getExtras().getLong("video_id");
        videoPath = getIntent().getExtras().getString("file_uri");

        videoPaths = getIntent().getExtras().getStringArrayList("file_paths");
        videoIds = getIntent().getExtras().getStringArrayList("file_ids");
        // currentIndex is the position of the opened video in the list, and the two checks below
        // dim the arrow that has no neighbour. With three paths and index 2, only next is dimmed;
        // with a single path, both are.
        currentIndex = videoPaths.indexOf(videoPath);
        if (currentIndex == 0) {
            // setClickListeners already ran earlier in onCreate, and setOnClickListener makes a
            // view clickable, so this false only sticks because it comes afterwards. The click
            // handler also checks the bounds on its own.
            previousButton.setClickable(false);
            previousButton.setAlpha(0.7f);
        }
        if (currentIndex == videoPaths.size() - 1) {
            nextButton.setClickable(false);
            nextButton.setAlpha(0.7f);
        }
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // maxVolume is the number of steps of the music stream; both the swipe handler and the
        // volume dialog scale to it.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeStep = maxVolume / 15;

        // The overlay bars mirror volumeLevel in 0..maxVolume and brightnessLevel in 0..255, so
        // their ranges must match those fields.
        volumeSeekBar.setMin(0);
        volumeSeekBar.setMax(maxVolume);
        brightnessSeekBar.setMin(0);
        brightnessSeekBar.setMax(255);
        // Hide the volume and brightness overlays every 3 seconds
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reposts itself before changing any view, so the 3-second cycle keeps running
                // after the first pass, until onDestroy removes it. The overlays hide on that
                // fixed cycle, not 3 seconds after the last swipe.
                handler.postDelayed(this, 3000);
                if (volumeLayout.getVisibility() == View.VISIBLE) {
                    volumeLayout.setVisibility(View.INVISIBLE);
                }
                if (brightnessLayout.getVisibility() == View.VISIBLE){
                    brightnessLayout.setVisibility(View.INVISIBLE);
                }

                if (centerLayout.getVisibility() == View.VISIBLE){
                    centerLayout.setVisibility(View.INVISIBLE);
                }
            }
        }, 3000);

        // The title comes from the videoname extra, which previous and next set to the file name
        // after the last slash.
        videoTitle.setText(getIntent().getExtras().getString("videoname"));

        zoomActive = false;
        speedActive = false;
        brightnessActive = false;
        volumeActive = false;
        rotateActive = false;
        muteActive = false;
        cameraActive = false;
        // Volume swipes step from the stream volume the device has now, not from zero.
        volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Brightness swipes start from the system brightness, 0..255, that the screen shows now.
        brightnessLevel = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // Window brightness as a 0..1 fraction of the same value, so the default of 128 gives
        // about 0.502. It is not applied to the window until a brightness swipe does so.
        screenBrightness = brightnessLevel / 255f;


        // The interstitial is requested at creation so it has time to load before the back key
        // calls showInterstitialAd; its listener callbacks are empty.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitialads));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {

            }
        });

        b.d.a.a.c_2.b().a(context);

        // Returns false so the touch is not consumed and still reaches the views and handlers
        // behind this layout. Its only effect is to record that the gesture began on the left
        // layout, which sends swipes to the brightness branches.
        leftTouchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.d("trace control", "1");
                touchSide = 1;
                return false;
            }
        });
        // Same as the left layout, but touchSide 2 sends swipes to the volume branches.
        rightTouchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.d("trace control", "2");
                touchSide = 2;
                return false;
            }
        });
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Visible unlock button means the screen is locked: the touch is consumed so the
                // player view does not show its controls again. touchX is recorded either way.
                touchX = (int) event.getX();
                if (unlockButton.getVisibility() == View.VISIBLE) {
                    optionLayout.setVisibility(View.GONE);
                    playerView.hideController();
                    return true;
                }
                return false;
            }
        });

        // Of its four callbacks, a() requests landscape and c() requests portrait; b() and d()
        // leave the orientation alone.
        b.d.a.a.a_2.a_3 orientationListener = new b.d.a.a.a_2.a_3() {
            @Override
            public void a() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void d() {

            }

            @Override
            public void c() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void b() {

            }
        };
        b.d.a.a.c_2.b().a(orientationListener);

        b.d.a.a.c_2.b().a(context, new b.d.a.a.d_2.a_2() {
            // Swipe types 5 and 7 pick the direction of the volume/brightness change, 6 and 8 seek
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public void b(int type) {

                // The seek types act at once, 3 seconds from the current position per call. The
                // brightness and volume types only record swipeMode here, and the steps themselves
                // happen in a(int). Any other type leaves swipeMode unchanged.
                if (type == 5) {
                    Log.d("trace swipe", "1");

                    swipeMode = 1;

                }
                if (type == 7) {
                    Log.d("trace swipe", "2");

                    swipeMode = 2;

                }
                if (type == 8) {
                    Log.d("trace swipe", "3");

                    swipeMode = 3;
                    player.seekTo(player.getCurrentPosition() - 3000);

                }
                if (type == 6) {
                    Log.d("trace swipe", "4");

                    swipeMode = 4;
                    player.seekTo(player.getCurrentPosition() + 3000);

                }
            }

            @Override
            public void e() {

            }

            @Override
            public void c() {

            }

            @Override
            public void a() {

            }

            @Override
            public void b() {

            }

            @Override
            public void a(int slide) {
              // a(int) ignores slide and takes one fixed step per call. swipeMode and touchSide
              // pick the branch: mode 1 raises and mode 2 lowers, while touchSide 1 acts on
              // brightness and 2 on volume. Seek modes 3 and 4 do nothing here because b(int)
              // already seeked, and touchSide 0, before any side was touched, matches no branch.
              if (swipeMode == 3 || swipeMode == 4){

              }else if (swipeMode == 1 && touchSide == 1){
                  centerLayout.setVisibility(View.VISIBLE);
                  // The overlay for this branch is swapped in and the icon set only when it is
                  // hidden, so later steps of the same swipe skip this block.
                  if (volumeLayout.getVisibility() == View.INVISIBLE){
                      volumeLayout.setVisibility(View.VISIBLE);
                      brightnessLayout.setVisibility(View.INVISIBLE);
                      controlIcon.setBackgroundResource(R.drawable.bright_control);
                  }
                  // Both scales step together, +5 on 0..255 and +0.02 on 0..1, which is close to
                  // 5/255. From the defaults, 128 and 0.502 become 133 and 0.522, and each is then
                  // clamped on its own.
                  brightnessLevel+=5;
                    screenBrightness+=0.02;

                    if (screenBrightness <= 0){
                        screenBrightness = 0;
                    }
                    if (screenBrightness >= 1){
                        screenBrightness = 1;
                    }
                    if (brightnessLevel <= 0){
                        brightnessLevel = 0;
                    }
                    if (brightnessLevel >= 255){
                        brightnessLevel = 255;
                    }
                  // Percent uses integer math with the multiply first: 133 * 100 / 255 gives 52,
                  // where dividing first would give 0.
                  int per = brightnessLevel*100;
                  per = per/255;
                  controlPercentText.setText(""+per+"%");
                  brightnessSeekBar.setProgress(brightnessLevel);

                       // Sets brightness for this window only, through
                       // LayoutParams.screenBrightness; the system setting is untouched.
                       WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
                       layoutpars.screenBrightness = screenBrightness;
                       getWindow().setAttributes(layoutpars);



              }else if (swipeMode == 1 && touchSide == 2){
                     centerLayout.setVisibility(View.VISIBLE);
                     if (brightnessLayout.getVisibility() == View.INVISIBLE){
                         brightnessLayout.setVisibility(View.VISIBLE);
                         volumeLayout.setVisibility(View.INVISIBLE);
                         controlIcon.setBackgroundResource(R.drawable.ic_volume_up_black_24dp);
                     }
                  // One volumeStep per call, clamped to 0..maxVolume. With maxVolume 15 and level
                  // 7, the new level is 8 and the text reads 8 * 100 / 15 = 53%.
                  volumeLevel+=volumeStep;

                  if (volumeLevel <= 0){
                      volumeLevel = 0;
                  }
                  if (volumeLevel>=maxVolume){
                      volumeLevel=maxVolume;
                  }
                  int per = volumeLevel*100/maxVolume;
                  controlPercentText.setText(""+per+"%");
                  volumeSeekBar.setProgress(volumeLevel);

                  // Flag 0 changes the music stream without showing the system volume panel.
                  audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0);

              }else if (swipeMode == 2 && touchSide == 1){
                  centerLayout.setVisibility(View.VISIBLE);
                  if (volumeLayout.getVisibility() == View.INVISIBLE){
                      volumeLayout.setVisibility(View.VISIBLE);
                      brightnessLayout.setVisibility(View.INVISIBLE);
                      controlIcon.setBackgroundResource(R.drawable.bright_control);
                  }
                  brightnessLevel-=5;
                  screenBrightness -= 0.02;

                  // Clamping at 0 also matters for the window, because a negative screenBrightness
                  // means no override and hands control back to the system setting.
                  if (screenBrightness <= 0){
                      screenBrightness = 0;
                  }
                  if (screenBrightness >= 1){
                      screenBrightness = 1;
                  }
                  if (brightnessLevel <= 0){
                      brightnessLevel = 0;
                  }
                  if (brightnessLevel >= 255){
                      brightnessLevel = 255;
                  }
                  int per = brightnessLevel*100;
                  per = per/255;
                  controlPercentText.setText(""+per+"%");
                  brightnessSeekBar.setProgress(brightnessLevel);


                      WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
                      layoutpars.screenBrightness = screenBrightness;
                      getWindow().setAttributes(layoutpars);

              }else if (swipeMode == 2 && touchSide == 2){
                  centerLayout.setVisibility(View.VISIBLE);
                  if (brightnessLayout.getVisibility() == View.INVISIBLE){
                      brightnessLayout.setVisibility(View.VISIBLE);
                      volumeLayout.setVisibility(View.INVISIBLE);
                      controlIcon.setBackgroundResource(R.drawable.ic_volume_up_black_24dp);
                  }
                  // Mirror of the raise branch: one volumeStep down, held at 0. From level 1 with
                  // a step of 2, the result is clamped to 0 and the text shows 0%.
                  volumeLevel-=volumeStep;
                  if (volumeLevel <= 0){
                      volumeLevel = 0;
                  }
                  if (volumeLevel>=maxVolume){
                      volumeLevel=maxVolume;
                  }
                  int per = volumeLevel*100;
                  per = per/maxVolume;
                  controlPercentText.setText(""+per+"%");
                  volumeSeekBar.setProgress(volumeLevel);


                  audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0);
              }
            }

            @Override
            public void d() {

            }
        });

    }

    /**
     * Looks up every view field once. It must run after setContentView and before any listener or
     * handler touches the fields.
     */
    private void bindViews() {

        playerView = findViewById(R.id.video_view);
        videoTitle = findViewById(R.id.imgvideotitle);
        cameraLayout = findViewById(R.id.lay_camera);
        muteLayout = findViewById(R.id.lay_mute);
        rotateLayout = findViewById(R.id.lay_rotate);
        volumeUpLayout = findViewById(R.id.lay_volumeup);
        brightnessButton = findViewById(R.id.lay_brightness);
        speedButton = findViewById(R.id.lay_speed);
        zoomButton = findViewById(R.id.lay_zoom);
        LinearLayout menuLayout = findViewById(R.id.menu_linear);
        optionLayout = findViewById(R.id.option_linear);
        LinearLayout playerLayout = findViewById(R.id.player_layout);
        volumeLayout = findViewById(R.id.volume_linear);
        brightnessLayout = findViewById(R.id.brightness_linear);
        LinearLayout controlLayout = findViewById(R.id.control_linear);
        backButton = findViewById(R.id.imgback);
        moreButton = findViewById(R.id.imgvideomore);
        fullscreenButton = findViewById(R.id.img_fullscreen);
        cameraButton = findViewById(R.id.imgcamera);
        muteButton = findViewById(R.id.imgmute);
        rotateButton = findViewById(R.id.imgrotate);
        volumeButton = findViewById(R.id.imgvolume);
        brightnessIcon = findViewById(R.id.imgbrightness);
        speedIcon = findViewById(R.id.imgspeed);
        zoomIcon = findViewById(R.id.imgtimer);
        lockButton = findViewById(R.id.exo_lockdown);
        unlockButton = findViewById(R.id.img_unlock);

        previousButton = findViewById(R.id.img_exo_prev);
        nextButton = findViewById(R.id.img_exo_next);

        volumeSeekBar = findViewById(R.id.volume_progress_bar);
        brightnessSeekBar = findViewById(R.id.brightness_progress_bar);
        rewindButton = findViewById(R.id.exo_forward_back);
        fastForwardButton = findViewById(R.id.exo_forward_next);
        centerLayout = findViewById(R.id.center_linear);
        controlIcon = findViewById(R.id.img_controlicon);
        controlPercentText = findViewById(R.id.txtcontrolper);
        leftTouchLayout = findViewById(R.id.parent1);
        rightTouchLayout = findViewById(R.id.parent2);
    }

    /**
     * Immersive sticky mode: the status and navigation bars hide, reappear briefly on an edge
     * swipe, and hide again by themselves. It runs on every onResume so the bars are hidden again
     * when the activity returns.
     */
    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Builds a fresh SimpleExoPlayer on each call, so every call must be balanced by
     * releasePlayer. The media source reads videoPath through a DefaultDataSourceFactory, which
     * handles both file and content URIs, and the default extractors pick the container format.
     * Playback resumes at playbackPosition, which is 0 on the first start, and begins as soon as
     * the player is ready.
     */
    private void initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
        playerView.setPlayer(player);
        String userAgent = Util.getUserAgent(this, "ExoPlayerInfo");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        ExtractorMediaSource.Factory factoryBuilder = new ExtractorMediaSource.Factory(dataSourceFactory);
        factoryBuilder.setExtractorsFactory(new DefaultExtractorsFactory());
        ExtractorMediaSource source = factoryBuilder.createMediaSource(Uri.parse(videoPath));
        player.prepare(source);
        player.seekTo(playbackPosition);
        player.setPlayWhenReady(true);
        player.addListener(listener);
        // Captures the new player's volume as the level toggleVolume restores when unmuting.
        playerVolume = player.getVolume();

    }

    /**
     * Of these callbacks, only onPlayerStateChanged does anything; the rest are empty.
     */
    private Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onRepeatModeChanged(int i) {

        }

        @Override
        public void onTimelineChanged(Timeline data, Object extra, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray selection) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException playbackException) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean b) {

        }

        @Override
        public void onLoadingChanged(boolean b) {

        }

        @Override
        public void onPositionDiscontinuity(int i) {

        }

        @Override
        public void onSeekProcessed() {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            switch (playbackState) {
                // playback ended
                case 4:

                    // Hiding the unlock button ends a screen lock, because the player view's touch
                    // listener only swallows touches while that button is visible.
                    unlockButton.setVisibility(View.GONE);
                    break;

            }
        }
    };

    /**
     * Picture-in-picture takes the shape of the player view as it is laid out now, so a 1920 by
     * 1080 view gives 16:9. The framework rejects ratios more extreme than about 2.39:1 in either
     * direction.
     */
    private void enterPictureInPicture() {
        Rational aspectRatio = new Rational(playerView.getWidth(), playerView.getHeight());
        if (Build.VERSION.SDK_INT >= 26) {
            // setAspectRatio stores the ratio on the builder, which is why the build on the next
            // line carries it.
            pipParamsBuilder.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(pipParamsBuilder.build());
        }

    }

    /**
     * Saves the position before release so the next initPlayer starts where this player stopped.
     * Nulling the field tells onResume the player is gone, and a second call does nothing.
     */
    private void releasePlayer() {

        if (player != null) {

            playbackPosition = player.getCurrentPosition();
            player.release();
            player = null;

        }
    }

    private void setClickListeners() {
        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 10 seconds back from the current position; fast-forward below jumps 10
                // seconds ahead.
                player.seekTo(player.getCurrentPosition() - 10000);
            }
        });
        fastForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fullResize) {
                    // Resize mode 3 is RESIZE_MODE_FILL, which stretches the video to the view's
                    // size; 0 is RESIZE_MODE_FIT, which keeps the aspect ratio with bars.
                    playerView.setResizeMode(3);

                } else {
                    playerView.setResizeMode(0);

                }
                fullResize = !fullResize;
            }
        });

        // Locking hides the option bar and the controller and shows the unlock button. While that
        // button is visible, the player view's touch listener swallows every tap, so the controls
        // stay hidden until unlock is pressed.
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "Locked", Toast.LENGTH_LONG).show();
                optionLayout.setVisibility(View.GONE);
                playerView.hideController();
                unlockButton.setVisibility(View.VISIBLE);
            }
        });
        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(context, "Unlock", Toast.LENGTH_LONG).show();
                unlockButton.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);

                playerView.showController();
            }
        });
        // Keeps the option bar in step with the player controller as it shows and hides.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
                if (i == View.VISIBLE) {

                    optionLayout.setVisibility(View.VISIBLE);

                } else if (i == View.GONE) {

                    optionLayout.setVisibility(View.GONE);

                }


            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the intent for the previous entry and replaces this activity with it, so
                // the current player is released through onStop or onPause. The title is the text
                // after the last slash, so /sdcard/Movies/a.mp4 gives a.mp4. Both lists go along
                // unchanged, and the id is parsed from videoIds at the same index, so each entry
                // there must be a decimal long.
                if (currentIndex > 0) {
                    currentIndex = currentIndex - 1;
                    Intent in = new Intent(context, VideoPlayerActivity.class);
                    in.putExtra("videoname", videoPaths.get(currentIndex).substring(videoPaths.get(currentIndex).lastIndexOf("/")).replace("/", ""));
                    in.putExtra("file_uri", videoPaths.get(currentIndex));
                    in.putExtra("file_paths", videoPaths);
                    in.putExtra("file_ids", videoIds);
                    in.putExtra("video_id", Long.parseLong(videoIds.get(currentIndex)));

                    startActivity(in);
                    finish();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as previous, but for the entry after this one; the bound check keeps the
                // index inside the list.
                if (currentIndex < videoPaths.size() - 1) {
                    currentIndex = currentIndex + 1;
                    Intent in = new Intent(context, VideoPlayerActivity.class);
                    in.putExtra("videoname", videoPaths.get(currentIndex).substring(videoPaths.get(currentIndex).lastIndexOf("/")).replace("/", ""));
                    in.putExtra("file_uri", videoPaths.get(currentIndex));
                    in.putExtra("file_paths", videoPaths);
                    in.putExtra("file_ids", videoIds);
                    in.putExtra("video_id", Long.parseLong(videoIds.get(currentIndex)));
                    startActivity(in);
                    finish();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new popup from videoplay_menu; the listener below handles five
                // item ids.
                PopupMenu popup = new PopupMenu(context, view);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.video_properties:
                                // Properties dialog, filled with the name, path, size, extension
                                // and length of the current video.
                                final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.video_prop);

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(dialog.getWindow().getAttributes());
                                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                dialog.getWindow().setAttributes(lp);
                                TextView name = dialog.findViewById(R.id.filename);
                                TextView path = dialog.findViewById(R.id.video_location);
                                TextView size = dialog.findViewById(R.id.video_size);
                                TextView format = dialog.findViewById(R.id.video_format);
                                TextView duration = dialog.findViewById(R.id.video_lenght);

                                name.setText(getIntent().getExtras().getString("videoname"));
                                path.setText(videoPath);
                                long lenght = new File(videoPath).length();
                                // Size uses decimal units and integer division, so the value is
                                // truncated: 2,500,000 bytes shows as 2 MB and 999 bytes as 999
                                // Byte.
                                if (lenght < 1000) {
                                    size.setText(lenght + " Byte");
                                } else if (lenght >= 1000 && lenght < 1000000) {
                                    size.setText(lenght / 1000 + " KB");
                                } else if (lenght >= 1000000 && lenght < 1000000000) {
                                    size.setText(lenght / 1000000 + " MB");
                                } else {
                                    size.setText(lenght / 1000000000 + " GB");
                                }
                                File file = new File(videoPath);
                                // Format is the path from the last dot onward, dot included, so
                                // a.mp4 gives .mp4.
                                format.setText(file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".")));
                                long dur = player.getDuration();


                                // The duration in milliseconds is split into hours and the
                                // remaining minutes and seconds, so 3,725,000 ms gives 01:02:05.
                                duration.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(dur),
                                        TimeUnit.MILLISECONDS.toMinutes(dur) % TimeUnit.HOURS.toMinutes(1),
                                        TimeUnit.MILLISECONDS.toSeconds(dur) % TimeUnit.MINUTES.toSeconds(1)));

                                dialog.show();
                                break;
                            case R.id.video_popup_play:
                                // Only API 26 and above have picture-in-picture; older devices get
                                // a message instead.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    enterPictureInPicture();
                                } else {
                                    Toast.makeText(context, "This feature is not supported", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case R.id.video_share:
                                // getUriForFile needs this authority to match a provider declared
                                // by the app, and the file must lie under one of that provider's
                                // configured paths, or it throws IllegalArgumentException.
                                Uri urii = FileProvider.getUriForFile(context, "com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.provider", new File(videoPath));
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("video/*");
                                sharingIntent.putExtra(Intent.EXTRA_STREAM, urii);

                                context.startActivity(Intent.createChooser(sharingIntent, "Share"));
                                break;
                            case R.id.video_delete:
                                // Deleting asks first, and only the positive button removes
                                // anything.
                                MaterialDialog.Builder dialog2 = new MaterialDialog.Builder(context);
                                dialog2.title("Delete Video");
                                dialog2.content("Are you sure you want to delete " + getIntent().getExtras().getString("videoname") + " ?");
                                dialog2.positiveText("Delete");
                                dialog2.negativeText("Cancel");
                                dialog2.onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                        File fdelete = new File(videoPath);
                                        // Removes the MediaStore row for videoId, then goes back
                                        // to the list of this video's folder.
                                        Uri uri = ContentUris.withAppendedId(
                                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
                                        int deleted = context.getContentResolver().delete(uri, null, null);
                                        Toast.makeText(context, "Video Deleted", Toast.LENGTH_LONG).show();
                                        Intent in = new Intent(context, VideoActiity.class);
                                        in.putExtra("video_id", videoId);
                                        // The folder comes from videoPath: /sdcard/Movies/a.mp4
                                        // gives path /sdcard/Movies and name Movies.
                                        in.putExtra("path", fdelete.getParent());
                                        in.putExtra("name", fdelete.getParentFile().getName());
                                        in.putExtra("videoname", getIntent().getExtras().getString("videoname"));
                                        startActivity(in);
                                        finish();
                                    }
                                });
                                dialog2.onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog2.show();
                                break;
                            case R.id.video_equilizer:
                                // The cast holds because context is this activity.
                                EqualizerUtils.openEqualizer((Activity) context);
                                break;
                        }

                        return false;
                    }

                });

                popup.inflate(R.menu.videoplay_menu);
                popup.show();

            }
        });
        zoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same resize switch as the fullscreen button, sharing fullResize, plus the icon
                // border for zoomActive.
                if (!fullResize) {
                    playerView.setResizeMode(3);
                } else {
                    playerView.setResizeMode(0);
                }
                fullResize = !fullResize;

                if (!zoomActive) {
                    zoomIcon.setBackgroundResource(R.drawable.rounded_border_active);
                } else {
                    zoomIcon.setBackgroundResource(R.drawable.rounded_border);

                }
                zoomActive = !zoomActive;
            }
        });
        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on every click; the border only tracks the number of clicks,
                // not the speed chosen.
                showSpeedDialog();

                if (!speedActive) {
                    speedIcon.setBackgroundResource(R.drawable.rounded_border_active);
                } else {
                    speedIcon.setBackgroundResource(R.drawable.rounded_border);
                }
                speedActive = !speedActive;
            }
        });
        brightnessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag does not select the action; the dialog opens on every click.
                if (!brightnessActive) {
                    brightnessIcon.setBackgroundResource(R.drawable.rounded_border_active);
                } else {
                    brightnessIcon.setBackgroundResource(R.drawable.rounded_border);

                }
                brightnessActive = !brightnessActive;
                showBrightnessDialog();
            }
        });
        volumeUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!volumeActive) {
                    volumeButton.setBackgroundResource(R.drawable.rounded_border_active);
                } else {
                    volumeButton.setBackgroundResource(R.drawable.rounded_border);

                }
                volumeActive = !volumeActive;
                showVolumeDialog();
            }
        });
        rotateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!rotateActive) {
                    rotateButton.setBackgroundResource(R.drawable.rounded_border_active);
                } else {
                    rotateButton.setBackgroundResource(R.drawable.rounded_border);

                }
                rotateActive = !rotateActive;
                toggleOrientation();
            }
        });
        muteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // muteActive only drives the border, while toggleVolume keeps its own state in
                // soundOn; the two flip together on each click.
                if (!muteActive) {
                    muteButton.setBackgroundResource(R.drawable.rounded_border_active);
                } else {
                    muteButton.setBackgroundResource(R.drawable.rounded_border);

                }
                muteActive = !muteActive;
                toggleVolume();
            }
        });
        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!cameraActive) {
                    cameraButton.setBackgroundResource(R.drawable.rounded_border_active);
                } else {
                    cameraButton.setBackgroundResource(R.drawable.rounded_border);

                }
                cameraActive = !cameraActive;
                // A capture is taken on each click; cameraActive only alternates the border.
                takeScreenshot();
            }
        });

    }

    /**
     * Mutes through the player's own volume and leaves the device stream alone. When soundOn is
     * true the volume goes to 0, otherwise it returns to playerVolume; XOR with true then flips
     * soundOn.
     */
    private void toggleVolume() {
        player.setVolume(soundOn ? 0 : playerVolume);
        soundOn ^= true;
    }

    /**
     * Decides from the current display rotation: rotation 0 requests landscape and 90 requests
     * portrait, while 180 and 270 match no case and leave the orientation as it is. getOrientation
     * returns the same value as getRotation.
     */
    private void toggleOrientation() {
        Display d = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        switch (d.getOrientation()) {
            case Surface.ROTATION_0:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case Surface.ROTATION_90:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Every touch that reaches the activity is handed to b.d.a.a.c_2.b() before normal
        // dispatch, so it gets events even when a child view later consumes them.
        b.d.a.a.c_2.b().a(event);  // To register touch event
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Shows a plain SeekBar with the default range 0..100 and sets the window brightness while it
     * moves; the brightness field keeps the last value for onStopTrackingTouch.
     */
    public void showBrightnessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final SeekBar bar = new SeekBar(this);
        builder.setTitle("Set Brightness");

        builder.setView(bar);
        bar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onStartTrackingTouch(SeekBar bar) {
                    }

                    public void onProgressChanged(SeekBar bar,
                                                  int progress, boolean fromTouch) {

                        // Dividing by 100 maps the bar to the 0..1 window scale, so 40 gives 0.4.
                        brightness = ((float) progress) / 100f;
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.screenBrightness = brightness;
                        getWindow().setAttributes(lp);

                    }

                    // Writes the system-wide brightness in 0..255. For example, 0.5 gives 127.
                    // This needs the WRITE_SETTINGS grant requested in onCreate; without it only
                    // the window keeps the new brightness.
                    public void onStopTrackingTouch(SeekBar bar) {
                        int setting = (int) (brightness * 255);
                        try {
                            android.provider.Settings.System.putInt(getContentResolver(),
                                    android.provider.Settings.System.SCREEN_BRIGHTNESS, setting);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                });
        builder.show();
    }

    /**
     * Lets the user pick a playback speed on a bar from 0.5 to 2.0 in five sections; with
     * seekBySection the values are 0.5, 0.8, 1.1, 1.4, 1.7 and 2.0.
     */
    public void showSpeedDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final BubbleSeekBar bar = new BubbleSeekBar(this);
        builder.setTitle("Set Speed");

        builder.setView(bar);
        // Range, colours and text of the speed bar
        BubbleConfigBuilder configBuilder = bar.getConfigBuilder();
        configBuilder.min(0.5f);
        configBuilder.max(2.0f);
        configBuilder.progress(0.1f);
        configBuilder.sectionCount(5);
        configBuilder.trackColor(ContextCompat.getColor(context, R.color.colorAccent));
        configBuilder.secondTrackColor(ContextCompat.getColor(context, R.color.colorAccentDarkDefault));
        configBuilder.thumbColor(ContextCompat.getColor(context, R.color.colorAccent));
        configBuilder.showSectionText();
        configBuilder.sectionTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        configBuilder.sectionTextSize(18);
        configBuilder.showThumbText();
        configBuilder.thumbTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        configBuilder.thumbTextSize(18);
        configBuilder.bubbleColor(ContextCompat.getColor(context, R.color.colorAccentwhite));
        configBuilder.bubbleTextSize(18);
        configBuilder.showSectionMark();
        configBuilder.seekBySection();
        configBuilder.autoAdjustSectionMark();
        configBuilder.sectionTextPosition(2);
        configBuilder.build();
        bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v) {
                // Speed and pitch both take v, so 1.4 plays 40 percent faster and at a higher
                // pitch. The player is updated on every change, not only when the thumb is
                // released.
                playbackParameters = new PlaybackParameters(v, v);
                player.setPlaybackParameters(playbackParameters);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }
        });

        builder.show();
    }

    /**
     * Offers a 0..150 bar for the music stream volume.
     */
    public void showVolumeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final SeekBar bar = new SeekBar(this);
        // The listener multiplies before it divides, which keeps the scale: with maxVolume 15,
        // progress 75 gives 75 * 15 / 150 = 7.
        bar.setMax(150);
        bar.setTop(100);
        builder.setTitle("Set Volume");

        builder.setView(bar);
        bar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onStartTrackingTouch(SeekBar bar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                        // The bar's range is scaled to the STREAM_MUSIC volume steps, with no
                        // system panel shown.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i * maxVolume / seekBar.getMax(), 0);
                    }

                    public void onStopTrackingTouch(SeekBar bar) {

                    }
                });
        builder.show();
    }

    /**
     * Saves the frame at the current playback position as a JPEG in the root of external storage
     * and adds it to the MediaStore images. The frame is read again from the video file rather
     * than from the screen, so it can differ from what is shown: getFrameAtTime with no option
     * returns the nearest sync frame.
     */
    public void takeScreenshot() {
        long now = player.getCurrentPosition();
        String path = Environment.getExternalStorageDirectory().toString();
        OutputStream fOut = null;
        Integer counter = 0;
        File file = new File(path, "FitnessGirl" + counter + ".jpg");

        try {
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        MediaMetadataRetriever m = new MediaMetadataRetriever();
        Bitmap bmp = null;
        try {
            m.setDataSource(videoPath);
            // The retriever wants microseconds, so a position of 65,000 ms becomes 65,000,000.
            bmp = m.getFrameAtTime(now * 1000);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed whether or not a frame came back;
                // errors from release are ignored.
                m.release();
            } catch (RuntimeException | IOException e) {
            }
        }
        if (bmp == null || fOut == null) {
            // No frame, or no file to hold it: nothing is saved, and an opened file is closed.
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }

        // Quality 85 on the 0..100 JPEG scale; the bytes are flushed and the stream closed right
        // after.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, fOut);

        try {
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // insertImage copies the saved file into the shared images collection, using its name
            // as both title and description.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    file.getAbsolutePath(), file.getName(), file.getName());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Toast.makeText(context, "Screenshot take. Check recent folder", Toast.LENGTH_LONG).show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing every callback stops the overlay task, which would otherwise keep reposting and
        // touching this activity's views after it is gone.
        handler.removeCallbacksAndMessages(null);
        b.d.a.a.c_2.b().a();
    }

    /**
     * Above API 23 the player lives from onStart to onStop, so it keeps playing while the activity
     * is visible but paused, as in picture-in-picture or multi-window.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    /**
     * At API 23 and below the player is released on pause, pairing with its creation in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    /**
     * At API 23 and below the player is created here; above that, only when none exists, so the
     * player from onStart is not replaced.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        if ((Util.SDK_INT <= 23 || player == null)) {
            initPlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (Util.SDK_INT > 23) {
            initPlayer();
        }
    }

    /**
     * Back shows the interstitial and closes this screen before the key goes on to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            showInterstitialAd();
finish();

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * If the first load has not finished or has failed, a new request is started; show is then
     * called either way.
     */
    private void showInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
        interstitialAd.show();
    }
}
