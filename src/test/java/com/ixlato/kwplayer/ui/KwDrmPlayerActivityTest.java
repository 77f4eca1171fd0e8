/*
 * Checks KwDrmPlayerActivity under Robolectric: it reads the VOD URL and rights extras from its
 * intent and plays into the KvideoView. isPlaying there reflects the ShadowMediaPlayer registered
 * for that URL. The first test carries one launch through a recreate and then a final destroy. It
 * then builds a new instance from the saved state to check that the URL is no longer opened. The
 * second test checks that an empty cursor from the skin content URI still leaves playback running.
 */
package com.ixlato.kwplayer.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixlato.kwplayer.R;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi", application = Application.class)
public class KwDrmPlayerActivityTest {
    @Test
    public void playsRegisteredUrlWithRightsAndRefusesItOnceUnregistered() {
        String url = "widevine://vod.example/lesson1.wvm";
        // A 60000 ms duration keeps the media playing for the whole test, since no looper time is
        // advanced.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KwDrmPlayerActivity.class)
                .putExtra(KwDrmPlayerActivity.VOD_URL_EXTRA, url)
                .putExtra(KwDrmPlayerActivity.VOD_TITLE_EXTRA, "Lesson 1")
                .putExtra(KwDrmPlayerActivity.DEVICE_KEY_EXTRA, "device-1")
                .putExtra(KwDrmPlayerActivity.USER_ID_EXTRA, "user1")
                .putExtra(KwDrmPlayerActivity.CONTENT_ID_EXTRA, "content-1");

        // Launched with the URL: it is registered, the rights are acquired, and it plays
        ActivityController<KwDrmPlayerActivity> controller = Robolectric.buildActivity(KwDrmPlayerActivity.class, intent).setup();
        assertTrue(((KvideoView) controller.get().findViewById(R.id.kwVideoView)).isPlaying());
        // No dialog means the launch raised no error popup.
        assertNull(ShadowDialog.getLatestDialog());

        // Recreated after a configuration change: the URL stays registered, the rights are acquired again
        controller.recreate();
        assertTrue(((KvideoView) controller.get().findViewById(R.id.kwVideoView)).isPlaying());
        assertNull(ShadowDialog.getLatestDialog());

        // Closed for good: the URL is deleted, so a player restored with it does not open it
        Bundle saved = new Bundle();
        // saveInstanceState runs before destroy so the Bundle holds what the closing instance
        // saved. Building from the same intent with that Bundle then models a restored player.
        controller.pause().stop().saveInstanceState(saved).destroy();
        controller = Robolectric.buildActivity(KwDrmPlayerActivity.class, intent).setup(saved);
        // The intent is the same one that played at first launch, so not playing here comes from
        // the restored state after the final close.
        assertFalse(((KvideoView) controller.get().findViewById(R.id.kwVideoView)).isPlaying());
    }

    @Test
    public void playsOverDefaultSkinWhenSkinProviderGivesNoPath() {
        String url = "http://vod.example/lesson2.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // An empty RoboCursor gives the skin URI query no rows, so the activity gets no skin path
        // and has to play over its default skin.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Uri.parse("content://skins/1"), new RoboCursor());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KwDrmPlayerActivity.class)
                .putExtra(KwDrmPlayerActivity.VOD_URL_EXTRA, url)
                .putExtra(KwDrmPlayerActivity.PLAYER_RESOURCE_SKIN_EXTRA, "content://skins/1");

        KwDrmPlayerActivity activity = Robolectric.buildActivity(KwDrmPlayerActivity.class, intent).setup().get();
        assertTrue(((KvideoView) activity.findViewById(R.id.kwVideoView)).isPlaying());
    }
}
