/*
 * Bridges four page actions (back, close, sign-out and sign-in) from WebView JavaScript to native
 * code. Each @JavascriptInterface method logs its name and hands callBack a fixed type code with
 * null data. callBack then posts the listener call onto the Android main thread through an RxJava
 * main-thread worker. The listener given to the constructor receives every action and can tell
 * them apart only by the int code.
 */
package kr.co.brisavo.challenge100middle.mvp.hybrid;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * JavaScript Interface 용 Class
 * ===> 다른 컨텐츠용 인터페이스가 각각 다른경우 > InterfaceFactory 만들어서 각각 적용
 */

public class CommonJavaScriptInterface {


    /**
     * Type codes passed to the listener as its first argument; they must stay distinct because
     * these actions carry no data.
     */
    public final static int CLOSE       = 0;                // 닫기 버튼
    public final static int SIGN_OUT    = 1;                // 로그아웃 버튼
    public final static int SIGN_IN     = 2;                // 로그인 버튼
    public final static int BACK        = 3;                // 뒤로 버튼

    public final static String WEBVIEW_IN_JECTED_OBJECT     = "smartBrisavo";
    private final String TAG = CommonJavaScriptInterface.class.getSimpleName();
    private Context context;
    private OnCallBackJavascriptInterface onCallBackJavascriptInterface;



    /* Constructor */
    public CommonJavaScriptInterface(Context context, OnCallBackJavascriptInterface onCallBackJavascriptInterface) {
        this.context = context;
        this.onCallBackJavascriptInterface = onCallBackJavascriptInterface;
    }



    /******************************************************************************************************************************
     * CALLBACK...
     ******************************************************************************************************************************/


    /**
     * callBack... (메인 스레드에서 전달)
     */
    private void callBack(final int type, final Object data) {
        // Bridge methods run on a WebView background thread, so the listener call is scheduled on
        // the main looper instead of run directly; the bridge method returns before the listener
        // runs.
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                // The listener is checked when the task runs rather than when it is scheduled; a
                // null listener from the constructor turns every action into a no-op.
                if(onCallBackJavascriptInterface != null){
                    onCallBackJavascriptInterface.onCallBack(type, data);
                }
            }
        });

    }


   /**
     * Request Url... type(Enum) Interface...
    */
    public interface OnCallBackJavascriptInterface {
        void onCallBack(int type, Object data);
    }


    /******************************************************************************************************************************
     * INTERFACE..   ################  여기에서 javascript 함수 이름은 웹 페이지에서 호출하는 이름들로써, 삭제하거나 이름변경을 하면 안됨 ######################
     ******************************************************************************************************************************/

    
    /**
     * back...
     *
     */
    @JavascriptInterface
    public void back(){
        Log.d( TAG, "back");
        callBack(BACK,null);
    }


    /**
     * close...
     */
    @JavascriptInterface
    public void close(){
        Log.d( TAG, "close");
        callBack(CLOSE,null);
    }


    /**
     * logout...
     */
    @JavascriptInterface
    public void signOut(){
        Log.d( TAG, "signOut");
        callBack(SIGN_OUT, null);
    }


    /**
     * login...
     */
    @JavascriptInterface
    public void signIn(){
        Log.d( TAG, "signIn");
        callBack(SIGN_IN, null);
    }

}
