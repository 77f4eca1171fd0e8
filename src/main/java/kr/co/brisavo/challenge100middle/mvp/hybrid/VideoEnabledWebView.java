package kr.co.brisavo.challenge100middle.mvp.hybrid;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the hybrid pages. A page's video goes full screen through the
 * VideoEnabledWebChromeClient set on it.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
