/*
 * Two-way bridge between a problem-solving web page and native screens. Page script calls the
 * @JavascriptInterface methods, and each one logs. All of them except jsLog pass a type code plus
 * optional data (a String, a Boolean, a ContentInfoVO or a ResultVO) to callBack, which delivers
 * it to the constructor's listener on the Android main thread. In the other direction, the plain
 * String methods only build javascript: URLs that call page functions once loaded into the
 * WebView, and they change no fields. The listener must cast the data according to the type code.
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

public class MyJavaScriptInterface {

    /**
     * Type codes for the listener's first argument; the data that arrives with each depends on the
     * sending method, e.g. LOADING carries a Boolean, STATICS_INFO a ContentInfoVO,
     * SHOW_RESULT_POPUP a ResultVO, and several codes arrive with null.
     */
    public final static int PAGE_CURRENT        = 0;
    public final static int PAGE_TOTAL          = 1;
    public final static int BTN_SHOW_ANSWER_ENABLE  = 2;
    public final static int BTN_SHOW_ANSWER_DISABLE = 3;
    public final static int SHOW_RESULT_POPUP = 4;
    public final static int SHOW_CHECK_ANSWER_POPUP = 5;
    public final static int SHOW_EXIT_POPUP         = 6;
    public final static int EXIT                    = 7;
    public final static int ALERT                   = 8;
    public final static int ALERT_AND_EXIT          = 9;
    public final static int STATICS_INFO            = 10;
    public final static int TOKEN_ERROR             = 11;
    public final static int CONTENT_INFO            = 12;
    public final static int LOADING                 = 13;
    public final static int SHOW_ANSWER             = 14;
    public final static int SHOW_COMPLETE_NOTI      = 15;
    public final static int CALLBACK_CHECK_ANSWER   = 16;
    public final static int CALLBACK_PROBLEM_NUM_LIST = 17;

    /**
     * problemNumList builds its script around window.android, so this name and that script must
     * stay in step.
     */
    public final static String INTERFACE_NAME           = "android";
    private final String TAG = MyJavaScriptInterface.class.getSimpleName();
    private Context context;
    private OnCallBackJavascriptInterface onCallBackJavascriptInterface;



    /* Constructor */
    public MyJavaScriptInterface(Context context, OnCallBackJavascriptInterface onCallBackJavascriptInterface) {
        this.context = context;
        this.onCallBackJavascriptInterface = onCallBackJavascriptInterface;
    }



    /******************************************************************************************************************************
     * CALLBACK...
     ******************************************************************************************************************************/


    /**
     * callBack... (data 없음)
     */
    private void callBack(final int type) {
        // Shorthand for events without data; the listener then receives null.
        callBack(type, null);
    }


    /**
     * callBack... (메인 스레드에서 전달)
     */
    private void callBack(final int type, final Object data) {
        // Bridge methods run on a WebView background thread, so the listener call is posted to the
        // main looper and the bridge method returns before the listener runs.
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                // Checked when the task runs; a null listener passed to the constructor makes
                // every callback a no-op.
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
     * hideLoading...
     *
     */
    @JavascriptInterface
    public void jsHideLoading(){
        Log.d( TAG, "jsHideLoading");
        // LOADING carries Boolean false here and true from jsShowLoading, so the listener must
        // read the data to tell hide from show.
        callBack(LOADING, false);
    }


    /**
     * showLoading...
     *
     */
    @JavascriptInterface
    public void jsShowLoading(){
        Log.d( TAG, "jsShowLoading");
        callBack(LOADING, true);
    }


    /**
     * noList...
     *
     */
    @JavascriptInterface
    public void jsNoList(String msg){
        Log.d( TAG, "jsNoList : msg = " + msg);
        // Uses ALERT_AND_EXIT, the same code as jsShowErrorPopup, so the listener cannot tell the
        // two sources apart.
        callBack(ALERT_AND_EXIT, msg);
    }


    /**
     * tokenError...
     *
     */
    @JavascriptInterface
    public void jsTokenError(String errorCode){
        Log.d( TAG, "jsTokenError : errorCode = " + errorCode);
        // Only the TOKEN_ERROR code goes out; the errorCode string appears only in the log.
        callBack(TOKEN_ERROR);
    }


    /**
     * sendContInfo...
     *
     */
    @JavascriptInterface
    public void jsSendContInfo(String category, String problemIds){
        Log.d( TAG, "jsSendContInfo : category = " + category + " / problemIds = " + problemIds);
        // The two strings are wrapped in a ContentInfoVO and sent under STATICS_INFO, not
        // CONTENT_INFO.
        callBack(STATICS_INFO, new ContentInfoVO(category, problemIds));
    }


    /**
     * showErrorPopup...
     *
     */
    @JavascriptInterface
    public void jsShowErrorPopup(String msg){
        Log.d( TAG, "jsShowErrorPopup : msg = " + msg);
        callBack(ALERT_AND_EXIT, msg);
    }




    /**
     * log...
     *
     */
    @JavascriptInterface
    public void jsLog(String msg){
        // Logs only; no callback is scheduled.
        Log.d( TAG, "jsLog : msg = " + msg);
    }




    /**
     * alert...
     *
     */
    @JavascriptInterface
    public void jsAlert(String msg){
        Log.d( TAG, "jsAlert : msg = " + msg);
        callBack(ALERT, msg);
    }




    /**
     * setCurrent...
     *
     */
    @JavascriptInterface
    public void setCurrent(String num){
        Log.d( TAG, "setCurrent : num = " + num);
        // The page number is passed on as the String it arrives as, and any parsing is left to the
        // listener.
        callBack(PAGE_CURRENT, num);
    }


    /**
     * setTotalRow...
     *
     */
    @JavascriptInterface
    public void setTotalRow(String row){
        Log.d( TAG, "setTotalRow : row = " + row);
        callBack(PAGE_TOTAL, row);
    }





    /**
     * showAnswerBtn...
     *
     */
    @JavascriptInterface
    public void jsShowAnswerBtn(){
        Log.d( TAG, "jsShowAnswerBtn");
        // This method and disScoreBtn switch the same answer button through the paired ENABLE and
        // DISABLE codes.
        callBack(BTN_SHOW_ANSWER_ENABLE);
    }


    /**
     * disScoreBtn...
     */
    @JavascriptInterface
    public void disScoreBtn(){
        Log.d( TAG, "disScoreBtn");
        callBack(BTN_SHOW_ANSWER_DISABLE);
    }


    /**
     * showResult...
     *
     */
    @JavascriptInterface
    public void showResult(String correct, String total){
        Log.d( TAG, "showResult : correct = " + correct + "/ total = " + total);
        // ResultVO's constructor takes correct and then total, matching the argument order here.
        callBack(SHOW_RESULT_POPUP, new ResultVO(correct, total));
    }


    /**
     * forceScoreProblem...
     *
     */
    @JavascriptInterface
    public void forceScoreProblem(){
        Log.d( TAG, "forceScoreProblem");
        callBack(SHOW_CHECK_ANSWER_POPUP);
    }


    /**
     * jsCloseFragmentCallBack...
     *
     */
    @JavascriptInterface
    public void jsCloseFragmentCallBack(String result){
        Log.d( TAG, "jsCloseFragmentCallBack : result = " + result);

        // A result of exactly "1" sends EXIT, and any other value, including null or "01", sends
        // SHOW_EXIT_POPUP; putting the constant first keeps a null result from throwing.
        if("1".equals(result)) {
            callBack(EXIT);
        } else {
            callBack(SHOW_EXIT_POPUP);
        }

    }


    /**
     * setProblemEtc...
     *
     */
    @JavascriptInterface
    public void setProblemEtc(String input){
        Log.d( TAG, "setProblemEtc : input = " + input);

        // Sends CONTENT_INFO with null data; the input string appears only in the log.
        callBack(CONTENT_INFO, null);

    }


    /**
     * fnLoadComplete...
     *
     */
    @JavascriptInterface
    public void fnLoadComplete(boolean isSuccess){
        Log.d( TAG, "fnLoadComplete : " + isSuccess);
        // SHOW_ANSWER is sent whatever isSuccess holds, and fnCheckComplete does the same with
        // CALLBACK_CHECK_ANSWER.
        callBack(SHOW_ANSWER);
    }



    /**
     * fnCheckComplete...
     *
     */
    @JavascriptInterface
    public void fnCheckComplete(boolean isSuccess){
        Log.d( TAG, "fnCheckComplete : " + isSuccess);
        callBack(CALLBACK_CHECK_ANSWER);
    }


    /**
     * fnConfirm...
     *
     */
    @JavascriptInterface
    public void fnConfirm(String msg){
        Log.d( TAG, "fnConfirm : msg = " + msg);
        callBack(SHOW_COMPLETE_NOTI, msg);
    }



    /**
     * setProblemList...
     *
     */
    @JavascriptInterface
    public void setProblemList(String problemNumList){
        Log.e( TAG, "## problemNumList = " + problemNumList);
        // Every dot is removed before the list is passed on, e.g. "1.,2.,3." becomes "1,2,3"; a
        // null list throws here and nothing is scheduled.
        callBack(CALLBACK_PROBLEM_NUM_LIST, problemNumList.replace(".", ""));
    }



    /**
     * problemNumList...
     *
     */
    public String problemNumList(){
        // The script reads the page's objBank.numlist and hands it back through setProblemList, so
        // the list arrives later as a CALLBACK_PROBLEM_NUM_LIST event, not as this method's return
        // value.
        return "javascript:window.android.setProblemList(objBank.numlist)";
    }




    /**
     * moveNext...
     *
     */
    public String moveNext(){

        Log.d( TAG, "moveNext");
        // Like every String builder below, this only returns a javascript: URL, and nothing runs
        // on the page until the caller loads it.
        return  "javascript:moveNext();";

    }


    /**
     * movePrev...
     *
     */
    public String movePrev(){

        Log.d( TAG, "movePrev");
        return  "javascript:movePrev();";

    }



    /**
     * showAnswer...
     *
     */
    public String showAnswer(){

        Log.d( TAG, "showAnswer");
        return  "javascript:showAnswer();";

    }


    /**
     * checkAnswer...
     *
     */
    public String checkAnswer(){

        Log.d( TAG, "checkAnswer");
        // The URL calls the page's chkMidAnswer function.
        return  "javascript:chkMidAnswer();";

    }


    /**
     * scoreProblem...
     *
     */
    public String scoreProblem(){

        Log.d( TAG, "scoreProblem(END)");
        // This method and scoreProblemStop call the same page function and differ only in the
        // "END" or "STOP" argument.
        return  "javascript:scoreProblem(\"END\");";

    }


    /**
     * scoreProblemStop...
     *
     */
    public String scoreProblemStop(){

        Log.d( TAG, "scoreProblem");
        return  "javascript:scoreProblem(\"STOP\");";

    }


    /**
     * scoreProblemNext...
     *
     */
    public String scoreProblemNext(){

        Log.d( TAG, "scoreProblemNext");
        return  "javascript:scoreProblemNext();";

    }


    /**
     * complete...
     *
     */
    public String complete(){

        Log.d( TAG, "complete");
        return  "javascript:fnComplete();";

    }

    /**
     * completeWithResultPopup...
     *
     */
    public String completeWithResultPopup(){

        Log.d( TAG, "completeWithResultPopup");
        // Calls fnShowMidResult on the page, where complete calls fnComplete.
        return  "javascript:fnShowMidResult();";

    }


    /**
     * deleteNote...
     *
     */
    public String deleteNote(){

        Log.d( TAG, "deleteNote");
        return  "javascript:reqDeleteNote(1000);";

    }


}
