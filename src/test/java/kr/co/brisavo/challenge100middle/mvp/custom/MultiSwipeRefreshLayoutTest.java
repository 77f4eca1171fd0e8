/*
 * Checks that MultiSwipeRefreshLayout decides whether a pull may refresh from the child whose id
 * was given to setSwipeableChildren, and finds it even inside a wrapper. canChildScrollUp is true
 * only while that child is visible and scrolled down from its top. At the top or when gone it is
 * false, so the pull can refresh.
 */
package kr.co.brisavo.challenge100middle.mvp.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiSwipeRefreshLayoutTest {

    @Test
    public void pullRefreshesOnlyWhileTheNamedChildCannotScrollUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiSwipeRefreshLayout layout = new MultiSwipeRefreshLayout(activity);
        // The list sits inside a wrapper, as a list beside its no-data view does.
        FrameLayout wrapper = new FrameLayout(activity);
        ScrollView list = new ScrollView(activity);
        list.setId(android.R.id.list);
        View content = new View(activity);
        // The 3000 px content in a 600 px-high layout gives the ScrollView room to scroll.
        // ScrollView clamps scrollTo to its content, so shorter content would stay at zero.
        content.setMinimumHeight(3000);
        list.addView(content);
        wrapper.addView(list);
        layout.addView(wrapper);
        activity.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        // The ids are set after the tree is attached, the same order a screen uses once its views
        // exist.
        layout.setSwipeableChildren(android.R.id.list);
        // Running the main looper lets layout happen, so the list has a real height before it is
        // scrolled.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(layout.canChildScrollUp());
        list.scrollTo(0, 500);
        assertTrue(layout.canChildScrollUp());
        list.setVisibility(View.GONE);
        assertFalse(layout.canChildScrollUp());
    }
}
