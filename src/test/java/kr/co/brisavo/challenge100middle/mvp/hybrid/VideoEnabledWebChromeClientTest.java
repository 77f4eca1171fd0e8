/*
 * Checks the full-screen video path of VideoEnabledWebChromeClient. onShowCustomView moves the
 * video view into the video layout and hides the normal layout. Back then removes the video, shows
 * the normal layout again, calls the page's callback and reports the toggle. A second back returns
 * false because nothing is full screen any more. The toggle listener sees true on entering and
 * false on leaving, once each.
 */
package kr.co.brisavo.challenge100middle.mvp.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoEnabledWebChromeClientTest {

    @Test
    public void backLeavesFullScreenVideoOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout nonVideoLayout = new FrameLayout(activity);
        FrameLayout videoLayout = new FrameLayout(activity);
        // Only the two layouts are given; the test does not need the last two arguments.
        VideoEnabledWebChromeClient client = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, null);
        List<Boolean> toggles = new ArrayList<>();
        client.setOnToggledFullscreen(toggles::add);
        View video = new View(activity);
        // An array, so the callback lambda can set it.
        boolean[] pageTold = {false};

        client.onShowCustomView(video, () -> pageTold[0] = true);
        assertSame(videoLayout, video.getParent());
        assertEquals(View.INVISIBLE, nonVideoLayout.getVisibility());

        // true means the client used the back press to leave full screen.
        assertTrue(client.onBackPressed());
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, nonVideoLayout.getVisibility());
        assertTrue(pageTold[0]);
        // false leaves the back press for the activity to handle as usual.
        assertFalse(client.onBackPressed());
        assertEquals(Arrays.asList(true, false), toggles);
    }
}
