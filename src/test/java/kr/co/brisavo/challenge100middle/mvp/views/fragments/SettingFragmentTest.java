package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.hybrid.CommonJavaScriptInterface;
import kr.co.brisavo.challenge100middle.mvp.views.FullPopupActivity;
import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog;
import kr.co.brisavo.challenge100middle.start.AppStart;
import kr.co.brisavo.stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class SettingFragmentTest {

    /** A new user's way in: past the tutorial, sign in, agree to the terms, start the first learner. */
    public static AppStart logIn(StubServer server, String id, String pw) throws Exception {
        System.setProperty("brisavo.base.url", server.getBaseUrl());
        AppStart app = new AppStart();
        app.quiet = true;
        app.launchApp();
        app.step("back");
        signIn(app, id, pw);
        return app;
    }

    static void signIn(AppStart app, String id, String pw) throws Exception {
        for (String step : new String[]{"type edtId " + id, "type edtPw " + pw, "click btnLogin", "click layoutService",
                "click confirmRuleService", "wait 300", "click layoutUserBg 1", "click btnStartStudy", "wait 2100"}) app.step(step);
    }

    public static void openSettings(AppStart app) throws Exception {
        for (String step : new String[]{"click btnMainMenu", "wait 600", "click layoutMenuSetting", "wait 600"}) app.step(step);
    }

    /** The server's answer to a study call made with this session token. */
    static String studyAnswer(StubServer server, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + "/study/getMonthOpenInfo").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("KUCS_AUTHTOKEN", token);
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes());
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // J22: version, auto-login toggle, notice and FAQ pages, terms, and logout (declined once, then done)
    @Test
    public void settingsPagesToggleAndLogOut() throws Exception {
        StubServer server = StubServer.start(0);
        AppStart app = logIn(server, "parent1", "pass1234");
        openSettings(app);
        Activity main = app.top();
        assertEquals("SETTING", ((BaseMvpActivity) main).getCurrentFragmentTag());
        assertEquals("parent1", text(main, R.id.txtEmail));
        assertEquals(main.getString(R.string.update_n_version, "1.1.4"), text(main, R.id.btnNewestVersion));
        assertFalse(main.findViewById(R.id.btnNewestVersion).isEnabled()); // the server's version is this one

        app.step("click checkBoxAutoLogin");
        assertEquals("N", ((MyApplication) main.getApplication()).getUserInfo().getIsAutoLogin());
        app.step("click checkBoxAutoLogin");
        assertEquals("Y", ((MyApplication) main.getApplication()).getUserInfo().getIsAutoLogin());

        WebView page = main.findViewById(R.id.webViewSetting);
        app.step("click layoutNotice");
        assertEquals("http://board.example/openapi/board/mbr/noticeMid.html", page.getUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layoutSettingMain).getVisibility());
        assertTrue(app.dialogs().isEmpty()); // the loading popup went with the page
        app.step("back"); // the page takes the Back key: the settings list again
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutSettingMain).getVisibility());
        app.step("click layoutFAQ");
        assertEquals("http://board.example/openapi/board/mbr/faqMid.html", page.getUrl());
        app.step("click btnBack");

        app.step("click layoutRule");
        assertTrue(app.dialogs().get(0) instanceof JoinRuleDialog);
        app.step("back");

        String token = MyApplication.kictAuthToken;
        app.step("click btnLogOut");
        app.step("click no_btn");
        assertEquals("SETTING", ((BaseMvpActivity) app.top()).getCurrentFragmentTag());
        app.step("click btnLogOut");
        app.step("click yes_btn");
        assertTrue(app.top() instanceof IntroActivity);
        assertTrue(studyAnswer(server, token).contains("\"resultCode\":\"1999\"")); // the session ended at the server
    }

    // J22: settings shown again from the back stack open the notice page in a live web view
    @Test
    public void settingsFromTheBackStackOpenPages() throws Exception {
        AppStart app = logIn(StubServer.start(0), "parent1", "pass1234");
        openSettings(app);
        ((BaseMvpActivity) app.top()).onCallFragment(new StudyStatusFragment());
        app.step("wait 100");
        app.step("back");
        assertEquals("SETTING", ((BaseMvpActivity) app.top()).getCurrentFragmentTag());
        app.step("click layoutNotice");
        WebView page = app.top().findViewById(R.id.webViewSetting);
        assertEquals("http://board.example/openapi/board/mbr/noticeMid.html", page.getUrl());
        assertFalse(shadowOf(page).wasDestroyCalled());
    }

    // J22: leaving ends the parent account at the server and returns to the sign-in screen
    @Test
    public void leaveEndsTheAccount() throws Exception {
        StubServer server = StubServer.start(0);
        AppStart app = logIn(server, "parent1", "pass1234");
        openSettings(app);
        app.step("click btnMembershipOut");
        app.step("click yes_btn");
        assertTrue(app.top() instanceof IntroActivity);
        app.step("type edtId parent1");
        app.step("type edtPw pass1234");
        app.step("click btnLogin");
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.edtId).getVisibility()); // no learner list: the id is gone
        assertFalse(app.top().findViewById(R.id.txtAccount).isShown());
    }

    // J24: the member profile page carries the united member number; the page's sign-out logs out.
    // A test learner has no united membership: a toast and no page.
    @Test
    public void memberProfilePageAndTestLearner() throws Exception {
        StubServer server = StubServer.start(0);
        AppStart app = logIn(server, "parent1", "pass1234");
        openSettings(app);
        app.step("click btnTxtEmail");
        Activity popup = app.top();
        assertTrue(popup instanceof FullPopupActivity);
        assertEquals(View.GONE, popup.findViewById(R.id.btnClose).getVisibility());
        WebView page = popup.findViewById(R.id.webview);
        String userNo = new kr.co.brisavo.challenge100middle.utils.AppUtil(popup).getCryptoUserNo("CRYPTO_KEY_PLACEHOLDER", "1001");
        assertTrue(page.getUrl().startsWith("https://membership.platform.example/openapi/membership/user/profile.html?"));
        assertEquals(userNo, android.net.Uri.parse(page.getUrl()).getQueryParameter("userNo"));

        ((CommonJavaScriptInterface) shadowOf(page).getJavascriptInterface("smartBrisavo")).signOut();
        app.step("wait 100");
        assertTrue(app.top() instanceof IntroActivity);

        for (String step : new String[]{"type edtId parent2", "type edtPw pass5678", "click btnLogin", "wait 300", // terms agreed already
                "click layoutUserBg 1", "click btnStartStudy", "wait 2100"}) app.step(step);
        openSettings(app);
        app.step("click btnTxtEmail");
        assertEquals("통합회원 정보가 없습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("SETTING", ((BaseMvpActivity) app.top()).getCurrentFragmentTag());
    }

    // J22 after J24: the settings' loading popup still shows for the notice page once the member
    // profile page, with its own loading popup, has closed.
    @Test
    public void loadingPopupAfterTheProfilePageCloses() throws Exception {
        AppStart app = logIn(StubServer.start(0), "parent1", "pass1234");
        openSettings(app);
        app.step("click btnTxtEmail");
        app.step("back");
        app.step("click layoutNotice");
        SettingFragment setting = (SettingFragment) ((BaseMvpActivity) app.top()).getSupportFragmentManager().findFragmentByTag("SETTING");
        assertSame(setting.progressDialog, ShadowDialog.getLatestDialog());
    }

    // J22: with a newer version at the server, the update button is enabled and opens the store
    @Test
    public void newerVersionOpensStore() throws Exception {
        Path data = Files.createTempFile("server-data", ".json");
        Files.write(data, new String(Files.readAllBytes(StubServer.DEFAULT_DATA), StandardCharsets.UTF_8)
                .replace("\"verCd\": \"236\", \"verNm\": \"1.1.4\"", "\"verCd\": \"237\", \"verNm\": \"1.1.5\"").getBytes(StandardCharsets.UTF_8));
        System.setProperty("brisavo.base.url", StubServer.start(0, data).getBaseUrl());
        // What the app stores once a learner has logged in, so Main opens past the splash's update dialog
        new PreferenceUtil(RuntimeEnvironment.getApplication()).putObjectExtra("MBR_INFO_NEW", new MbrInfoVO("parent1"));
        AppStart app = new AppStart();
        app.quiet = true;
        app.step("start kr.co.brisavo.challenge100middle.mvp.views.MainActivity");
        openSettings(app);
        assertEquals(app.top().getString(R.string.update_n_version, "1.1.5"), text(app.top(), R.id.btnNewestVersion));
        assertTrue(app.top().findViewById(R.id.btnNewestVersion).isEnabled());
        app.step("click btnNewestVersion");
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("kr.co.brisavo.challenge100middle"));
    }
}
