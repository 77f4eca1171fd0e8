package com.ixlato.kwplayer.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.ixlato.kwplayer.R;
import com.ixlato.kwplayer.widget.KvideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi", application = Application.class)
public class KwDrmPlayerActivityTest {
    @Test
    public void playsRegisteredUrlWithRightsAndRefusesItOnceUnregistered() {
        String url = "widevine://vod.example/lesson1.wvm";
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
        assertNull(ShadowDialog.getLatestDialog());

        // Recreated from saved state: the destroyed player deleted the URL, so it is not opened
        controller.recreate();
        assertFalse(((KvideoView) controller.get().findViewById(R.id.kwVideoView)).isPlaying());
    }
}
