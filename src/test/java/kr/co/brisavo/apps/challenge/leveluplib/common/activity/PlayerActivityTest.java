/*
 * Runs PlayerActivity under Robolectric with a videoPath extra and inspects the view tree it
 * builds. The content frame holds a layout with a VideoView as its first child, and a close view
 * as the frame's second child. One test checks the path handed to the VideoView and that the
 * controller's close view finishes the activity. The other feeds an error to the VideoView's
 * listener and expects a toast and a finish.
 */
package kr.co.brisavo.apps.challenge.leveluplib.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h800dp-mdpi")
public class PlayerActivityTest {

	// J26: the lecture video plays full screen and the controller's close button ends the activity.
	@Test
	public void playsVideoPathAndCloseFinishes() {
		String path = "http://content.example/lecture.mp4";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("videoPath", path);
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The lookups depend on child order: the VideoView is child 0 of the content frame's first
		// child.
		ViewGroup layout = (ViewGroup) content.getChildAt(0);
		VideoView videoView = (VideoView) layout.getChildAt(0);
		ShadowVideoView shadow = shadowOf(videoView);
		assertEquals(path, shadow.getVideoPath());
		// START is the ShadowVideoView state recorded on start(), so the activity starts playback
		// without waiting for a prepared callback.
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

		// What VideoView does with its controller once the player opens.
		MediaController controller = ReflectionHelpers.getField(videoView, "mMediaController");
		// The controller is read reflectively from VideoView's mMediaController field; these three
		// calls attach and show it by hand, since no real player opens.
		controller.setMediaPlayer(videoView);
		controller.setAnchorView(layout);
		controller.show();
		// The close view is the content frame's second child and has to be visible once the
		// controller shows.
		View close = content.getChildAt(1);
		assertEquals(View.VISIBLE, close.getVisibility());
		close.performClick();
		assertTrue(activity.isFinishing());
	}

	// A video that cannot play says so and closes the player.
	@Test
	public void failedVideoSaysSoAndFinishes() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("videoPath", "http://content.example/missing.mp4");
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// onError must return true, marking the error as handled. A null MediaPlayer is passed, so
		// the handler must not use that argument.
		assertTrue(shadowOf((VideoView) layout.getChildAt(0)).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
		assertEquals("영상 재생 중 문제가 발생하였습니다.", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
