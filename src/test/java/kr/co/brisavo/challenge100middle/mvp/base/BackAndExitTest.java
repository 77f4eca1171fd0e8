/*
 * Drives the whole app through AppStart, signed in against a StubServer, to check back-key
 * handling. Back from settings returns to the MAIN fragment with no dialog. Back on the main
 * screen opens the exit question, where "no" keeps MainActivity and "yes" leaves no activity on
 * top. Login and opening settings reuse SettingFragmentTest's static helpers.
 */
package kr.co.brisavo.challenge100middle.mvp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.views.MainActivity;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.SettingFragmentTest;
import kr.co.brisavo.challenge100middle.start.AppStart;
import kr.co.brisavo.stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class BackAndExitTest {

    // J25: back pops settings to the home screen; on home it asks to exit, "no" stays, "yes" closes the app
    @Test
    public void backPopsThenAsksToExit() throws Exception {
        // A new StubServer on a free port; the credentials match the parent account in the
        // server's data.
        AppStart app = SettingFragmentTest.logIn(StubServer.start(0), "parent1", "pass1234");
        SettingFragmentTest.openSettings(app);
        app.step("back");
        assertEquals("MAIN", ((BaseMvpActivity) app.top()).getCurrentFragmentTag());
        assertTrue(app.dialogs().isEmpty());

        app.step("back");
        // The question is compared with the string resource, so the check follows the app's own
        // text.
        assertEquals(app.top().getString(R.string.app_exit_question),
                ((TextView) app.dialogs().get(0).findViewById(R.id.txtContent)).getText().toString());
        app.step("click no_btn");
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(app.dialogs().isEmpty());

        app.step("back");
        app.step("click yes_btn");
        // A null top means no activity is left, so the app has closed.
        assertNull(app.top());
    }
}
