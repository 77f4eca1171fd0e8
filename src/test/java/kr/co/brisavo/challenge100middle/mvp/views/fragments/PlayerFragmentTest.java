package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowVideoView;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.start.AppStart;
import kr.co.brisavo.stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class PlayerFragmentTest {

    /** Opens the player the way the level-up result's solution-video buttons do. */
    private static ShadowVideoView play(AppStart app, String path) throws Exception {
        Bundle args = new Bundle();
        args.putString("videoPath", path);
        ((BaseMvpActivity) app.top()).onCallFragment(new PlayerFragment(), args);
        app.step("wait 100");
        assertEquals("VIDEO", ((BaseMvpActivity) app.top()).getCurrentFragmentTag());
        VideoView video = app.top().findViewById(R.id.videoView);
        assertEquals(path, shadowOf(video).getVideoPath());
        return shadowOf(video);
    }

    // J26: the solution video loads, plays once the device has prepared it and returns home when it
    // ends; a video that fails says so and returns home too
    @Test
    public void playsThenReturnsOnCompletionOrError() throws Exception {
        StubServer server = StubServer.start(0);
        AppStart app = SettingFragmentTest.logIn(server, "parent1", "pass1234");

        String path = server.getBaseUrl() + "/files/U12M-15-1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        play(app, path);
        assertTrue(app.dialogs().isEmpty()); // the loading popup went once the video was prepared
        app.step("wait 1000"); // it plays to its end
        assertEquals("MAIN", ((BaseMvpActivity) app.top()).getCurrentFragmentTag());

        ShadowVideoView video = play(app, server.getBaseUrl() + "/files/U12M-15-2.mp4");
        video.getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        app.step("wait 100");
        assertEquals("영상 재생 중 문제가 발생하였습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("MAIN", ((BaseMvpActivity) app.top()).getCurrentFragmentTag());
    }

    // J19: a solution video that fails before it is prepared closes its loading popup and only the
    // player, back to the screen it was opened from
    @Test
    public void failedVideoClosesOnlyThePlayer() throws Exception {
        AppStart app = SettingFragmentTest.logIn(StubServer.start(0), "parent1", "pass1234");
        ((BaseMvpActivity) app.top()).onCallFragment(new StudyStatusFragment());
        app.step("wait 100");
        Bundle args = new Bundle();
        args.putString("videoPath", "http://127.0.0.1:1/files/missing.mp4");
        ((BaseMvpActivity) app.top()).onCallFragment(new PlayerFragment(), args);
        shadowOf(Looper.getMainLooper()).idle();   // the player opens; the device has not prepared the video
        ShadowVideoView video = shadowOf((VideoView) app.top().findViewById(R.id.videoView));
        MediaPlayer player = new MediaPlayer();
        boolean handled = video.getOnErrorListener().onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertTrue(app.dialogs().isEmpty());   // the loading popup closes with the error
        // As VideoView does: an error its listener leaves unhandled gets VideoView's own error
        // dialog, whose button then reports the video complete
        if (!handled) {
            app.step("wait 100");
            video.getOnCompletionListener().onCompletion(player);
        }
        app.step("wait 100");
        assertEquals("STUDY_STATUS", ((BaseMvpActivity) app.top()).getCurrentFragmentTag());
    }
}
