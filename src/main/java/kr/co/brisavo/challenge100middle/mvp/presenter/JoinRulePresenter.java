/*
 * Fetches the rule texts for the join screen and hands two of them to the view. requestGetRule
 * calls NetworkApi.getTacInfo with "MID", runs the request on the io scheduler, ties it to the
 * view's lifecycle and progress indicator through the two compose steps, and delivers the
 * callbacks on the Android main thread. networkApi is filled in by field injection after
 * construction, so the presenter must come from its injector and have a view attached before
 * requestGetRule runs.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.util.Log;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.TacInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.TacInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JoinRulePresenter extends BasePresenter<JoinRuleViewImpl>{

    private String TAG = JoinRulePresenter.class.getSimpleName();

    @Inject
    NetworkApi networkApi;

    @Inject
    JoinRulePresenter() {}

    // 약관 정보 요청 ("03", "04" 구분 약관 내용 표시)
    public void requestGetRule() {
        // subscribeOn only picks the thread for the request itself; observeOn comes after both
        // compose steps, so every subscriber callback below, and each view() call in it, runs on
        // the main thread.
        networkApi.getTacInfo("MID")
                .subscribeOn(Schedulers.io())
                .compose(view().bind())
                .compose(view().injectProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TacInfoResultVO>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "requestGetRule : onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "requestGetRule : onError");
                        e.printStackTrace();
                        // Failures raised by the request go to showNetworkPopup, while failure
                        // codes reported in the result use showErrorPopup.
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(TacInfoResultVO tacInfoResultVO) {
                        Log.d(TAG, "requestGetRule : onNext");

                        // Both texts keep their initial value when no entry in the list carries
                        // the matching div code.
                        String ruleCont = "";
                        String ruleDetailCont = "";
                        // setResult is called before isSucess is read, the same order each handler
                        // in these presenters follows.
                        tacInfoResultVO.setResult();

                        if(tacInfoResultVO.isSucess()) {
                            for(TacInfoVO tacInfoVO : tacInfoResultVO.getResultData().getTacList()) {
                                // Each match overwrites the earlier one, so if two entries share a
                                // code the last one in the list is shown; entries with any other
                                // code are ignored.
                                if(DataConstants.ResultData.TAC_DIV_CD_SERVICE.equals(tacInfoVO.getTacDivCd())) {
                                    ruleCont = tacInfoVO.getTacCont();
                                } else if(DataConstants.ResultData.TAC_DIV_CD_PRIVACY.equals(tacInfoVO.getTacDivCd())) {
                                    ruleDetailCont = tacInfoVO.getTacCont();
                                }
                            }
                            // Argument order matters: the SERVICE text goes first and the PRIVACY
                            // text second.
                            view().showRule(ruleCont, ruleDetailCont);

                        } else {
                            view().showErrorPopup(tacInfoResultVO.getResultCode(), tacInfoResultVO.getResultMsg());
                        }


                    }
                });
    }

}
