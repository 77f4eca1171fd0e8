package kr.co.brisavo.apps.challenge.leveluplib.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the level-up pages, inflated from their layouts as R.id.kw_webview.
 */
public class KWWebView extends WebView {

	public KWWebView(Context context) {
		super(context);
	}

	public KWWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
