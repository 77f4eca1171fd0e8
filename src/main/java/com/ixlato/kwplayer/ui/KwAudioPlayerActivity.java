/*
 * Plays a list of audio files one after another on a screen with a title, elapsed and total time,
 * a seek bar, and rewind, play/pause and forward buttons. Callers build the launch intent with
 * createActivity, which passes the playlist as JSON; onCreate reads it and hands the first item to
 * startPlay. When a track completes, its player is released and the next item starts after 500 ms,
 * or after the last item the activity shows an end dialog or closes according to the two end
 * flags. A repeating runnable refreshes the bar and the times until the activity finishes.
 */
package com.ixlato.kwplayer.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlato.kwplayer.R;
import com.ixlato.kwplayer.dialog.KwAlertDialog;
import com.ixlato.kwplayer.model.KwAudioPlaylistManager;
import com.ixlato.kwplayer.util.KwLog;

import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;

public class KwAudioPlayerActivity extends Activity {
    public static final String PLAYER_TITLE = "title";
    public static final String PLAYER_CONTENT_PLAYLIST = "content_playlist";
    public static final String PLAYER_END_CLOSING = "end_closing";
    public static final String PLAYER_END_CLOSING_BEFORE_ALERT = "end_closing_before_alert";

    private static final String TAG = "KwAudioPlayerActivity";

    private MediaPlayer mediaPlayer;

    private Handler mHandler = new Handler();

    // 상태바
    private SeekBar seekBar;
    // Media Player Controller
    private ImageButton btnRew;
    private ImageButton btnPause;
    private ImageButton btnFwd;

    // 화면 정보
    private TextView txtTitle, currentTime, totalTime;

    // 재생 관련 정보
    private boolean mDragging;

    /**
     * A shared buffer for stringForTime; the Formatter appends into it, so it is reset before each
     * use.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    private String mTitle;

    private KwAudioPlaylistManager playlistManager;

    /**
     * When isEndClosingWithAlert is set, the end dialog appears only if this flag is also true;
     * when only this flag is set, the activity finishes directly.
     */
    private boolean isEndClosing = true;

    private boolean isEndClosingWithAlert = true;

    /**
     * The playlist travels as the JSON from genData, so the receiving side rebuilds its own
     * manager with the cursor back at -1.
     */
    public static Intent createActivity(Context context,
                                        String title,
                                        KwAudioPlaylistManager playlistManager,
                                        boolean isEndClosing,
                                        boolean isEndClosingWithAlert) {
        Intent intent = getIntent(context);
        intent.putExtra(PLAYER_TITLE, title);
        intent.putExtra(PLAYER_CONTENT_PLAYLIST, playlistManager.genData());
        intent.putExtra(PLAYER_END_CLOSING, isEndClosing);
        intent.putExtra(PLAYER_END_CLOSING_BEFORE_ALERT, isEndClosingWithAlert);
        return intent;
    }

    private static Intent getIntent(Context context) {
        Intent intent = new Intent(context, KwAudioPlayerActivity.class);
        // SINGLE_TOP keeps a repeated launch from stacking another instance when this activity is
        // already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kw_audio_player);
        initializeViews();
        // After recreation the state comes from onRestoreInstanceState, so the intent is not read
        // again and no playback is started here.
        if (savedInstanceState == null) {
            initializeData();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves only the list and the title; neither the cursor nor the playback position is part
        // of this state.
        outState.putString(PLAYER_CONTENT_PLAYLIST, playlistManager.genData());
        outState.putString(PLAYER_TITLE, mTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        playlistManager = new KwAudioPlaylistManager(savedInstanceState.getString(PLAYER_CONTENT_PLAYLIST));
        mTitle = savedInstanceState.getString(PLAYER_TITLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KwLog.d(TAG, "onResume()");
    }

    @Override
    protected void onPause() {
        KwLog.d(TAG, "onPause()");

        // Pauses only; playback continues when the user presses the play/pause button.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks stops the refresh loop and any pending next-track start before
        // the player is released.
        mHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    private void initializeViews() {
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        txtTitle = (TextView) findViewById(R.id.txtTitle);
        currentTime = (TextView) findViewById(R.id.time_current);
        totalTime = (TextView) findViewById(R.id.time_total);

        btnRew = (ImageButton) findViewById(R.id.btnRew);
        btnPause = (ImageButton) findViewById(R.id.btnPause);
        btnFwd = (ImageButton) findViewById(R.id.btnFwd);
        seekBar = (SeekBar) findViewById(R.id.mediacontroller_progress);

        seekBar.setClickable(false);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek: setProgress also moves the bar, and without the fromUser
                // check every refresh would seek again.
                if (mediaPlayer == null) return;
                if (!fromUser) return;

                // Progress runs from 0 to 1000, so a 200000 ms track at progress 250 seeks to
                // 50000 ms; the long cast keeps duration times progress from overflowing an int.
                long newPosition = ((long) mediaPlayer.getDuration() * progress) / 1000L;
                mediaPlayer.seekTo((int) newPosition);
                currentTime.setText(stringForTime((int) newPosition));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // While dragging, setProgress leaves the bar alone so the refresh loop does not
                // pull the thumb back.
                mDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                mDragging = false;
                setProgress();
            }
        });
    }

    private void initializeData() {
        mTitle = getIntent().getStringExtra(PLAYER_TITLE);
        String playlistData = getIntent().getStringExtra(PLAYER_CONTENT_PLAYLIST);
        if (playlistData != null) {
            playlistManager = new KwAudioPlaylistManager(playlistData);
        } else {
            playlistManager = new KwAudioPlaylistManager();
        }
        // Missing extras default to true, so a plain launch ends with the dialog and then closes.
        isEndClosing = getIntent().getBooleanExtra(PLAYER_END_CLOSING, true);
        isEndClosingWithAlert = getIntent().getBooleanExtra(PLAYER_END_CLOSING_BEFORE_ALERT, true);

        // Moves the cursor from -1 to the first item; an empty list leaves the screen idle with no
        // title set.
        KwAudioPlaylistManager.AudioItem item = playlistManager.nextItem();
        if (item == null) return;

        txtTitle.setText(mTitle);
        startPlay(item);
    }

    public void clickClose(View view) {
        finish();
    }

    private void startPlay(KwAudioPlaylistManager.AudioItem item) {
        if (item == null) return;

        // Appends the item title only when it is non-empty; otherwise the text shown before stays.
        if (item.getTitle() != null && !item.getTitle().isEmpty()) {
            txtTitle.setText(mTitle + " - " + item.getTitle());
        }

        // Creates a new player for each item; the previous one was released and nulled in
        // onCompletion.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setScreenOnWhilePlaying(true);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d(TAG, "onCompletion");
                // Nulling the field makes clickMediaPlayer and setProgress ignore the gap until
                // the next track's player exists.
                mediaPlayer.release();
                mediaPlayer = null;

                // isLastPlay checks the cursor before it advances, so after the final item the end
                // handling runs instead of nextItem.
                if (playlistManager.isLastPlay()) {
                    if (isEndClosingWithAlert) showPlayEndDialog();
                    else if (isEndClosing) finish();
                    return;
                }

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(playlistManager.nextItem());
                    }
                }, 500);
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.d(TAG, "onPrepared");
                // The bar uses a fixed 0–1000 scale, not milliseconds, matching the conversions in
                // the seek listener and in setProgress.
                seekBar.setMax(1000);
                mp.start();

                // Starts the refresh loop; updateSeekBarTime then reposts itself every 500 ms.
                mHandler.postDelayed(updateSeekBarTime, 100);
            }
        });

        try {
            mediaPlayer.setDataSource(item.getPath());
            // prepare blocks until the source is ready, and setProgress then fills in the total
            // time; an IOException is only printed, and this player is never started.
            mediaPlayer.prepare();

            setProgress();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void clickMediaPlayer(View controlView) {
        if (mediaPlayer == null) return;

        if (controlView.getId() == R.id.btnRew) {
            if (mediaPlayer.isPlaying()) {
                // Rewind and forward each move 15000 ms from the current position and act only
                // while playing.
                int seekTime = mediaPlayer.getCurrentPosition() - 15000; // - 15secs
                mediaPlayer.seekTo(seekTime);
            }
        } else if (controlView.getId() == R.id.btnPause) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
                mHandler.postDelayed(updateSeekBarTime, 100);
            }
        } else if (controlView.getId() == R.id.btnFwd) {
            if (mediaPlayer.isPlaying()) {
                int seekTime = mediaPlayer.getCurrentPosition() + 15000; // + 15secs
                mediaPlayer.seekTo(seekTime);
            }
        }
    }

    /**
     * Returns the current position in ms, or 0 when there is no player or the user is dragging; a
     * position of 30000 in a 120000 ms track sets progress to 250.
     */
    private int setProgress() {
        if (mediaPlayer == null || mDragging) {
            return 0;
        }
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        if (seekBar != null && duration > 0) {
            // use long to avoid overflow
            long pos = 1000L * position / duration;
            seekBar.setProgress((int) pos);
        }

        totalTime.setText(stringForTime(duration));
        currentTime.setText(stringForTime(position));

        updatePausePlay();

        return position;
    }

    private void updatePausePlay() {
        if (mediaPlayer.isPlaying()) {
            btnPause.setImageResource(R.drawable.kwplayer_btn_pause);
        } else {
            btnPause.setImageResource(R.drawable.kwplayer_btn_play);
        }
    }

    private Runnable updateSeekBarTime = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once the activity is finishing; setProgress handles the null
            // player between tracks.
            if (isFinishing()) {
                return;
            }
            setProgress();
            mHandler.postDelayed(updateSeekBarTime, 500);
        }
    };

    /**
     * Splits whole seconds into parts: 3725000 ms gives 1:02:05, and 65000 ms gives 01:05 with no
     * hour field.
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    private void showPlayEndDialog() {

        // Returns without a dialog when isEndClosing is false, so the activity stays open at the
        // end.
        if (!isEndClosing) return;

        KwAlertDialog dialog = new KwAlertDialog(this);
        dialog.setMessage("재생이 완료 되었습니다.");
        dialog.setAlertListener(new KwAlertDialog.KwAlertListener() {
            @Override
            public void onClickPositive(Dialog dialog) {
                dialog.dismiss();
                if (isEndClosing) finish();
            }

            @Override
            public void onCancelDialog(Dialog dialog) {
                dialog.dismiss();
                if (isEndClosing) finish();
            }
        });
        dialog.show();

    }
}
