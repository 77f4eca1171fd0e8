package kr.co.brisavo.challenge100middle.mvp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;


import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoCommonPopup;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.VersionUpdateDialog;
import kr.co.brisavo.stub.server.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J1-J4 at launch: device gate, version check, first-run tutorial, auto-login; and the network error popups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class SplashActivityTest extends AppJobs {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The seed data with the server's newest app version code replaced. */
    private Path serverVersion(String verCd) throws Exception {
        String data = new String(Files.readAllBytes(StubServer.DEFAULT_DATA), StandardCharsets.UTF_8)
                .replace("\"verCd\": \"236\", \"verNm\": \"1.1.4\"", "\"verCd\": \"" + verCd + "\", \"verNm\": \"1.2.0\"");
        return Files.write(folder.newFile().toPath(), data.getBytes(StandardCharsets.UTF_8));
    }

    /** J1: a display other than 1280x800, on an unlisted model, gets the not-target popup, which closes the app. */
    @Test
    @Config(qualifiers = "w1920dp-h1200dp-mdpi")
    public void otherDisplayIsNotATarget() throws Exception {
        launch();
        assertEquals(SplashActivity.class, app.top().getClass());
        assertTrue(topDialog() instanceof BrisavoCommonPopup);
        assertEquals(app.top().getString(R.string.not_target_device), text(R.id.txtContent));
        steps("click confirm_btn");
        assertNull(app.top());
    }

    /** J2: a newer server version shows the update dialog, and leaving it closes the app; no version code goes on. */
    @Test
    public void newerVersionAsksForTheUpdate() throws Exception {
        launch(serverVersion("237"), false);
        assertTrue(topDialog() instanceof VersionUpdateDialog);
        assertTrue(text(R.id.txtContent).endsWith("1.2.0"));
        steps("click btnExit");
        assertNull(app.top());

        server.stop();
        launch(serverVersion(""), false);
        assertEquals(IntroActivity.class, app.top().getClass());
        assertEquals(236, PreferenceManager.getDefaultSharedPreferences(app.top()).getInt("APK_VERSION_CODE", 0));
    }

    /** J3: the first run shows the tutorial, marks it read; Start on the last page goes on to sign-in. */
    @Test
    public void firstRunShowsTheTutorial() throws Exception {
        launch(StubServer.DEFAULT_DATA, true);
        assertEquals(TutorialActivity.class, app.top().getClass());
        assertTrue(preference.getBooleanExtra("IS_TUTORIAL_READ"));
        assertEquals(View.GONE, view(R.id.tutorial_close).getVisibility());
        assertEquals(View.GONE, view(R.id.btnStart).getVisibility());

        steps("swipe 1000 400 200 400", "swipe 1000 400 200 400", "swipe 1000 400 200 400");   // to the last page
        assertTrue(((RadioButton) ((RadioGroup) view(R.id.navigation_group)).getChildAt(3)).isChecked());
        steps("click btnStart");
        assertEquals(IntroActivity.class, app.top().getClass());
        assertEquals(View.VISIBLE, view(R.id.layoutLoginBefore).getVisibility());
    }

    /** J4: a member who studied logs the same learner in at the next launch, with a new session. */
    @Test
    public void autoLoginAtLaunch() throws Exception {
        launch();
        signInAndAgree();
        startStudy(1);
        String token = MyApplication.kictAuthToken;

        steps("start kr.co.brisavo.challenge100middle.mvp.views.SplashActivity");
        assertEquals(MainActivity.class, app.top().getClass());
        assertNotEquals(token, MyApplication.kictAuthToken);
        assertEquals("Minjun", text(R.id.txtLearnerName));
    }

    /**
     * Auto-login rules: signed in with no learner picked, the next launch opens the learner list
     * without the form; after logging out it opens the form.
     */
    @Test
    public void autoLoginNeedsASignedInMember() throws Exception {
        launch();
        signInAndAgree();
        steps("start kr.co.brisavo.challenge100middle.mvp.views.SplashActivity");
        assertEquals(IntroActivity.class, app.top().getClass());
        assertEquals(View.VISIBLE, view(R.id.layoutUserListWrapper).getVisibility());
        assertEquals(View.GONE, view(R.id.layoutLoginBefore).getVisibility());

        steps("click btnLogOut", "start kr.co.brisavo.challenge100middle.mvp.views.SplashActivity");
        assertEquals(IntroActivity.class, app.top().getClass());
        assertEquals(View.VISIBLE, view(R.id.layoutLoginBefore).getVisibility());
    }

    /** Network errors show their code: no server answering is 10001, an unknown host 10003. */
    @Test
    public void networkErrorsShowTheirCode() throws Exception {
        server = StubServer.start(0);
        server.stop();
        System.setProperty("brisavo.base.url", server.getBaseUrl());
        app = new kr.co.brisavo.challenge100middle.start.AppStart();
        app.quiet = true;
        app.launchApp();
        assertTrue(topDialog() instanceof BrisavoCommonPopup);
        assertTrue(text(R.id.txtContent).endsWith("(오류 코드: 10001)"));

        System.setProperty("brisavo.base.url", "http://server.invalid");
        steps("click confirm_btn", "start kr.co.brisavo.challenge100middle.mvp.views.SplashActivity");
        assertTrue(text(R.id.txtContent).endsWith("(오류 코드: 10003)"));
    }
}
