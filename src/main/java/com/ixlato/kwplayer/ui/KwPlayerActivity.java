/*
 * Plays a playlist or a single content URI inside a skinned layout. Settings arrive as intent
 * extras built by createActivity and are copied into fields in onCreate. They are written to the
 * instance-state Bundle under the same keys, so a recreated activity keeps them. onCreate links
 * the KvideoView and a KvideoControllerView to one shared KwPlaylistManager, then starts the
 * current item. onPause pauses and detaches the view, onResume reattaches and resumes it, and
 * onStop stops playback. When playback completes, it sends a local broadcast, then either shows an
 * end dialog or finishes, depending on two flags.
 */
package com.ixlato.kwplayer.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixlato.kwplayer.R;
import com.ixlato.kwplayer.dialog.KwAlertDialog;
import com.ixlato.kwplayer.model.KwPlayItem;
import com.ixlato.kwplayer.model.KwPlaylistManager;
import com.ixlato.kwplayer.util.KwLog;
import com.ixlato.kwplayer.widget.KvideoControllerView;
import com.ixlato.kwplayer.widget.KvideoView;

import java.io.File;

public class KwPlayerActivity extends Activity {
    private static final String TAG = "KwPlayerActivity";
    
    /**
     * Action of the local broadcast sent on every playback completion, before any dialog or
     * finish. Receivers must register with LocalBroadcastManager, not the system broadcaster.
     */
    public static final String PLAYER_RECEIVER_ACTION_PLAY_COMPLETE = "com.ixlato.kwplayer.action.PLAY_COMPLETE";

    public static final String PLAYER_CONTENT_PLAYLIST = "content_playlist";
    public static final String PLAYER_RESOURCE_SKIN = "resource_skin_uri";
    public static final String PLAYER_TITLE = "title";
    public final static String PLAYER_SETTING_MENU_HIDE = "player_setting_menu_hide"; // 설정 메뉴 숨김 여부
    public final static String PLAYER_VIEW_FULLSCREEN = "player_view_fullscreen";

    /* 동영상 콘텐츠 여부 */
    public static final String PLAYER_CONTENTTYPE_VIDEO = "video";
    /**
     * Key for a single media URI, read only when no playlist string is passed; it becomes a
     * one-item playlist at VOD_LEVEL_LOW.
     */
    public static final String PLAYER_CONTENT_URI = "content_uri";

    private boolean isContentVideo = true;
    public static final String PLAYER_VIDEO_END_CLOSING = "video_end_closing";					// 재생 완료 후 종료 여부. 지정 값이 없을경우 default true
    public static final String PLAYER_VIDEO_END_CLOSING_BEFORE_ALERT = "video_end_closing_before_alert";	// 종료 전 완료 alert 표시 유무. 지정 값이 없을경우 default true
    
    /* 동영상 플레이어가 최초 호출 되었을 때, 컨트롤러가 바로 보이게 해야 하는 상황에 사용 됨 */
    public final static String PLAYER_START_WITH_SHOW_CONTROLLER  = "player_start_with_show_controller";

    private KvideoView mVideoView;

    private boolean isVideoEndClosing = true;			// 영상완료 후 액티비티 종료 여부
    private boolean isVideoEndClosingWithAlert = true; 	// 종료 전 완료 팝업 표시 여부
    private boolean isPlayerStartWithShowController = false;

    private KvideoControllerView controller;

    private boolean isPlayerSettingMenuHide = false;

    private KwPlaylistManager mKwPlaylistManager;
    private String mSkinUri;
    private String mTitle;
    
    private boolean isPlayerFullscreen = true;

    /**
     * With SINGLE_TOP, launching this intent while the player is already on top goes to
     * onNewIntent. That method here only hides the status bar and does not load the new playlist.
     */
    private static Intent getIntent(Context context) {
        Intent intent = new Intent(context, KwPlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }

    /**
     * Shorthand that fixes isVideo=false, start-with-controller=true, setting menu shown and
     * fullscreen off.
     */
    public static Intent createActivity(Context context, KwPlaylistManager manager, String title, boolean isAlertClosing) {
        return createActivity(context, manager, title, false, isAlertClosing, true, false, false);
    }

    /**
     * The playlist is serialised with genData so the activity can rebuild it from a String.
     * PLAYER_VIDEO_END_CLOSING is never put, so onCreate falls back to its default of true.
     */
    public static Intent createActivity(Context context, KwPlaylistManager manager, String title, boolean isVideo, boolean isAlertClosing, boolean isStart, boolean isSettingHide, boolean isFullscreen) {
        Intent intent = getIntent(context);
        intent.putExtra(PLAYER_CONTENT_PLAYLIST, manager.genData());
        intent.putExtra(PLAYER_TITLE, title);
        intent.putExtra(PLAYER_CONTENTTYPE_VIDEO, isVideo);
        intent.putExtra(PLAYER_VIDEO_END_CLOSING_BEFORE_ALERT, isAlertClosing);
        intent.putExtra(PLAYER_START_WITH_SHOW_CONTROLLER, isStart);
        intent.putExtra(PLAYER_SETTING_MENU_HIDE, isSettingHide);
        intent.putExtra(PLAYER_VIEW_FULLSCREEN,isFullscreen);
        return intent;
    }

    /**
     * 저장해 놓은 데이터 불러오기
     */
    private void initData(Bundle inst) {
        // Reads the keys written by onSaveInstanceState. Unlike the intent path in onCreate it
        // passes no defaults, so an absent boolean reads as false. It runs from onCreate on
        // recreation and again from onRestoreInstanceState, building a new playlist manager each
        // time.
        isContentVideo = inst.getBoolean(PLAYER_CONTENTTYPE_VIDEO);
        mKwPlaylistManager = new KwPlaylistManager(inst.getString(PLAYER_CONTENT_PLAYLIST));
        mSkinUri = inst.getString(PLAYER_RESOURCE_SKIN);
        mTitle = inst.getString(PLAYER_TITLE);
        isPlayerFullscreen = inst.getBoolean(PLAYER_VIEW_FULLSCREEN);
        isPlayerSettingMenuHide = inst.getBoolean(PLAYER_SETTING_MENU_HIDE);
        isPlayerStartWithShowController = inst.getBoolean(PLAYER_START_WITH_SHOW_CONTROLLER);
        isVideoEndClosing = inst.getBoolean(PLAYER_VIDEO_END_CLOSING);
        isVideoEndClosingWithAlert = inst.getBoolean(PLAYER_VIDEO_END_CLOSING_BEFORE_ALERT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KwLog.d(TAG, "onCreate()");

        setContentView(R.layout.kwplayer_activity_player);

        // On a fresh launch, intent extras are read with these defaults: fullscreen off, menu
        // shown, controller shown at start, close after end, alert before close, video content.
        if (savedInstanceState == null) {
            isPlayerFullscreen = getIntent().getBooleanExtra(KwPlayerActivity.PLAYER_VIEW_FULLSCREEN,false);
            isPlayerSettingMenuHide = getIntent().getBooleanExtra(KwPlayerActivity.PLAYER_SETTING_MENU_HIDE, false);
            isPlayerStartWithShowController = getIntent().getBooleanExtra(KwPlayerActivity.PLAYER_START_WITH_SHOW_CONTROLLER, true);
            isVideoEndClosing = getIntent().getBooleanExtra(KwPlayerActivity.PLAYER_VIDEO_END_CLOSING, true);
            isVideoEndClosingWithAlert = getIntent().getBooleanExtra(KwPlayerActivity.PLAYER_VIDEO_END_CLOSING_BEFORE_ALERT, true);
            isContentVideo = getIntent().getBooleanExtra(KwPlayerActivity.PLAYER_CONTENTTYPE_VIDEO, true);
            mSkinUri = getIntent().getStringExtra(KwPlayerActivity.PLAYER_RESOURCE_SKIN);
            mTitle = getIntent().getStringExtra(KwPlayerActivity.PLAYER_TITLE);

            String playlist = getIntent().getStringExtra(PLAYER_CONTENT_PLAYLIST);

            // A non-empty playlist string wins, and its current item is set from the VOD level
            // that loadVodLevel returns for this context. A null or empty string falls back to the
            // lone URI extra.
            if (playlist != null && !playlist.isEmpty()) {
                mKwPlaylistManager = new KwPlaylistManager(playlist);

                mKwPlaylistManager.setCurrentPlayItem(KwPlaylistManager.loadVodLevel(this));
            } else {
                mKwPlaylistManager = new KwPlaylistManager();
                mKwPlaylistManager.addItem(new KwPlayItem(KwPlayItem.VOD_LEVEL_LOW, getIntent().getStringExtra(PLAYER_CONTENT_URI)));
            }
        } else {
            initData(savedInstanceState);
        }

        KwLog.i(TAG,mKwPlaylistManager.getCurrentPlayItem(this).getPlayPath());
        
        RelativeLayout skinLayout = (RelativeLayout) findViewById(R.id.layoutSkin);
        // A skin URI is resolved to a file path. If that file does not exist, no background is set
        // here; the bundled skin is applied only when no URI was given.
        if (mSkinUri != null) {
            File skin = new File(getRealPathFromURI(Uri.parse(mSkinUri)));
            if (skin.exists()){
                skinLayout.setBackground(Drawable.createFromPath(skin.getAbsolutePath()));
            }
        } else {
            skinLayout.setBackgroundResource(R.drawable.kwplayer_skin);
        }        

        mVideoView = (KvideoView) findViewById(R.id.kwVideoView);
        mVideoView.setPlayStartWithShowController(isPlayerStartWithShowController);
        mVideoView.setFullsceen(isPlayerFullscreen);

        controller = new KvideoControllerView(this);
        controller.setHideSetting(isPlayerSettingMenuHide);

        // The close button shows the status bar again before finishing, the same pair used on each
        // exit path below.
        controller.setCallback(new KvideoControllerView.MediaPlayerControlCallback() {
            @Override
            public void close() {
                showStatusBar();
                finish();
            }
        });

        controller.setVideoPlayer(isContentVideo);
        controller.setTitle(mTitle);

        // When the controller changes item, the view loads the new item's path and then seeks to
        // the position passed with the change.
        controller.setKwPlaylistManager(mKwPlaylistManager, new KwPlaylistManager.PlayItemChangedListener() {
            @Override
            public void changed(KwPlayItem item, int pos) {
                mVideoView.setVideoPath(item.getPlayPath(), isContentVideo);
                mVideoView.seekTo(pos);
            }
        });
        mVideoView.setVideoController(controller);

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.i(TAG, "Play OnCompletionListener");

                // The local broadcast goes out first on every completion. With the alert flag on,
                // showPlayEndDialog decides what happens next; with it off, the activity finishes
                // only if isVideoEndClosing is set. Example: alert true and closing false means
                // the dialog method returns at once and the player stays open.
                videoPlayCompletionCallback();

                if (isVideoEndClosingWithAlert) {
                    showPlayEndDialog();
                }
                else {    
                    if (isVideoEndClosing) {
                        showStatusBar();
                        finish();
                    }
                }                
            }
        });

        // Starts the current item right away, then calls onNewIntent with the launch intent only
        // so the status bar gets hidden.
        mVideoView.setVideoPath(mKwPlaylistManager.getCurrentPlayItem(this).getPlayPath(), isContentVideo);
        mVideoView.requestFocus();
        mVideoView.start();
        onNewIntent(getIntent());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same keys as the intent extras so initData can read the Bundle. The playlist is
        // stored as its genData string.
        outState.putBoolean(PLAYER_CONTENTTYPE_VIDEO, isContentVideo);
        outState.putString(PLAYER_CONTENT_PLAYLIST, mKwPlaylistManager.genData());
        outState.putString(PLAYER_RESOURCE_SKIN, mSkinUri);
        outState.putString(PLAYER_TITLE, mTitle);
        outState.putBoolean(PLAYER_VIEW_FULLSCREEN, isPlayerFullscreen);
        outState.putBoolean(PLAYER_SETTING_MENU_HIDE, isPlayerSettingMenuHide);
        outState.putBoolean(PLAYER_START_WITH_SHOW_CONTROLLER, isPlayerStartWithShowController);
        outState.putBoolean(PLAYER_VIDEO_END_CLOSING, isVideoEndClosing);
        outState.putBoolean(PLAYER_VIDEO_END_CLOSING_BEFORE_ALERT, isVideoEndClosingWithAlert);
    }

    @Override 
    protected void onNewIntent(Intent intent) { 
        super.onNewIntent(intent); 
        hideStatusBar();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onResume() {
        KwLog.d(TAG, "onResume()");
        super.onResume();

        if (mVideoView != null) {
            hideStatusBar();
            // onPause took the video view out of the skin layout; it goes back under the controller
            if (mVideoView.getParent() == null) {
                ((RelativeLayout) findViewById(R.id.layoutSkin)).addView(mVideoView, 0);
            }
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KwLog.d(TAG, "onPause()");

        if (mVideoView != null) {
            // Pauses the view only if it is playing, then detaches it from the skin layout;
            // onResume adds it back.
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        }

        RelativeLayout skinLayout = (RelativeLayout) findViewById(R.id.layoutSkin);
        skinLayout.removeView(mVideoView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KwLog.d(TAG, "onStop()");

        if (mVideoView != null) {
            // Goes further than the pause in onPause by calling stopPlayback on the view.
            mVideoView.stopPlayback();
        }
    }

    @Override
    protected void onDestroy() {
        KwLog.d(TAG, "onDestroy()");
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        KwLog.d(TAG, "onTouchEvent()");
        // Any touch that reaches the activity shows the controller; the event still goes to super,
        // whose return value is passed back.
        if (null != controller) {
            controller.show();
        }
        return super.onTouchEvent(event);
    }

    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Queries the _data column of the URI. It falls back to the URI's own path when the
            // query returns no cursor, no first row, no such column or a null value. The finally
            // block closes the cursor on every path.
            cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor == null) {
                return contentUri.getPath();
            } else {
                final int index = cursor.getColumnIndex("_data");
                if (!cursor.moveToFirst() || index < 0 || cursor.isNull(index)) {
                    return contentUri.getPath();
                }
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    protected void showStatusBar() {
        // Acts only on one hard-coded device model, matched case-insensitively against
        // Build.MODEL; on any other device it returns without broadcasting.
        if(!"KA-E410W".equalsIgnoreCase(Build.MODEL)) return;
        Intent statusBarShow = new Intent("com.thinkware.intent.action.STATUS_BAR.SHOW");
        sendBroadcast(statusBarShow);
    }

    protected void hideStatusBar() {
        // Uses the same model check as showStatusBar, so the hide and show broadcasts stay paired
        // on that device only.
        if(!"KA-E410W".equalsIgnoreCase(Build.MODEL)) return;

        Intent statusBarHide = new Intent("com.thinkware.intent.action.STATUS_BAR.HIDE");
        sendBroadcast(statusBarHide);
    }

    /**
     * 재생 완료 팝업을 표시하고, 확인 또는 취소 시 액티비티를 종료하는 함수.
     */
    private void showPlayEndDialog() {
        // When closing is off, no dialog appears and the activity stays on the finished video.
        // Otherwise the controller is hidden before the dialog shows.
        if (!isVideoEndClosing) return;

        controller.hide();
        KwAlertDialog clientAlertDialog = new KwAlertDialog(KwPlayerActivity.this);
        clientAlertDialog.setMessage("재생이 완료 되었습니다.");
        clientAlertDialog.setAlertListener(new KwAlertDialog.KwAlertListener() {
            @Override
            public void onClickPositive(Dialog dialog) {
                // Confirming and cancelling both dismiss the dialog and finish in the same way.
                dialog.dismiss();
                if (isVideoEndClosing) {
                    showStatusBar();
                    finish();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog) {
                dialog.dismiss();
                if (isVideoEndClosing) {
                    showStatusBar();
                    finish();
                }
            }
        });
        clientAlertDialog.show();
    }

    /**
     * 동영상 재생 종료시 브로드캐스트 호출을 위한 함수
     */
    private void videoPlayCompletionCallback() {
        // A local broadcast reaches only receivers registered with LocalBroadcastManager in this
        // app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(PLAYER_RECEIVER_ACTION_PLAY_COMPLETE));
    }
}
