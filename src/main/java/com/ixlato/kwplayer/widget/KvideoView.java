/*
 * Wraps a MediaPlayer around this SurfaceView and keeps the position, auto-start and size state
 * that must survive the player being released and recreated. setVideoURI and setVideoPath store
 * the source and call openVideo, which releases any old player, consults the DRM listener if one
 * is set and prepares asynchronously; onPrepared then applies any pending seek and start. The
 * player gets the surface as its display whichever of the two exists last. Control calls made
 * before preparation are recorded in isStartWhenPrepared and mSeekWhenPrepared instead of reaching
 * the player.
 */
package com.ixlato.kwplayer.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.ixlato.kwplayer.util.KwLog;

import java.io.IOException;

/**
 * A video surface over MediaPlayer. A source opens only when both checks of the DRM listener pass.
 * The controller set on it is laid over this view in its parent.
 */
public class KvideoView extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {
    private static final String TAG = "KvideoView";

    private Uri mUri;
    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Guards each player call that needs a prepared player; release() clears it.
     */
    private boolean isPrepared;
    /**
     * Whether playback should run once prepared: start() sets it, pause() and completion clear it,
     * and setVideoPath reuses it so a new item keeps the current playing state.
     */
    private boolean isStartWhenPrepared;
    private boolean isStopped;
    /**
     * Milliseconds to seek to after the next prepare; getCurrentPosition also reports it while
     * unprepared.
     */
    private int mSeekWhenPrepared;
    private int mVideoWidth, mVideoHeight;

    /**
     * When set, each start() on a prepared player also shows the controller.
     */
    private boolean isPlayStartWithShowController;
    private boolean isFullscreen = true;

    private KvideoControllerView mController;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private DrmVaildateListener mDrmVaildateListener;

    public KvideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Surface callbacks let the player be given or lose its display as the surface comes and
        // goes.
        getHolder().addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setPlayStartWithShowController(boolean show) {
        isPlayStartWithShowController = show;
    }

    /**
     * Fullscreen stretches the video over the whole view; otherwise it keeps its aspect ratio.
     */
    public void setFullsceen(boolean fullscreen) {
        isFullscreen = fullscreen;
        requestLayout();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setDrmVaildateListener(DrmVaildateListener listener) {
        mDrmVaildateListener = listener;
    }

    public void setVideoController(KvideoControllerView controller) {
        // Needs this view already attached to a ViewGroup parent; the controller is added to that
        // parent over its full area, replacing any earlier controller.
        ViewGroup parent = (ViewGroup) getParent();
        if (mController != null) {
            parent.removeView(mController);
        }
        mController = controller;
        controller.setVideoView(this);
        parent.addView(controller, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Keeps playing if it was: used to switch between items of a playlist.
     */
    public void setVideoPath(String path, boolean isVideo) {
        setVideoURI(Uri.parse(path), isVideo, isStartWhenPrepared);
    }

    /**
     * Audio content hides the surface so that the skin behind it shows. With isAutoStart playback
     * starts once the source is prepared.
     */
    public void setVideoURI(Uri uri, boolean isVideo, boolean isAutoStart) {
        mUri = uri;
        isStartWhenPrepared = isAutoStart;
        // A new source starts from the beginning, dropping any stored seek.
        mSeekWhenPrepared = 0;
        setVisibility(isVideo ? VISIBLE : INVISIBLE);
        openVideo();
    }

    private void openVideo() {
        // Releasing first keeps at most one MediaPlayer alive at a time.
        release();
        // With a listener set, both checks must return true or no player is created; with no
        // listener the source opens unchecked.
        if (mDrmVaildateListener != null
                && !(mDrmVaildateListener.isVaildOnetimeUrl() && mDrmVaildateListener.isVaildWidevinde())) {
            KwLog.w(TAG, "DRM check failed, not opening " + mUri);
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        try {
            mMediaPlayer.setDataSource(getContext(), mUri);
            // mSurfaceHolder may still be null here; surfaceCreated sets the display later in that
            // case.
            mMediaPlayer.setDisplay(mSurfaceHolder);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            KwLog.e(TAG, "Unable to open " + mUri + ": " + e);
            // Dropping the half-built player leaves isPrepared false, so later calls fall back to
            // the stored values.
            release();
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPrepared = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();
        requestLayout();
        // A stored 0 means start from the beginning, so no seek is issued.
        if (mSeekWhenPrepared != 0) {
            mp.seekTo(mSeekWhenPrepared);
        }
        if (isStartWhenPrepared) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Playback ended, so a following setVideoPath does not start on its own.
        isStartWhenPrepared = false;
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mp);
        }
    }

    public void start() {
        if (isPrepared) {
            mMediaPlayer.start();
            if (isPlayStartWithShowController && mController != null) {
                mController.show();
            }
        }
        // Set even when unprepared, so onPrepared starts playback later.
        isStartWhenPrepared = true;
    }

    public void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
        isStartWhenPrepared = false;
    }

    /**
     * Reopens the source after stopPlayback, at the position it stopped.
     */
    public void resume() {
        if (isStopped) {
            isStopped = false;
            openVideo();
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            // The position is saved before release so that resume() reopens there through
            // onPrepared's seek.
            mSeekWhenPrepared = getCurrentPosition();
            release();
            isStopped = true;
        }
    }

    public void seekTo(int msec) {
        if (isPrepared) {
            mMediaPlayer.seekTo(msec);
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isPrepared && mMediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        // Before preparation this reports the pending seek, so the controller shows a steady time.
        return isPrepared ? mMediaPlayer.getCurrentPosition() : mSeekWhenPrepared;
    }

    public int getDuration() {
        return isPrepared ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec size for AT_MOST and EXACTLY modes and the video size only
        // when unspecified.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (!isFullscreen && mVideoWidth > 0 && mVideoHeight > 0) {
            // Compares aspect ratios by cross-multiplying: a video wider than the box keeps the
            // width and shrinks the height, e.g. 1920x1080 in 1000x1000 gives 1000x562; otherwise
            // the height is kept and the width shrinks.
            if (mVideoWidth * height > width * mVideoHeight) {
                height = width * mVideoHeight / mVideoWidth;
            } else {
                width = height * mVideoWidth / mVideoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Takes the display away from the player before the surface goes; the player itself is not
        // released here.
        mSurfaceHolder = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    public interface DrmVaildateListener {
        boolean isVaildWidevinde();

        boolean isVaildOnetimeUrl();
    }
}
