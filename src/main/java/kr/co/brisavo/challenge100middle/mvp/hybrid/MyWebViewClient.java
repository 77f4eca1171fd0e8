package kr.co.brisavo.challenge100middle.mvp.hybrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView WebClient 부분 처리
 */
public class MyWebViewClient extends WebViewClient {

    private OnCallBackWebViewClientListener onCallBackWebViewClientListener;
    private final String TAG = MyWebViewClient.class.getSimpleName();
    private Context context;
    /**
     * This is true from onPageStarted until onPageFinished. While it is set,
     * shouldOverrideUrlLoading lets navigations through without reloading.
     */
    private boolean isPageStarted;


    public interface OnCallBackWebViewClientListener {
        void onReceivedSslError(SslErrorHandler handler, int errorCode);        // ssl error..
        void onReceivedHttpError();
        void onPageLoadStarted();
        void onPageLoadFinished(String url);
    }


    /**
     * Constructor...
     * @param context
     */
    public MyWebViewClient(Context context) {
        this.context = context;
    }


    /**
     * setOnCallBackWebViewClientListener...
     * @param onCallBackWebViewClientListener
     */
    public void setOnCallBackWebViewClientListener(OnCallBackWebViewClientListener onCallBackWebViewClientListener) {
        this.onCallBackWebViewClientListener = onCallBackWebViewClientListener;
    }


    /**
     * Http Error...
     * @param view
     * @param request
     * @param errorResponse
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // The listener gets no request or status details, only the fact that an HTTP error
        // occurred.
        super.onReceivedHttpError(view, request, errorResponse);
        Log.d(TAG, "onReceivedHttpError");

        if(onCallBackWebViewClientListener != null){
            onCallBackWebViewClientListener.onReceivedHttpError();
        }

    }


    /**
     * SSLErrorHandler
     * @param view
     * @param handler
     * @param error
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        if(onCallBackWebViewClientListener != null){
            // The handler goes to the listener with only the primary error code. Calling proceed
            // or cancel is left to the listener.
            onCallBackWebViewClientListener.onReceivedSslError(handler, error.getPrimaryError());
        }

    }


    /**
     * shouldOverrideUrlLoading
     * @param view
     * @param request
     * @return
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This logs the current page URL, not the URL being requested.
        Log.d(TAG, "shouldOverrideUrlLoading : url = " + view.getUrl());

        // A hit-test type of 0 is UNKNOWN_TYPE. A larger value means the navigation came from
        // touching an element such as a link.
        int type = view.getHitTestResult().getType();

        if(isPageStarted == false) {    // 로딩중이 아닐때에만... 즉 동시에 webview get 을 하지 않도록 로딩중일때에는 nothing

            if (type > 0) { // 웹뷰 내의 주소 변경시 발생하며 type 값이 0 보다 크다.

                Log.d(TAG, "     - startLoading...:loadUrl called");
                // This loads the requested URL itself. Returning true cancels the original
                // navigation.
                view.loadUrl(request.getUrl().toString());
                return true;
            } else {

                Log.d(TAG, "     - startLoading...:loadUrl pass!!");
                // Returning false lets the WebView load the request itself.
                return false;
            }
        } else {
            Log.d(TAG, "     - under Loading... (SKIP...) ");
            // While a page is loading, navigations pass straight to the WebView.
            return  false;
        }
    }


    /**
     * Interface callback...
     * @param view
     * @param request
     * @return
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Requests are not intercepted; the default response is used.
        return super.shouldInterceptRequest(view, request);
    }



    /**
     * onPageStarted
     * @param view
     * @param url
     * @param favicon
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d(TAG, "onPageStarted : url  = " + url);
        // The flag is set before the listener runs and stays set until onPageFinished clears it.
        isPageStarted = true;
        if(onCallBackWebViewClientListener != null){
            onCallBackWebViewClientListener.onPageLoadStarted();
        }
    }



    /**
     * onPageFinished
     * @param view
     * @param url
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d(TAG, "onPageFinished : url  = " + url);
        // Clearing the flag lets touch-driven navigations trigger a reload again.
        isPageStarted = false;
        if(onCallBackWebViewClientListener != null){
            onCallBackWebViewClientListener.onPageLoadFinished(url);
        }
    }






}
