package kr.co.brisavo.challenge100middle.mvp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.start.AppStart;
import kr.co.brisavo.stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class FullPopupActivityTest {

    private AppStart app;

    /** The sign-in form, past the first-run tutorial. */
    @Before
    public void toSignInForm() throws Exception {
        System.setProperty("brisavo.base.url", StubServer.start(0).getBaseUrl());
        app = new AppStart();
        app.quiet = true;
        app.launchApp();
        app.step("back");
    }

    /** Opens a page from the sign-in form; the popup shows it with its loading popup gone. */
    private WebView open(String button, String path) throws Exception {
        app.step("click " + button);
        assertTrue(app.top() instanceof FullPopupActivity);
        assertTrue(app.dialogs().isEmpty());
        WebView page = app.top().findViewById(R.id.webview);
        assertEquals(path, Uri.parse(page.getUrl()).getPath());
        return page;
    }

    // J23: join (with its close button and sign-up key) ends with the page's sign-in, find id with the
    // page's back, reset password with the page's close; each returns to the sign-in form
    @Test
    public void joinFindIdAndResetPasswordPages() throws Exception {
        WebView page = open("btJoin", "/openapi/membership/login/choose.html");
        Activity popup = app.top();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.btnClose).getVisibility());
        assertEquals(DataConstants.UNITED_KEY, Uri.parse(page.getUrl()).getQueryParameter("unitedKey"));
        app.step("page signIn"); // the page's call, on its bridge thread
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertTrue(app.top() instanceof IntroActivity);

        open("btnFindId", "/openapi/membership/login/idSearch.html");
        assertEquals(View.GONE, app.top().findViewById(R.id.btnClose).getVisibility());
        app.step("page back"); // no page history: the popup closes
        assertTrue(app.top() instanceof IntroActivity);

        open("btnResetPw", "/openapi/membership/login/pwReset.html");
        app.step("page close");
        assertTrue(app.top() instanceof IntroActivity);
    }

    // J23: a link tapped on the page opens the address it names
    @Test
    public void tappedLinkOpensItsAddress() throws Exception {
        WebView page = open("btJoin", "/openapi/membership/login/choose.html");
        String link = Uri.parse(page.getUrl()).buildUpon().path("/openapi/membership/login/idSearch.html").build().toString();
        // As the device does on a tap: the hit under the finger, then the client is asked about the navigation
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link));
        WebResourceRequest tap = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(link));   // only getUrl is asked
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tap);
        app.step("wait 10");
        assertEquals(link, page.getUrl());
    }

    // Back while the page plays video full screen only leaves full screen; the next back closes the page
    @Test
    public void backLeavesFullScreenVideoBeforeClosing() throws Exception {
        WebView page = open("btJoin", "/openapi/membership/login/choose.html");
        Activity popup = app.top();
        ((WebChromeClient) shadowOf(page).getWebChromeClient()).onShowCustomView(new View(popup), () -> { });
        assertEquals(View.VISIBLE, popup.findViewById(R.id.videoLayout).getVisibility());
        app.step("back");
        assertEquals(popup, app.top());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.nonVideoLayout).getVisibility());
        app.step("back");
        assertTrue(app.top() instanceof IntroActivity);
    }

    // Offline, a page shows the no-network alert instead of loading
    @Test
    public void offlineShowsNoNetworkAlert() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        app.step("click btnFindId");
        WebView page = app.top().findViewById(R.id.webview);
        assertEquals(null, page.getUrl());
        Dialog alert = app.dialogs().get(app.dialogs().size() - 1);
        assertEquals(app.top().getString(R.string.dialog_error_network_not_connected),
                ((TextView) alert.findViewById(R.id.txtContent)).getText().toString());
    }
}
