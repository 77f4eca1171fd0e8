package com.ixlato.kwplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import org.robolectric.annotation.Config;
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
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        KwPlaylistManager playlist = new KwPlaylistManager()
                .addItem(new KwPlayItem("300", low))
                .addItem(new KwPlayItem("900", high));
        AtomicInteger completions = new AtomicInteger();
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
        assertEquals(DataSource.toDataSource(high), players.get(0).getDataSource());
        ViewGroup skin = activity.findViewById(R.id.layoutSkin);
        View controller = skin.getChildAt(skin.getChildCount() - 1);
        assertTrue(controller instanceof KvideoControllerView);
        assertEquals(View.VISIBLE, controller.getVisibility());

        // The quality button switches to the low item at the same position and keeps playing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ArrayList<View> quality = new ArrayList<>();
        controller.findViewsWithText(quality, "고화질", View.FIND_VIEWS_WITH_TEXT);
        quality.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(low), players.get(1).getDataSource());
        assertTrue(video.isPlaying());
        assertEquals(KwPlayItem.VOD_LEVEL_LOW, KwPlaylistManager.loadVodLevel(app));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, completions.get());
        assertTrue(activity.isFinishing());
    }
}
