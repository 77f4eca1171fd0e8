/*
 * Drives KwAudioPlayerActivity under Robolectric, whose ShadowMediaPlayer plays each registered
 * data source for the duration given in its MediaInfo. A create listener collects the shadow of
 * every MediaPlayer the activity makes. The tests then check which source each player holds and
 * its state as main-looper time advances. One test follows a two-item playlist until the activity
 * finishes; the other checks that a paused player is released when the activity is destroyed.
 */
package com.ixlato.kwplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.ixlato.kwplayer.R;
import com.ixlato.kwplayer.model.KwAudioPlaylistManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi", application = Application.class)
public class KwAudioPlayerActivityTest {
    @Test
    public void playsAudioPlaylistInOrder() {
        KwAudioPlaylistManager playlist = new KwAudioPlaylistManager();
        playlist.addItem("Part 1", "http://vod.example/listen1.mp3");
        playlist.addItem("Part 2", "http://vod.example/listen2.mp3");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Shadows are recorded in creation order, so index 0 is the first item's player and index
        // 1 the player made when the next item starts.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (int i = 0; i < 2; i++) {
            // ShadowMediaPlayer needs every source registered before a player sets it.
            // MediaInfo(3000, 0) gives a 3000 ms duration with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://vod.example/listen" + (i + 1) + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(3000, 0));
        }

        KwAudioPlayerActivity activity = Robolectric.buildActivity(KwAudioPlayerActivity.class,
                KwAudioPlayerActivity.createActivity(RuntimeEnvironment.getApplication(), "Listening", playlist, true, false))
                .setup().get();
        TextView title = activity.findViewById(R.id.txtTitle);
        assertEquals("Listening - Part 1", title.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // 3600 ms is past the first item's 3000 ms length, so completion has moved the title and a
        // new player on to the second item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertEquals("Listening - Part 2", title.getText().toString());
        assertEquals(DataSource.toDataSource("http://vod.example/listen2.mp3"), players.get(1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        // A further 3100 ms passes the second item's 3000 ms end; with no item left, the activity
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void releasesPausedPlayerWhenLeft() {
        KwAudioPlaylistManager playlist = new KwAudioPlaylistManager();
        playlist.addItem("Part 1", "http://vod.example/listen1.mp3");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://vod.example/listen1.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));

        ActivityController<KwAudioPlayerActivity> controller = Robolectric.buildActivity(KwAudioPlayerActivity.class,
                KwAudioPlayerActivity.createActivity(RuntimeEnvironment.getApplication(), "Listening", playlist, true, false))
                .setup();
        // Leaving pauses the player first; closing must still free it
        controller.pause().stop().destroy();
        // END is the ShadowMediaPlayer state after release(), which is only reached if destroy
        // frees the player even though pause ran first.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
