/*
 * Hosts a web page inside a fragment and connects it to native screens. The factory methods put
 * the URL in the arguments. After the view is bound, init attaches the presenter and passes it the
 * URL, and showWebView then installs the WebView clients, settings and JavaScript bridge before
 * loading. Page events come back through four callback objects held in fields: bridge commands,
 * page-load and SSL events, JavaScript alert and confirm dialogs, and full-screen video toggles.
 * Back presses from the WebView key listener or the host go through backPressed, which leaves
 * video, walks history, or reports onFinish to the listener.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.hybrid.CommonJavaScriptInterface;
import kr.co.brisavo.challenge100middle.mvp.hybrid.MyWebViewChromeClient;
import kr.co.brisavo.challenge100middle.mvp.hybrid.MyWebViewClient;
import kr.co.brisavo.challenge100middle.mvp.hybrid.VideoEnabledWebChromeClient;
import kr.co.brisavo.challenge100middle.mvp.hybrid.VideoEnabledWebView;
import kr.co.brisavo.challenge100middle.mvp.presenter.CommonHybridPresenter;
import kr.co.brisavo.challenge100middle.mvp.presenter.CommonHybridView;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.CommonButtonDialogFragment;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public class CommonHybridFragment extends BaseMvpFragment implements CommonHybridView {

  public static final String TAG = CommonHybridFragment.class.getSimpleName();

  /**
   * Optional host callback for closing the page and for video full-screen changes; each use checks
   * it for null first.
   */
  private OnCallBackListener onCallBackListener;

  @BindView(R.id.webview)
  VideoEnabledWebView webview;
  @BindView(R.id.nonVideoLayout)
  RelativeLayout nonVideoLayout;
  @BindView(R.id.videoLoading)
  View videoLoading;
  @BindView(R.id.videoLayout)
  RelativeLayout videoLayout;

  /**
   * Set only in showWebView; while it is still null, backPressed skips the video and history
   * checks and goes straight to onFinish.
   */
  private MyWebViewChromeClient mWebChromeClient;

  @Inject
  AppUtil appUtil;
  @Inject
  CommonHybridPresenter presenter;

  /**
   * Taken from the inflated view in onCreateView; the full-screen callback casts it to Activity,
   * so the view must be inflated with an Activity context.
   */
  private Context context;

  /**
   * Dispatches commands that page script sends through the bridge: CLOSE breaks out of the switch
   * to reach the finishActivity call after it, each other known case returns on its own, and
   * unknown types are ignored.
   */
  private CommonJavaScriptInterface.OnCallBackJavascriptInterface onCallBackJavascriptInterface = new CommonJavaScriptInterface.OnCallBackJavascriptInterface() {
    @Override
    public void onCallBack(int type, Object data) {
      switch (type) {
        case CommonJavaScriptInterface.CLOSE:
          break;
        case CommonJavaScriptInterface.SIGN_OUT:
          // Signing out hands control to the host activity's logOut instead of finishing here.
          BaseMvpActivity activity = (BaseMvpActivity) getActivity();
          activity.logOut();
          return;
        case CommonJavaScriptInterface.SIGN_IN:
          // RESULT_OK is set before finishing so that the activity which started this one receives
          // a successful result.
          getActivity().setResult(Activity.RESULT_OK);
          ((BaseMvpActivity) getActivity()).finishActivity();
          return;
        case CommonJavaScriptInterface.BACK:
          // Back from the page first walks the WebView history, and the host activity closes only
          // when no earlier page is left.
          if (webview != null && webview.canGoBack()) {
            webview.goBack();
          } else {
            ((BaseMvpActivity) getActivity()).finishActivity();
          }
          return;
        default:
          return;
      }
      ((BaseMvpActivity) getActivity()).finishActivity();
    }
  };

  /**
   * Receives page-load and SSL events from MyWebViewClient; the progress dialog shown when a load
   * starts is dismissed when it finishes.
   */
  private MyWebViewClient.OnCallBackWebViewClientListener onCallBackWebViewClientListener = new MyWebViewClient.OnCallBackWebViewClientListener() {
    @Override
    public void onReceivedSslError(SslErrorHandler handler, int error) {

      // SSL 오류
      CommonButtonDialogFragment dialogFragment = CommonButtonDialogFragment.getInstance(null);
      // The SSL error code is formatted into the message. Both the confirm button and cancelling
      // the dialog call handler.cancel(), so the page with the certificate error is not loaded,
      // and a touch outside cannot close the dialog without a choice.
      dialogFragment.setContent(context.getString(R.string.ssl_content, error));
      dialogFragment.setButton(null, null, context.getString(R.string.confirm), v -> handler.cancel());
      dialogFragment.setCancelListener(dialog -> handler.cancel());
      dialogFragment.setIsCanceledTouchOutSide(false);
      dialogFragment.show(getFragmentManager(), TAG);
    }

    @Override
    public void onPageLoadStarted() {
      progressDialogProvider.provide().show();
    }

    @Override
    public void onReceivedHttpError() {

    }

    @Override
    public void onPageLoadFinished(String url) {
      progressDialogProvider.provide().dismiss();
    }
  };

  /**
   * Shows page alert() and confirm() calls as native dialogs; the page's script waits until its
   * JsResult is confirmed or cancelled, so each button resolves it.
   */
  private MyWebViewChromeClient.OnJsAlertCallback onJsAlertCallback = new MyWebViewChromeClient.OnJsAlertCallback() {
    @Override
    public void onJsAlert(String message, final JsResult result) {
      final CommonButtonDialogFragment dialogFragment = CommonButtonDialogFragment.getInstance(null);
      dialogFragment.setContent(message);
      dialogFragment.setButton(null, null, getString(R.string.confirm), v -> {
        result.confirm();
      });
      // commitAllowingStateLoss lets the dialog be added even after the fragment's state was
      // saved, where a plain commit would throw.
      getFragmentManager().beginTransaction().add(dialogFragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onJsConfirm(String message, final JsResult result) {
      final CommonButtonDialogFragment dialogFragment = CommonButtonDialogFragment.getInstance(null);
      dialogFragment.setContent(message);
      dialogFragment.setButton(getString(R.string.cancel), v -> {
        result.cancel();
      }, getString(R.string.confirm), v -> {
        result.confirm();
      });
      getFragmentManager().beginTransaction().add(dialogFragment, TAG).commitAllowingStateLoss();
    }
  };

  /**
   * Switches the host window into and out of video full screen: landscape orientation, fullscreen
   * and keep-screen-on flags and low-profile system UI on entry, and the reverse with portrait
   * orientation on exit.
   */
  private VideoEnabledWebChromeClient.ToggledFullscreenCallback onVideoViewFullScreenCallbackListener = new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
    @Override
    public void toggledFullscreen(boolean fullscreen) {
      // The flag edits on attrs take effect only when setAttributes writes them back after the
      // branch.
      WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
      if (fullscreen) {
        ((Activity) context)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // OR sets each flag bit, and the exit branch clears the same bits with AND NOT, which
        // leaves every other window flag unchanged.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
          ((Activity) context).getWindow().getDecorView()
              .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
      } else {
        ((Activity) context)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
          ((Activity) context).getWindow().getDecorView()
              .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
      }

      ((Activity) context).getWindow().setAttributes(attrs);

      // The host is told only after the window has been changed.
      if (onCallBackListener != null) {
        onCallBackListener.onVideoFullScreen(fullscreen);
      }
    }
  };

  public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
    this.onCallBackListener = onCallBackListener;
  }

  @Override
  protected String getFragmentTag() {
    return TAG;
  }

  /**
   * A null or empty URL leaves the fragment without arguments, so init never passes a URL to the
   * presenter.
   */
  public static CommonHybridFragment getInstance(String url) {
    CommonHybridFragment fragment = new CommonHybridFragment();
    if (!TextUtils.isEmpty(url)) {
      Bundle args = new Bundle();
      args.putString("url", url);
      fragment.setArguments(args);
    }
    return fragment;
  }

  /**
   * Same as the one-argument version but also stores tag; when the URL is empty, tag is dropped as
   * well.
   */
  public static CommonHybridFragment getInstance(String tag, String url) {
    CommonHybridFragment fragment = new CommonHybridFragment();
    if (!TextUtils.isEmpty(url)) {
      Bundle args = new Bundle();
      args.putString("tag", tag);
      args.putString("url", url);
      fragment.setArguments(args);
    }
    return fragment;
  }

  /**
   * The listener is set on the instance itself, not placed in the arguments Bundle.
   */
  public static CommonHybridFragment getInstance(String tag, String url, OnCallBackListener onCallBackListener) {
    CommonHybridFragment fragment = new CommonHybridFragment();
    fragment.setOnCallBackListener(onCallBackListener);
    if (!TextUtils.isEmpty(url)) {
      Bundle args = new Bundle();
      args.putString("tag", tag);
      args.putString("url", url);
      fragment.setArguments(args);
    }
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binding here fills the four @BindView fields before onViewCreated runs init, which needs
    // webview.
    View view = inflater.inflate(R.layout.fragment_common_hybrid, container, false);
    ButterKnife.bind(this, view);

    context = view.getContext();

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  private void init() {
    presenter.attach(this);

    // The progress dialog stays up until onPageLoadFinished dismisses it.
    progressDialogProvider.provide().show();

    Bundle args = getArguments();
    if (args != null) {
      args.getString("tag");
      String url = args.getString("url");

      presenter.initData(url);
    }

    // Back is handled once per press: the DOWN event runs backPressed and is consumed, and the
    // matching UP event is consumed as well, with no further action, so the WebView never acts on
    // it.
    webview.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
          return keyCode == KeyEvent.KEYCODE_BACK;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          backPressed();
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // webview is null after onDestroy. resumeTimers reverses pauseTimers, which acts on every
    // WebView in the process, not just this one.
    if (webview != null) {
      webview.onResume();
      webview.resumeTimers();
    }
  }

  @Override
  public boolean isBackPressedOkay() {
    backPressed();
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();
    if (webview != null) {
      webview.onPause();
      webview.pauseTimers();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The clients are detached before destroy so that late page events are no longer routed to the
    // callbacks here. Nulling the field makes the later lifecycle and back checks skip the
    // WebView.
    if (webview != null) {
      webview.stopLoading();
      webview.setWebViewClient(null);
      webview.setWebChromeClient(null);
      webview.destroy();
      webview = null;
    }
  }

  /**
   * The chrome client first gets the chance to leave full-screen video, then the WebView goes back
   * one history entry, and the listener gets onFinish only when neither applies. For example, with
   * two pages loaded and no video playing, the first back returns to page one and the second
   * reports onFinish.
   */
  private void backPressed() {
    Log.d(TAG, "backPressed");

    if (mWebChromeClient != null && !mWebChromeClient.onBackPressed()) {
      if (webview != null) {
        if (webview.canGoBack()) {
          webview.goBack();
          return;
        }
      }
    } else if (mWebChromeClient != null) {
      // Back only left full-screen video: the page stays open
      return;
    }

    if (onCallBackListener != null) {
      onCallBackListener.onFinish();
    }
  }

  @Override
  public void showNoInternetAlert() {
    CommonButtonDialogFragment alertFragment = CommonButtonDialogFragment.getInstance();
    alertFragment.setContent(getString(R.string.dialog_error_network_not_connected));
    alertFragment.setButton(null, null, getString(R.string.confirm), null);
    alertFragment.show(getFragmentManager(), TAG);
  }

  @Override
  public void showWebView(String url) {
    Log.d(TAG, "setWebViewSettings");

    MyWebViewClient myWebViewClient = new MyWebViewClient(context);
    myWebViewClient.setOnCallBackWebViewClientListener(onCallBackWebViewClientListener);
    webview.setWebViewClient(myWebViewClient);
    mWebChromeClient = new MyWebViewChromeClient(nonVideoLayout, videoLayout, null, webview);
    mWebChromeClient.setOnJsAlertCallback(onJsAlertCallback);
    mWebChromeClient.setOnToggledFullscreen(onVideoViewFullScreenCallbackListener);
    webview.setWebChromeClient(mWebChromeClient);

    webview.getSettings().setAllowFileAccess(true);
    webview.getSettings().setJavaScriptEnabled(true);
    webview.getSettings().setLoadWithOverviewMode(true); //zoom out to fit content width
    webview.getSettings().setUseWideViewPort(true);      //use HTML ViewPort when possible
    webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webview.getSettings().setSupportZoom(false);
    webview.getSettings().setBuiltInZoomControls(false);
    // LOAD_NO_CACHE fetches every resource from the network, and a text zoom of 100 keeps page
    // text at its own size whatever the system font scale.
    webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    webview.getSettings().setDomStorageEnabled(true);
    webview.getSettings().setTextZoom(100);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // WebView debugging is process-wide and follows MyApplication.isDebug.
      VideoEnabledWebView.setWebContentsDebuggingEnabled(MyApplication.isDebug);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // Lets page media start playing without a user tap.
      webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      // Cookies, including third-party cookies for this WebView, are accepted only on Lollipop and
      // later.
      cookieManager.setAcceptThirdPartyCookies(webview, true);
    }

    CommonJavaScriptInterface commonJavaScriptInterface = new CommonJavaScriptInterface(context, onCallBackJavascriptInterface);
    // Page script reaches the bridge as window.smartBrisavo, and its commands come back through
    // onCallBackJavascriptInterface.
    webview.addJavascriptInterface(commonJavaScriptInterface, "smartBrisavo");

    webview.loadUrl(url);
  }

  /**
   * Implemented by the host: onFinish runs when back has nowhere left to go, and onVideoFullScreen
   * runs after each full-screen toggle.
   */
  public interface OnCallBackListener {

    void onFinish();

    void onVideoFullScreen(boolean isFull);
  }

}
