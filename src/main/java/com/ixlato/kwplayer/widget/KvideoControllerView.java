/*
 * Builds a playback overlay entirely in code: a top bar with the title and a close button, and a
 * bottom bar with play/pause, a seek bar, the elapsed and total time, and a level button. It reads
 * and drives playback only through the KvideoView given to setVideoView, and refreshes the bottom
 * bar once a second while shown. It asks the KwPlaylistManager for the current item to decide
 * whether the level button appears. It starts hidden until show() is called; over video it hides
 * itself SHOW_TIMEOUT ms later, and each user action calls show() again to restart that timer.
 */
package com.ixlato.kwplayer.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlato.kwplayer.R;
import com.ixlato.kwplayer.model.KwPlayItem;
import com.ixlato.kwplayer.model.KwPlaylistManager;

import java.util.Locale;

/**
 * The controls laid over a KvideoView: the title and a close button on top; play/pause, the
 * progress and the quality (settings) button below. Over a video it hides a few seconds after
 * show(); over audio it stays up.
 */
public class KvideoControllerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Milliseconds before the overlay hides itself; show() posts the hider only when isVideoPlayer
     * is true.
     */
    private static final int SHOW_TIMEOUT = 3000;

    private KvideoView mVideoView;
    private MediaPlayerControlCallback mCallback;
    private KwPlaylistManager mKwPlaylistManager;
    private KwPlaylistManager.PlayItemChangedListener mPlayItemChangedListener;
    private boolean isHideSetting;
    private boolean isVideoPlayer = true;
    /**
     * True while the user drags the seek bar, so updateProgress does not move the thumb under
     * their finger.
     */
    private boolean mDragging;

    private final TextView mTitle, mTime;
    private final Button mClose, mQuality;
    private final ImageButton mPause;
    private final SeekBar mProgress;

    private final Runnable mHider = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Reposts itself every second; show() and hide() remove it first, so at most one chain is ever
     * pending.
     */
    private final Runnable mUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, 1000);
        }
    };

    public KvideoControllerView(Context context) {
        super(context);
        // Starts hidden; only show() makes the overlay visible.
        setVisibility(GONE);

        LinearLayout top = bar(Gravity.TOP);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(24);
        top.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mClose = new Button(context);
        mClose.setText("닫기");
        mClose.setOnClickListener(this);
        top.addView(mClose);

        LinearLayout bottom = bar(Gravity.BOTTOM);
        mPause = new ImageButton(context);
        mPause.setOnClickListener(this);
        bottom.addView(mPause);
        mProgress = new SeekBar(context);
        // Progress is kept in thousandths of the duration whatever the media length;
        // updateProgress and onProgressChanged both convert with this same 1000 scale.
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(this);
        bottom.addView(mProgress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTime = new TextView(context);
        mTime.setTextColor(Color.WHITE);
        mTime.setTextSize(18);
        bottom.addView(mTime);
        mQuality = new Button(context);
        mQuality.setOnClickListener(this);
        bottom.addView(mQuality);
    }

    /**
     * Adds a translucent full-width bar pinned to the given edge of this FrameLayout and returns
     * it for filling; the padding is 16dp at the sides and 8dp above and below, e.g. 32 and 16 px
     * at density 2.
     */
    private LinearLayout bar(int gravity) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    /**
     * Called by KvideoView.setVideoController; until then updateProgress returns without touching
     * the views.
     */
    void setVideoView(KvideoView videoView) {
        mVideoView = videoView;
    }

    public void setHideSetting(boolean hide) {
        isHideSetting = hide;
    }

    public void setCallback(MediaPlayerControlCallback callback) {
        mCallback = callback;
    }

    public void setVideoPlayer(boolean isVideo) {
        isVideoPlayer = isVideo;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setKwPlaylistManager(KwPlaylistManager manager, KwPlaylistManager.PlayItemChangedListener listener) {
        mKwPlaylistManager = manager;
        mPlayItemChangedListener = listener;
    }

    public void show() {
        KwPlayItem item = mKwPlaylistManager != null ? mKwPlaylistManager.getCurrentPlayItem(getContext()) : null;
        // The level button appears only when settings are not hidden, a current item exists and
        // the playlist holds more than one item.
        boolean canSwitch = !isHideSetting && item != null && mKwPlaylistManager.size() > 1;
        mQuality.setVisibility(canSwitch ? VISIBLE : GONE);
        if (canSwitch) {
            mQuality.setText(item.getLevelText(getContext()));
        }
        setVisibility(VISIBLE);
        // Both runnables are cancelled before the updater runs at once, so repeated show() calls
        // restart the timeout instead of stacking callbacks.
        removeCallbacks(mHider);
        removeCallbacks(mUpdater);
        mUpdater.run();
        if (isVideoPlayer) {
            postDelayed(mHider, SHOW_TIMEOUT);
        }
    }

    public void hide() {
        setVisibility(GONE);
        removeCallbacks(mHider);
        removeCallbacks(mUpdater);
    }

    private void updateProgress() {
        if (mVideoView == null) {
            return;
        }
        mPause.setImageResource(mVideoView.isPlaying() ? R.drawable.kwplayer_btn_pause : R.drawable.kwplayer_btn_play);
        int position = mVideoView.getCurrentPosition();
        int duration = mVideoView.getDuration();
        if (!mDragging && duration > 0) {
            // The long multiply keeps position times 1000 from overflowing int on long media, e.g.
            // 90,000 ms of 360,000 ms gives 250.
            mProgress.setProgress((int) (1000L * position / duration));
        }
        mTime.setText(stringForTime(position) + " / " + stringForTime(duration));
    }

    /**
     * Drops the milliseconds, and hours appear only from 3600 s up: 3,725,000 ms gives 1:02:05 and
     * 65,000 ms gives 01:05.
     */
    private static String stringForTime(int timeMs) {
        int seconds = timeMs / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onClick(View v) {
        if (v == mClose) {
            if (mCallback != null) {
                mCallback.close();
            }
        } else if (v == mPause) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.start();
            }
            // show() swaps the play/pause icon at once and restarts the hide timer.
            show();
        } else if (v == mQuality) {
            // Switches to the other level, remembers it for the next start and hands the item on
            // with the current position.
            int level = mKwPlaylistManager.getCurrentPlayItem(getContext()).getLevel() == KwPlayItem.VOD_LEVEL_HIGH
                    ? KwPlayItem.VOD_LEVEL_LOW : KwPlayItem.VOD_LEVEL_HIGH;
            KwPlayItem item = mKwPlaylistManager.getPlayItem(level);
            // The chosen level is saved before the listener runs, and the new item is handed over
            // with the current playback position.
            KwPlaylistManager.saveVodLevel(getContext(), level);
            mPlayItemChangedListener.changed(item, mVideoView.getCurrentPosition());
            show();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mVideoView != null) {
            // Maps the 0 to 1000 progress back to milliseconds in long arithmetic, e.g. 250 of a
            // 360,000 ms duration seeks to 90,000; setProgress from updateProgress arrives with
            // fromUser false and does not seek.
            mVideoView.seekTo((int) ((long) mVideoView.getDuration() * progress / 1000L));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mDragging = true;
        // Keeps the overlay up during a drag; onStopTrackingTouch calls show() to arm the timer
        // again.
        removeCallbacks(mHider);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mDragging = false;
        show();
    }

    public interface MediaPlayerControlCallback {
        void close();
    }
}
