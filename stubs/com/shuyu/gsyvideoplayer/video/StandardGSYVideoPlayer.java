// Stand-in for GSYVideoPlayer's standard player view (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer):
// a FrameLayout that plays a URL with android.media.MediaPlayer on a SurfaceView, with a title,
// back and full-screen buttons on top, a cover (thumb) view and a play/pause button. Events go to
// the VideoCustomCallBack. With touch-wiget on, a horizontal drag seeks (scaled by the seek
// ratio). Full screen moves the view over the activity's content; with hide-key on, the system
// bars are hidden there.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoCustomCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends GSYVideoView {
    private static final String TAG = "GSYVideoPlayer";

    private enum State { IDLE, PREPARING, PLAYING, PAUSED, COMPLETE, ERROR }

    private final SurfaceView surfaceView;
    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleTextView;
    private final GestureDetector gestures;

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private State state = State.IDLE;
    private String url;
    private Map<String, String> headers;
    private VideoCustomCallBack callBack;
    private boolean looping;
    private boolean startAfterPrepared = true;
    private boolean touchWiget = true;
    private boolean hideKey = true;
    private boolean autoFullWithSize;
    private float seekRatio = 1f;
    private boolean pausedByHost;
    private OnClickListener backFromFullScreenListener;
    private OrientationUtils orientationUtils;

    private boolean fullscreen;
    private boolean moving;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setColorFilter(Color.WHITE);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(pad, 0, pad, 0);
        titleTextView.setSingleLine(true);
        top.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) exitFullscreen();
            else enterFullscreen();
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        backButton.setOnClickListener(v -> {
            if (fullscreen) {
                if (backFromFullScreenListener != null) backFromFullScreenListener.onClick(v);
                else exitFullscreen();
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!touchWiget || mediaPlayer == null || (state != State.PLAYING && state != State.PAUSED)
                        || Math.abs(distanceX) < Math.abs(distanceY) || getWidth() == 0) {
                    return false;
                }
                int duration = mediaPlayer.getDuration();
                int delta = (int) (-distanceX / getWidth() * duration * seekRatio);
                int target = Math.max(0, Math.min(duration, mediaPlayer.getCurrentPosition() + delta));
                mediaPlayer.seekTo(target);
                return true;
            }
        });
        GSYVideoManager.register(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            if (view instanceof ImageView) ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(VideoCustomCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
    }

    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public void setHideKey(boolean hideKey) {
        this.hideKey = hideKey;
    }

    public void setSeekRatio(float seekRatio) {
        this.seekRatio = seekRatio;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    /** True when full screen should keep portrait: a video taller than wide, with auto-full-with-size on. */
    public boolean isVerticalFullByVideoSize() {
        return autoFullWithSize && mediaPlayer != null && mediaPlayer.getVideoHeight() > mediaPlayer.getVideoWidth();
    }

    /** The helper that turned the activity for full screen; leaving full screen turns it back. */
    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
    }

    public void setBackFromFullScreenListener(OnClickListener listener) {
        this.backFromFullScreenListener = listener;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, null, title);
    }

    /** Sets the source (the cache options are accepted and not used); playback starts with startPlayLogic. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> header, String title) {
        releasePlayer();
        this.url = url;
        this.headers = header;
        if (title != null) titleTextView.setText(title);
        setState(State.IDLE);
        return true;
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            Log.w(TAG, "startPlayLogic without a source");
            return;
        }
        releasePlayer();
        // This stub gives each view its own android.media.MediaPlayer and starts it directly.
        // GSYVideoPlayer instead routes playback through GSYVideoManager, which holds one shared
        // player for the views.
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        setState(State.PREPARING);
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            if (callBack != null) callBack.onPrepared(url, titleTextView.getText().toString(), this);
            if (startAfterPrepared) {
                mp.start();
                setState(State.PLAYING);
            } else {
                setState(State.PAUSED);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && !looping) setState(State.COMPLETE);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) fail("error " + what + "/" + extra);
            return true;
        });
        try {
            player.setDataSource(getContext(), Uri.parse(url), headers);
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            player.prepareAsync();
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    private void fail(String why) {
        Log.w(TAG, "cannot play " + url + ": " + why);
        releasePlayer();
        setState(State.ERROR);
        if (callBack != null) callBack.onPlayError(url, titleTextView.getText().toString(), this);
    }

    private void clickStart() {
        switch (state) {
            case PLAYING:
                mediaPlayer.pause();
                setState(State.PAUSED);
                break;
            case PAUSED:
                mediaPlayer.start();
                setState(State.PLAYING);
                break;
            case ERROR:
                if (callBack != null) callBack.onClickStartError(url, titleTextView.getText().toString(), this);
                if (state == State.ERROR) startPlayLogic();
                break;
            case PREPARING:
                break;
            default:
                if (callBack != null) callBack.onClickStartIcon(url, titleTextView.getText().toString(), this);
                if (state == State.IDLE || state == State.COMPLETE) startPlayLogic();
        }
    }

    /** Pauses playback (e.g. when the host pauses); onVideoResume continues it. */
    public void onVideoPause() {
        if (state == State.PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            pausedByHost = true;
            setState(State.PAUSED);
        }
    }

    /** Continues playback paused by onVideoPause. */
    public void onVideoResume() {
        if (pausedByHost && state == State.PAUSED && mediaPlayer != null) {
            mediaPlayer.start();
            setState(State.PLAYING);
        }
        pausedByHost = false;
    }

    /** Goes full screen on a landscape configuration and back on a portrait one. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        // The activity and orientationUtils arguments are not used here; only the new orientation
        // and the current full-screen flag matter. The library uses the activity to open its
        // full-screen window.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !fullscreen) {
            enterFullscreen();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && fullscreen) {
            exitFullscreen();
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** Moves the player over the activity's whole content. */
    public void enterFullscreen() {
        Activity activity = findActivity();
        if (fullscreen || activity == null || !(getParent() instanceof ViewGroup)) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        moving = true;
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        moving = false;
        if (hideKey) {
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        fullscreen = true;
    }

    /** Leaves full screen (the full-screen back button's default). */
    public void onBackFullscreen() {
        exitFullscreen();
    }

    private void exitFullscreen() {
        if (!fullscreen) return;
        moving = true;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        moving = false;
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        fullscreen = false;
        if (orientationUtils != null && orientationUtils.getIsLand() == 1) orientationUtils.resolveByClick();
    }

    /** Stops and frees the media player; the source stays set. */
    public void release() {
        releasePlayer();
        setState(State.IDLE);
    }

    private void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
                // already unusable; release below still frees it
            }
            player.release();
        }
    }

    @Override
    public int getCurrentState() {
        return state == State.ERROR ? CURRENT_STATE_ERROR : state.ordinal();
    }

    private void setState(State newState) {
        state = newState;
        startButton.setImageResource(newState == State.PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setVisibility(newState == State.PREPARING ? View.INVISIBLE : View.VISIBLE);
        thumbContainer.setVisibility(newState == State.PLAYING || newState == State.PAUSED ? View.GONE : View.VISIBLE);
    }

    private Activity findActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!moving) release();
    }
}
