package kr.co.brisavo.challenge100middle.mvp.hybrid;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * WebView WebChromeClient ChromeClient 부분. (ChromeClient에서 onJSAlert 창 띄우기 등 처리 )
 */
public class MyWebViewChromeClient extends VideoEnabledWebChromeClient {

    public final String TAG = MyWebViewChromeClient.class.getSimpleName();

    private OnJsAlertCallback onJsAlertCallback;

    /**
     * When a handler method here is used, the implementer must call confirm() or cancel() on the
     * JsResult. Otherwise the page script stays blocked waiting for the dialog.
     */
    public interface OnJsAlertCallback {
        void onJsAlert(String msg, JsResult result);
        void onJsConfirm(String msg, JsResult result);
    }


    /**
     * Constructor...
     * @param activityNonVideoView
     * @param activityVideoView
     * @param loadingView
     * @param webView
     */
    public MyWebViewChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView, VideoEnabledWebView webView) {
        super(activityNonVideoView, activityVideoView, loadingView, webView);
    }


    /**
     * setOnJsAlertCallback
     * @param onJsAlertCallback
     */
    public void setOnJsAlertCallback(OnJsAlertCallback onJsAlertCallback) {
        this.onJsAlertCallback = onJsAlertCallback;
    }



    /**
     * 자바스크립트 alert 창 가로채기, { 리턴값이 true 이면은 Browser에서 처리안함.}
     * @param view
     * @param url
     * @param message
     * @param result
     * @return
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        // With a callback set, returning true tells the WebView the dialog is handled here.
        // Without one, the default handling decides.
        if(onJsAlertCallback != null){
            onJsAlertCallback.onJsAlert(message, result);
        } else {
            return super.onJsAlert(view, url, message, result);
        }
        return true;
    }



    /**
     * onJsConfirm
     * @param view
     * @param url
     * @param message
     * @param result
     * @return
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Once a callback is set, it owns the JsResult and the answer for the confirm dialog.
        if(onJsAlertCallback != null){
            onJsAlertCallback.onJsConfirm(message, result);
        } else {
            return super.onJsAlert(view, url, message, result);
        }
        return true;
    }



    /**
     * onConsoleMessage javascript 쪽 console...

     * @param consoleMessage
     * @return
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

        // This logs the level and text of every page console message, then passes the message to
        // the default handling.
        Log.d(TAG, "message level = " + consoleMessage.messageLevel());
        Log.d(TAG, "message content = " + consoleMessage.message());

        return super.onConsoleMessage(consoleMessage);
    }

}
