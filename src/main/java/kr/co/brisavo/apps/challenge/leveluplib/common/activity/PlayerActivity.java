package kr.co.brisavo.apps.challenge.leveluplib.common.activity;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import kr.co.brisavo.apps.challenge.leveluplib.custom.BackMediaController;

/**
 * Plays the video at the "videoPath" extra full screen and closes when it ends, fails or the
 * controller's close button is pressed.
 */
public class PlayerActivity extends Activity {

	private VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The video sits in its own layout: the controller anchors there and puts its close
		// button beside it in the parent.
		RelativeLayout layout = new RelativeLayout(this);
		layout.setBackgroundColor(Color.BLACK);
		videoView = new VideoView(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(videoView, params);
		setContentView(layout);

		videoView.setMediaController(new BackMediaController(this));
		videoView.setVideoPath(getIntent().getStringExtra("videoPath"));
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Toast.makeText(PlayerActivity.this, "영상 재생 중 문제가 발생하였습니다.", Toast.LENGTH_SHORT).show();
				finish();
				return true;
			}
		});
		// Playback begins as soon as the video is prepared.
		videoView.start();
	}
}
