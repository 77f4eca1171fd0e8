/*
 * Exercises KwPlayerActivity under Robolectric, both through its createActivity factories and
 * through raw intent extras. ShadowMediaPlayer supplies 5000 ms media for each path. A create
 * listener records each player's shadow where needed, and main-looper time is advanced to reach
 * completion. The tests check quality switching from the controller and the saved VOD level. They
 * also check the completion broadcast sent through LocalBroadcastManager, audio-only playback,
 * closing or staying open at the end, recreation, returning to the screen, and a skin provider
 * that gives no path.
 */
package com.ixlato.kwplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixlato.kwplayer.R;
import com.ixlato.kwplayer.model.KwPlayItem;
import com.ixlato.kwplayer.model.KwPlaylistManager;
import com.ixlato.kwplayer.widget.KvideoControllerView;
import com.ixlato.kwplayer.widget.KvideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi", application = Application.class)
public class KwPlayerActivityTest {
    @Test
    public void playsPlaylistItemWithControllerAndBroadcastsCompletion() {
        Context app = RuntimeEnvironment.getApplication();
        String low = "http://vod.example/lesson1_300.mp4";
        String high = "http://vod.example/lesson1_900.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(low), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(high), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
        // Shadows are added as players are created, so index 0 is the opening item's player and
        // index 1 the one built by the quality switch.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        KwPlaylistManager playlist = new KwPlaylistManager()
                .addItem(new KwPlayItem("300", low))
                .addItem(new KwPlayItem("900", high));
        AtomicInteger completions = new AtomicInteger();
        // The receiver only counts completion broadcasts; the later check expects exactly one for
        // the whole run, across both players.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                completions.incrementAndGet();
            }
        }, new IntentFilter(KwPlayerActivity.PLAYER_RECEIVER_ACTION_PLAY_COMPLETE));

        KwPlayerActivity activity = Robolectric.buildActivity(KwPlayerActivity.class,
                KwPlayerActivity.createActivity(app, playlist, "Lesson 1", true, false, true, false, true)).setup().get();

        // The saved level (high by default) plays, with the controller up
        KvideoView video = activity.findViewById(R.id.kwVideoView);
        assertTrue(video.isPlaying());
        // The high item plays first although it was added second, because the saved level, unset
        // here, defaults to high.
        assertEquals(DataSource.toDataSource(high), players.get(0).getDataSource());
        ViewGroup skin = activity.findViewById(R.id.layoutSkin);
        // The controller is taken as the last child of the skin layout, so it has to be added
        // after every other skin view.
        View controller = skin.getChildAt(skin.getChildCount() - 1);
        assertTrue(controller instanceof KvideoControllerView);
        assertEquals(View.VISIBLE, controller.getVisibility());

        // The quality button switches to the low item at the same position and keeps playing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ArrayList<View> quality = new ArrayList<>();
        // The quality button is found by its label text, so a change to that string in the
        // controller breaks this lookup.
        controller.findViewsWithText(quality, "고화질", View.FIND_VIEWS_WITH_TEXT);
        quality.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(low), players.get(1).getDataSource());
        assertTrue(video.isPlaying());
        // The switch also saves the chosen level, read back here through
        // KwPlaylistManager.loadVodLevel.
        assertEquals(KwPlayItem.VOD_LEVEL_LOW, KwPlaylistManager.loadVodLevel(app));

        // Playback resumed at about 2000 ms, so a further 3100 ms reaches 5100 ms, past the 5000
        // ms length, and completion fires once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, completions.get());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shorthandPlaysAudioContentAndClosesAfterCompletion() {
        Context app = RuntimeEnvironment.getApplication();
        String path = "http://vod.example/lesson1_300.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        KwPlaylistManager playlist = new KwPlaylistManager().addItem(new KwPlayItem("300", path));

        KwPlayerActivity activity = Robolectric.buildActivity(KwPlayerActivity.class,
                KwPlayerActivity.createActivity(app, playlist, "Lesson 1", false)).setup().get();
        // With the short factory and false, the video view stays INVISIBLE while the sound plays.
        // 5100 ms then passes the 5000 ms length and the activity closes.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.kwVideoView).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepsPlayingWithItsSettingsAfterRecreation() {
        String path = "http://vod.example/lesson2.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KwPlayerActivity.class)
                .putExtra(KwPlayerActivity.PLAYER_CONTENT_URI, path)
                .putExtra(KwPlayerActivity.PLAYER_VIDEO_END_CLOSING, false)
                .putExtra(KwPlayerActivity.PLAYER_VIDEO_END_CLOSING_BEFORE_ALERT, false);

        ActivityController<KwPlayerActivity> controller = Robolectric.buildActivity(KwPlayerActivity.class, intent).setup();
        // recreate destroys and rebuilds the activity, so the no-closing settings checked next
        // must survive from the intent or the saved state.
        controller.recreate();
        assertTrue(((KvideoView) controller.get().findViewById(R.id.kwVideoView)).isPlaying());
        // Told not to close: after completion no end dialog and no finish
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        // By now 5100 ms has passed the 5000 ms length, so completion has already run when the
        // missing dialog and finish are checked.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void showsVideoAgainWhenReturnedTo() {
        String path = "http://vod.example/lesson2.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KwPlayerActivity.class)
                .putExtra(KwPlayerActivity.PLAYER_CONTENT_URI, path);

        ActivityController<KwPlayerActivity> controller = Robolectric.buildActivity(KwPlayerActivity.class, intent).setup();
        // Leaving and coming back: the video view returns to the screen
        controller.pause().stop().restart().start().resume();
        View video = controller.get().findViewById(R.id.kwVideoView);
        // The video view's parent must be layoutSkin again after the round trip, not left detached
        // or under another view.
        assertEquals(controller.get().findViewById(R.id.layoutSkin), video.getParent());
    }

    @Test
    public void playsWhenSkinProviderGivesNoPath() {
        String path = "http://vod.example/lesson2.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // An empty RoboCursor gives the skin URI no rows, so no skin path is found and playback
        // must still start.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Uri.parse("content://skins/1"), new RoboCursor());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KwPlayerActivity.class)
                .putExtra(KwPlayerActivity.PLAYER_CONTENT_URI, path)
                .putExtra(KwPlayerActivity.PLAYER_RESOURCE_SKIN, "content://skins/1");

        KwPlayerActivity activity = Robolectric.buildActivity(KwPlayerActivity.class, intent).setup().get();
        assertTrue(((KvideoView) activity.findViewById(R.id.kwVideoView)).isPlaying());
    }
}
