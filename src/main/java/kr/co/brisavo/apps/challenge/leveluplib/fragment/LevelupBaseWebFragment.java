/*
 * Hosts a page in a KWWebView and exposes this fragment to the page's script under the name in
 * JSScheme, so the page can call the jsXxx methods. initView wires the chrome client, which
 * handles console logging, and the page client, which handles errors, SSL failures and page
 * finish. onActivityCreated runs the base setup, then initView, then the back-key and close-button
 * handling. The native side drives the page by loading javascript: URLs, which are skipped while
 * the loading image is visible. Error paths set loadingComplete and isError, and those flags
 * decide whether back and close ask for confirmation.
 */
package kr.co.brisavo.apps.challenge.leveluplib.fragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import java.util.Arrays;
import java.util.List;

import kr.co.brisavo.apps.challenge.leveluplib.R;
import kr.co.brisavo.apps.challenge.leveluplib.common.KWWebView;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupAlert;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupConfirm;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupNoList;

public class LevelupBaseWebFragment extends LevelupBaseFragment {

    private KWWebView webView;
    protected boolean isLoadEnd = false;
    boolean timeout = true;
    /**
     * Number of milliseconds a background thread sleeps after each page start.
     */
    public long sleepTime = 5000;
    public Context mContext;
    /**
     * Not set in this class. onPageFinished logs (now - startTime) / 1000 as whole seconds, so
     * 4500 ms is logged as 4.
     */
    public long startTime;
    /**
     * Must be set before onActivityCreated runs initView, because the interface name is bound only
     * at that point.
     */
    public String JSScheme = "android";
    public int reloadCnt = 0;

    public boolean isReady(){
        return isLoadEnd;
    }

    public void initView(){
        reloadCnt = 0;

        webView = getView().findViewById(R.id.kw_webview);
        // The page can call only the methods marked @JavascriptInterface, under the name
        // window.<JSScheme>.
        webView.addJavascriptInterface(this,JSScheme);

        // Remote contents debugging is turned on only on KITKAT or later, and only for a
        // debuggable build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webView.setWebContentsDebuggingEnabled(true);
        }

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                if(isDebug){
                    Log.d(TAG, consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId());
                }
                // Returning true consumes the message so the WebView does not log it itself; it is
                // logged here only when isDebug is set.
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                Log.e(TAG, "Url loading: "+url);

                Log.d(TAG, "### Url loading start");
                Thread th = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.i(TAG, "Thread start: "+sleepTime);
                            Thread.sleep(sleepTime);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                th.start();

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only the listed codes show a popup, with one message for bad URL or unknown
                // errors and another for connect, host lookup and timeout errors. Every other code
                // is ignored.
                switch (errorCode){
                    case WebViewClient.ERROR_BAD_URL:
                    case WebViewClient.ERROR_UNKNOWN:
                        jsShowErrorPopup("서버가 불안합니다.\n잠시후 다시 시도해주세요.");
                        break;

                    case WebViewClient.ERROR_CONNECT:
                    case WebViewClient.ERROR_HOST_LOOKUP:
                    case WebViewClient.ERROR_TIMEOUT:
                        jsShowErrorPopup("네트워크가 지연되고 있습니다.");
                        break;
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The framework's default for this overload forwards main-frame errors to the
                // older errorCode overload above on newer API levels.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The load is always cancelled on an SSL error; the popup only informs the user.
                handler.cancel();

                final LevelupPopupAlert popup = new LevelupPopupAlert(getActivity(), "오류", getString(R.string.levelup_error_ssl), getString(R.string.levelup_popup_confirm_ok));

                popup.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

                popup.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Passing true also clears the cache files on disk.
                webView.clearCache(true);
                super.onPageFinished(view, url);
                long stopTime = System.currentTimeMillis();
                long loadingTime = (stopTime - startTime) / 1000;

                Log.d(TAG, "## loading time: "+loadingTime);
                Log.d(TAG, "## onPageFinished url: "+url);

                // Any finished page marks loading as complete and resets the reload counter.
                loadingComplete = true;
                reloadCnt = 0;
            }

        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();

        getView().setOnKeyListener( new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event ) {

                // Only ACTION_DOWN of the back key is consumed; its ACTION_UP and all other keys
                // return false so the system handles them.
                if( event.getAction() == KeyEvent.ACTION_DOWN) {
                    if( keyCode == KeyEvent.KEYCODE_BACK ) {

                        // Once the page has loaded without error, a single-page fragment exits
                        // directly. A fragment whose TAG is "LevelupSolveFragment" asks the page
                        // to run exitExam, and any other fragment asks for confirmation. Before
                        // the page loads, or after an error, it exits immediately.
                        if(loadingComplete && !isError) {
                            if(isSingle){
                                exitFragment();
                            } else {
                                if("LevelupSolveFragment".equals(LevelupBaseWebFragment.this.TAG)){
                                    closeFragement();
                                } else {
                                    confirmExit();
                                }
                            }
                        }else{
                            exitFragment();
                        }

                        return true;
                    }

                }

                return false;
            }
        });

        // The layout may have no close button, in which case only the back key can leave.
        ImageButton btnClose = getView().findViewById(R.id.btn_clinic_close);
        if(btnClose != null){
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same rule as the back key, except that there is no page-side exit for
                    // LevelupSolveFragment.
                    if(loadingComplete && !isError) {
                        if(isSingle){
                            exitFragment();
                        } else {
                            confirmExit();
                        }
                    }else{
                        exitFragment();
                    }
                }
            });
        }


    }




    @JavascriptInterface
    public void jsHideLoading(){
        hideLoading();
    }

    @JavascriptInterface
    public void jsShowLoading(){
        showLoading();
    }

    @JavascriptInterface
    public void jsNoList(String message) {
        timeout = false;

        // Popups must be built on the UI thread, so the work is moved there. This call needs the
        // fragment to still be attached.
        getActivity().runOnUiThread(() -> {
            final LevelupPopupNoList popup = new LevelupPopupNoList(getActivity(), "알림",message , "확인");

            popup.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming exits the fragment first, then dismisses the popup.
                    exitFragment();
                    popup.dismiss();
                }
            });

            popup.show();
        });
    }

    @JavascriptInterface
    public void jsTokenError(String msg){
        if (onLevelUpFragmentListener != null) {
            onLevelUpFragmentListener.onError(msg);
        }
    }

    @JavascriptInterface
    public void jsSendContInfo(String result, String info)
    {
        Log.d(TAG, String.valueOf(result));
        Log.d(TAG, String.valueOf(info));

        // info is split on commas into a list, so "a,b,c" becomes [a, b, c]. An empty info, or no
        // listener, means nothing is sent.
        if (onLevelUpFragmentListener != null && !"".equals(info) && info != null) {
            List<String> responses = Arrays.asList(info.split(","));
            onLevelUpFragmentListener.onSendContInfo(result, responses);
        }
    }

    @JavascriptInterface
    public void jsShowErrorPopup(String message) {
        timeout = false;
        // Marking the page as loaded and errored makes back and close exit without a confirmation
        // popup.
        loadingComplete = true;
        isError = true;

        getActivity().runOnUiThread(() -> {
            final LevelupPopupAlert popup = new LevelupPopupAlert(getActivity(), "오류",message , "확인");

            popup.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitFragment();
                    popup.dismiss();
                }
            });

            popup.show();
        });
    }

    @JavascriptInterface
    public void jsLog(String msg){
        // Page logs are dropped unless isDebug is set.
        if(isDebug) Log.d("JSLog",msg);
    }

    @JavascriptInterface
    public void jsAlert(String message){
        getActivity().runOnUiThread(() -> {
            final LevelupPopupAlert popup = new LevelupPopupAlert(getActivity(), "알림",message , "확인");
            popup.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
            popup.show();
        });
    }

    public void loadUrl(String scriptUrl){
        if(isDebug) Log.d(TAG,"## loadUrl: "+scriptUrl);
        // A javascript: URL runs the script in the current page instead of navigating away.
        getKwWebView().loadUrl(scriptUrl);
    }

    public void moveNext(){
        // While the loading image is visible the request is silently dropped, and this holds for
        // every page command below.
        if(!isLoading()) loadUrl("javascript:moveNext();");
    }

    public void movePrev(){
        if(!isLoading()) loadUrl("javascript:movePrev();");
    }

    public void scoreProblem(){
        if(!isLoading()) loadUrl("javascript:chkAnswer();");
    }

    public void showAnswer(){
        if(!isLoading()) loadUrl("javascript:showAnswer();");
    }

    public void closeFragement(){
        // This asks the page's exitExam to handle leaving instead of popping the fragment
        // directly.
        if(!isLoading()) loadUrl("javascript:exitExam();");
    }

    protected KWWebView getKwWebView() {
        return webView;
    }
}
