/*
 * Plays a single video, possibly Widevine-protected, full screen, and gates playback on DRM and
 * one-time URL checks. onCreate reads its settings from the launching intent, or from saved state
 * when recreated. It registers the URL with DrmSQLiteOpenHelper, prepares WidevindeManager for the
 * asset, sets the layout, then calls onNewIntent to build the skin, controller and video view. The
 * video view calls back into the DRM validation listener before playing and into the completion
 * listener at the end. onDestroy drops the URL record and releases the manager, and every dialog
 * finishes the activity whether it is confirmed or cancelled.
 */
package com.ixlato.kwplayer.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ixlato.kwplayer.R;
import com.ixlato.kwplayer.dialog.KwAlertDialog;
import com.ixlato.kwplayer.drm.DrmSQLiteOpenHelper;
import com.ixlato.kwplayer.drm.WidevindeManager;
import com.ixlato.kwplayer.util.KwLog;
import com.ixlato.kwplayer.widget.KvideoControllerView;
import com.ixlato.kwplayer.widget.KvideoView;

import java.io.File;

public class KwDrmPlayerActivity extends Activity
{
	private static final String TAG = "KwDrmPlayerActivity";

	public static final String VOD_URL_EXTRA = "vod_url";
	public static final String VOD_TITLE_EXTRA = "vod_title";
	public static final String DRM_SERVER_URL_EXTRA = "drm_server_url";
	public static final String DEVICE_KEY_EXTRA = "device_key";
	public static final String USER_ID_EXTRA = "user_id";
	public static final String CONTENT_ID_EXTRA = "content_id";
	public static final String VOD_ASSET_URI_EXTRA = "asset_uri";
	
	public static final String PLAYER_VIEW_FULLSCREEN = "player_view_fullscreen";
	
	public static final String PLAYER_START_WITH_SHOW_CONTROLLER = "player_start_with_show_controller";
	
	public static final String PLAYER_SETTING_MENU_HIDE = "player_setting_menu_hide";
	
	public static final String PLAYER_VIDEO_END_CLOSING_EXTRA = "VIDEO_END_CLOSING";
	
	/**
	 * These four flags are overwritten on both onCreate paths, by intent extras or by restored
	 * state, so the intent defaults below decide the values, not these initializers.
	 */
	private boolean isPlayerStartWithShowController = false;
	
	private boolean isPlayerSettingMenuHide = false;
	
	private boolean isPlayerFullscreen = true;
	
	private boolean isVideoEndClosing = true;
	
	public static final String PLAYER_RESOURCE_SKIN_EXTRA = "RESOURCE_SKIN_URI";
	
	/**
	 * mAssetURI is the key used for DRM rights calls, and mVodPath is what the video view plays;
	 * they can be equal.
	 */
	private String mVodPath, mAssetURI, mTitle, mDeviceKey, mUserId, mContentID, mDrmServerURL, mSkinUri;
	
	private KvideoView mVideoView;
	private KvideoControllerView mediaController;
	
	private WidevindeManager mWidevindeManager;
	private DrmSQLiteOpenHelper mDrmSQLiteOpenHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		hideStatusBar();
		
		mDrmSQLiteOpenHelper = new DrmSQLiteOpenHelper(this);
		
		// A null bundle means a fresh launch. On recreation the saved fields are reloaded here,
		// and the framework calls onRestoreInstanceState again after onStart with the same bundle.
		if(savedInstanceState == null)
		{
			isPlayerFullscreen = getIntent().getBooleanExtra(PLAYER_VIEW_FULLSCREEN, false);
			isPlayerSettingMenuHide = getIntent().getBooleanExtra(PLAYER_SETTING_MENU_HIDE, false);
			// Unlike the other flags, the controller is shown at start unless the caller passes
			// false explicitly.
			isPlayerStartWithShowController = getIntent().getBooleanExtra(PLAYER_START_WITH_SHOW_CONTROLLER,
					true);
			isVideoEndClosing = getIntent().getBooleanExtra(PLAYER_VIDEO_END_CLOSING_EXTRA, true);			
			mSkinUri = getIntent().getStringExtra(PLAYER_RESOURCE_SKIN_EXTRA);
			
			mDrmServerURL = getIntent().getStringExtra(DRM_SERVER_URL_EXTRA);
			// Without an extra, license requests go to this built-in server address.
			if(mDrmServerURL == null)
			{
				mDrmServerURL = "http://drm-license.example/widevine/drm/dls.do";
			}
			
			mDeviceKey = getIntent().getStringExtra(DEVICE_KEY_EXTRA);

			mVodPath = getIntent().getStringExtra(VOD_URL_EXTRA);

			mAssetURI = getIntent().getStringExtra(VOD_ASSET_URI_EXTRA);
			
			if(mAssetURI == null && mVodPath.toLowerCase().startsWith("widevine://"))
			{
				mAssetURI = mVodPath;
			}

			mTitle = getIntent().getStringExtra(VOD_TITLE_EXTRA);

			mUserId = getIntent().getStringExtra(USER_ID_EXTRA);

			mContentID = getIntent().getStringExtra(CONTENT_ID_EXTRA);
			
			// Only a fresh launch records the URL; isVaildOnetimeUrl later checks this record, and
			// onDestroy deletes it.
			mDrmSQLiteOpenHelper.insertUrl(mVodPath);
		}
		else onRestoreInstanceState(savedInstanceState);
		
		KwLog.d(TAG, "mDrmServerURL => " + mDrmServerURL);
		KwLog.d(TAG, "mAssetURI => " + mAssetURI);
		KwLog.d(TAG, "mVodPath => " + mVodPath);
		KwLog.d(TAG, "mTitle => " + mTitle);
		// The device key is masked so only its presence reaches the log.
		KwLog.d(TAG, "mDeviceKey => " + (mDeviceKey != null ? "***" : null));
		KwLog.d(TAG, "mUserId => " + mUserId);
		KwLog.d(TAG, "mContentID => " + mContentID);
		
		// The manager must get the server URL, the ids and the path before loadDrmInfoRequest runs
		// for the asset.
		mWidevindeManager = WidevindeManager.getInstance(this, mDrmServerURL);
		
		mWidevindeManager.setVodPath(mDeviceKey, mUserId, mContentID, mVodPath);
		
		mWidevindeManager.loadDrmInfoRequest(mAssetURI);
		
		setContentView(R.layout.kwplayer_activity_player);
		
		// View setup lives in onNewIntent, so it runs here only after setContentView has inflated
		// the views it looks up.
		onNewIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		
		RelativeLayout l = (RelativeLayout) findViewById(R.id.layoutSkin);
		Drawable drawable = getDrawableFilePath(mSkinUri);
		l.setBackground(drawable);
		
		mediaController = new KvideoControllerView(this);
		mediaController.setHideSetting(isPlayerSettingMenuHide);
		
		mediaController.setCallback(new KvideoControllerView.MediaPlayerControlCallback()
		{
			public void close()
			{
				showStatusBar();
				if(mVodPath.equals(mAssetURI)) mWidevindeManager.removeRights();
				thisClose();
			}
		});
		
		mediaController.setVideoPlayer(true);
		mediaController.setTitle(mTitle);
		
		mVideoView = (KvideoView)findViewById(R.id.kwVideoView);
		mVideoView.setPlayStartWithShowController(isPlayerStartWithShowController);
		mVideoView.setFullsceen(isPlayerFullscreen);
		mVideoView.setVideoController(mediaController);
		mVideoView.setDrmVaildateListener(new KvideoView.DrmVaildateListener()
		{
			public boolean isVaildWidevinde()
			{
				if(mVodPath.contains("&type=.wvm") || mVodPath.lastIndexOf(".wvm") >= 0)
				{
					if(mWidevindeManager == null)
					{
						showAuthDialog("관리모듈이 없습니다.");
						return false;
					}
					if(!mWidevindeManager.isProvisionedDevice())
					{
						showAuthDialog("Widevine 미지원입니다.");
						return false;
					}
					if(!mWidevindeManager.acquireRights(mAssetURI))
					{
						showAuthDialog("미승인 자료입니다. ");
						return false;
					}
					if(!mWidevindeManager.checkRightsStatus(mAssetURI))
					{
						showAuthDialog("접근 권한이 없습니다.");
						return false;
					}
				}
				
				return true;
			}
			
			public boolean isVaildOnetimeUrl()
			{
				// Without a helper the URL is treated as valid.
				if(mDrmSQLiteOpenHelper == null)
				{
					return true;
				}
				
				return mDrmSQLiteOpenHelper.isVaildUrl(mVodPath);
			}
		});
		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			public void onCompletion(MediaPlayer player)
			{
				showPlayEndDialog();
			}
		});
		mVideoView.setVideoURI(Uri.parse(mVodPath), true, true);
		mVideoView.requestFocus();
	}
	
	/**
	 * Each field is stored under the same key as its intent extra, so onRestoreInstanceState reads
	 * back exactly these names.
	 */
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		outState.putString(DEVICE_KEY_EXTRA, mDeviceKey);
		outState.putString(CONTENT_ID_EXTRA , mContentID);
		outState.putString(USER_ID_EXTRA, mUserId);
		outState.putString(VOD_URL_EXTRA, mVodPath);
		outState.putString(VOD_ASSET_URI_EXTRA , mAssetURI);
		outState.putString(VOD_TITLE_EXTRA , mTitle);
		outState.putString(DRM_SERVER_URL_EXTRA, mDrmServerURL);
		outState.putString(PLAYER_RESOURCE_SKIN_EXTRA, mSkinUri);
		outState.putBoolean(PLAYER_VIEW_FULLSCREEN, isPlayerFullscreen);
		outState.putBoolean(PLAYER_SETTING_MENU_HIDE, isPlayerSettingMenuHide);
		outState.putBoolean(PLAYER_START_WITH_SHOW_CONTROLLER, isPlayerStartWithShowController);
		outState.putBoolean(PLAYER_VIDEO_END_CLOSING_EXTRA, isVideoEndClosing);
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);

		mDeviceKey = savedInstanceState.getString(DEVICE_KEY_EXTRA);
		mContentID = savedInstanceState.getString(CONTENT_ID_EXTRA);
		mUserId = savedInstanceState.getString(USER_ID_EXTRA);
		mVodPath = savedInstanceState.getString(VOD_URL_EXTRA);
		mAssetURI = savedInstanceState.getString(VOD_ASSET_URI_EXTRA);
		mTitle = savedInstanceState.getString(VOD_TITLE_EXTRA);
		mDrmServerURL = savedInstanceState.getString(DRM_SERVER_URL_EXTRA);
		mSkinUri = savedInstanceState.getString(PLAYER_RESOURCE_SKIN_EXTRA);
		// A missing key would give false, but onSaveInstanceState always writes all four flags.
		isPlayerFullscreen = savedInstanceState.getBoolean(PLAYER_VIEW_FULLSCREEN);
		isPlayerSettingMenuHide = savedInstanceState.getBoolean(PLAYER_SETTING_MENU_HIDE);
		isPlayerStartWithShowController = savedInstanceState.getBoolean(PLAYER_START_WITH_SHOW_CONTROLLER);
		isVideoEndClosing = savedInstanceState.getBoolean(PLAYER_VIDEO_END_CLOSING_EXTRA);
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onResume()
	{
		KwLog.d(TAG, "onResume()");
		super.onResume();
		
		if(mVideoView != null) mVideoView.resume();
	}
	
	@Override
	protected void onPause()
	{
		KwLog.d(TAG, "onPause()");
		
		// Pausing only while playing leaves a paused or not-yet-started view untouched.
		if(mVideoView != null && mVideoView.isPlaying()) mVideoView.pause();
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		KwLog.d(TAG, "onStop()");
		
		// Playback is stopped whenever the activity leaves the screen; onResume then asks the view
		// to resume.
		if(mVideoView != null) mVideoView.stopPlayback();
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		KwLog.d(TAG, "onDestroy()");
		
		// During a configuration change the record is kept, because the recreated activity skips
		// insertUrl and still needs the URL to pass isVaildOnetimeUrl.
		if(mDrmSQLiteOpenHelper != null && mVodPath != null && !isChangingConfigurations()) mDrmSQLiteOpenHelper.deleteUrl(mVodPath);
		if(mWidevindeManager != null) mWidevindeManager.release();
		
		super.onDestroy();
	}
	
	/**
	 * Any touch that reaches the activity brings up the controller; returning false leaves the
	 * event unconsumed.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
		KwLog.d(TAG, "onTouchEvent()");
		if(mediaController != null) mediaController.show();
		return false;
	}
	
	private void thisClose()
	{
		finish();
	}
	
	// Only this device model listens for the status bar broadcasts
	private void showStatusBar()
	{
		if(!"KA-E410W".equalsIgnoreCase(Build.MODEL)) return;

		Intent i = new Intent("com.thinkware.intent.action.STATUS_BAR.SHOW");
		sendBroadcast(i);
	}
	
	/**
	 * Called at the very start of onCreate, and paired with showStatusBar in the controller's
	 * close callback.
	 */
	private void hideStatusBar()
	{
		if(!"KA-E410W".equalsIgnoreCase(Build.MODEL)) return;

		Intent i = new Intent("com.thinkware.intent.action.STATUS_BAR.HIDE");
		sendBroadcast(i);
	}

	/**
	 * A null skin URI, or one that does not resolve to an existing file, falls back to the bundled
	 * skin drawable.
	 */
	private Drawable getDrawableFilePath(String uri)
	{
		if(uri == null)
		{
			return getDefaultBackground();
		}
		
		File file = new File(getRealPathFromURI(Uri.parse(uri)));
		if(file.exists())
		return Drawable.createFromPath(file.getAbsolutePath());
		
		return getDefaultBackground();
	}

	private Drawable getDefaultBackground()
	{
		// Up to API 21 the single-argument getDrawable is used; newer levels pass a null theme.
		if(Build.VERSION.SDK_INT <= 21) return getResources().getDrawable(R.drawable.kwplayer_skin);
		else return getResources().getDrawable(R.drawable.kwplayer_skin, null);
	}
	
	/**
	 * Resolves a URI to a filesystem path through the MediaStore DATA column. If the query returns
	 * no cursor, no first row, no such column or a null value, the URI's own path is returned
	 * instead. Example: a content URI whose row holds "/storage/skin.png" yields that string.
	 */
	private String getRealPathFromURI(Uri contentUri)
	{
		Cursor cursor = null;
		try
		{
			cursor = getContentResolver().query(contentUri, null, null, null, null);
			if(cursor == null)
			{
				return contentUri.getPath();
			}
			else
			{
				int index = cursor.getColumnIndex( MediaStore.Images.Media.DATA );
				if(!cursor.moveToFirst() || index < 0 || cursor.isNull(index)) return contentUri.getPath();
				return cursor.getString( index );
			}
		}
		finally
		{
			// The finally block closes the cursor on every return path, including the early
			// fallbacks.
			if(cursor != null)
			{
				cursor.close();
			}
		}
	}
	
	/**
	 * Both dialog buttons, or cancelling, dismiss and finish the activity; the same pattern is
	 * used by the two dialogs below.
	 */
	protected void showExpireAlert()
	{
		KwAlertDialog dialog = new KwAlertDialog(this);
		dialog.setMessage("인증시간이 만료되었습니다.");
		dialog.setAlertListener(new KwAlertDialog.KwAlertListener()
		{
			public void onClickPositive(Dialog dialog)
			{
				dialog.dismiss();
				finish();
			}
			
			public void onCancelDialog(Dialog dialog)
			{
				dialog.dismiss();
				finish();
			}
		});

		// The dialog is skipped when the activity is already finishing, so no window is shown for
		// an activity being torn down.
		if(!isFinishing())
		{
			dialog.show();
		}
	}
	
	private void showPlayEndDialog()
	{
		// With end-closing off, completion does nothing and the player stays open on the last
		// frame.
		if(!isVideoEndClosing) return;
		
		// The controller is hidden first so it is not left over the dialog.
		mediaController.hide();
		
		KwAlertDialog dialog = new KwAlertDialog(this);
		dialog.setMessage("재생이 완료 되었습니다.");
		dialog.setAlertListener(new KwAlertDialog.KwAlertListener()
		{
			public void onClickPositive(Dialog dialog)
			{
				dialog.dismiss();
				finish();
			}
			
			public void onCancelDialog(Dialog dialog)
			{
				dialog.dismiss();
				finish();
			}
		});

		if(!isFinishing())
		{
			dialog.show();
		}
	}
	
	/**
	 * The given reason is shown in brackets on a second line under a fixed DRM-violation header.
	 */
	private void showAuthDialog(String msg)
	{
		KwAlertDialog dialog = new KwAlertDialog(this);
		dialog.setMessage("DRM 정책에 위배가 되었습니다.\n[" + msg + "]");
		dialog.setAlertListener(new KwAlertDialog.KwAlertListener()
		{
			public void onClickPositive(Dialog dialog)
			{
				dialog.dismiss();
				finish();
			}
			
			public void onCancelDialog(Dialog dialog)
			{
				dialog.dismiss();
				finish();
			}
		});

		if(!isFinishing())
		{
			dialog.show();
		}
	}
}
