// Stand-in for the video player library's player view (PlayerView): a FrameLayout holding a
// SurfaceView that shows the player's video, sized by the resize mode, and a controller: the
// view's other children, shown and hidden together, toggled by a tap and told to the visibility
// listener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {

    /** Resize mode that fits the video in the view, keeping its aspect ratio. */
    private static final int RESIZE_MODE_FIT = 0;

    private final SurfaceView surfaceView;
    private final int touchSlop;
    private SimpleExoPlayer player;
    private boolean surfaceReady;
    private int resizeMode = RESIZE_MODE_FIT;
    private int videoWidth;
    private int videoHeight;
    /**
     * The controller starts shown and stays shown until a tap or hideController(), unlike
     * ExoPlayer's PlayerView, which hides its controller by itself after a timeout.
     */
    private boolean controllerVisible = true;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;
    private float downX;
    private float downY;

    /** Takes the video size from the player and sizes the surface again. */
    private final MediaPlayer.OnVideoSizeChangedListener sizeListener =
            new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    videoWidth = width;
                    videoHeight = height;
                    requestLayout();
                }
            };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        // The player may only draw on the surface while it exists.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                attachSurface();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (!surfaceReady) {
                    surfaceReady = true;
                    attachSurface();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                attachSurface();
            }
        });
    }

    /** Shows this player's video from now on, in place of the previous player's. */
    public void setPlayer(SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.setVideoOutput(null, null);
        }
        this.player = player;
        videoWidth = 0;
        videoHeight = 0;
        attachSurface();
    }

    /** 0 fits the video in the view keeping its aspect ratio; 3 fills the whole view. */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    /** Hides the controller. */
    public void hideController() {
        setControllerVisible(false);
    }

    /** Shows the controller. */
    public void showController() {
        setControllerVisible(true);
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        controllerVisibilityListener = listener;
    }

    /** A tap (touch up without a drag) shows or hides the controller. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // In this stub the toggle happens on a release within touch slop, even with no
                // player set; ExoPlayer's PlayerView toggles on touch down, and only once a player
                // is set.
                if (Math.abs(event.getX() - downX) <= touchSlop
                        && Math.abs(event.getY() - downY) <= touchSlop) {
                    setControllerVisible(!controllerVisible);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** In fit mode, once the video size is known, shrinks the surface to the video's aspect. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Any mode other than 0 leaves the surface filling the view, so ExoPlayer's fixed-width
        // (1), fixed-height (2) and zoom (4) modes all act here like fill (3).
        if (resizeMode != RESIZE_MODE_FIT || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if ((long) width * videoHeight > (long) height * videoWidth) {
            width = (int) ((long) height * videoWidth / videoHeight);
        } else {
            height = (int) ((long) width * videoHeight / videoWidth);
        }
        surfaceView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private void attachSurface() {
        if (player != null) {
            player.setVideoOutput(surfaceReady ? surfaceView.getHolder() : null, sizeListener);
        }
    }

    private void setControllerVisible(boolean visible) {
        if (controllerVisible == visible) {
            return;
        }
        controllerVisible = visible;
        int visibility = visible ? View.VISIBLE : View.GONE;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != surfaceView) {
                getChildAt(i).setVisibility(visibility);
            }
        }
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChange(visibility);
        }
    }
}
