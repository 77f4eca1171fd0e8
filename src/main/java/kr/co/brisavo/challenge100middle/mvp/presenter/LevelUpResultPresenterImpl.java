/*
 * Loads and shows scoring results for a level-up unit and answers video URL lookups for its
 * questions. init must run first, because every request reads markResultData. In edu mode, the
 * score-result request fills eduAdapter and, on success, chains requestQstInfo to cache the
 * question list that getVideoPath reads. Otherwise, a question-info request at a fixed level code
 * fills descAdapter, which getVideoPath reads instead. Each network call runs on an io thread, is
 * wrapped by the view's progress and bind transformers, and delivers its results on the main
 * thread.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpMarkInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpMarkInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultDescAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LevelUpResultPresenterImpl extends BasePresenter<LevelUpResultView> {
    @Inject
    public LevelUpResultPresenterImpl() {
        super();
    }

    @Inject
    Context context;
    @Inject
    NetworkApi networkApi;
    @Inject
    PreferenceUtil preferenceUtil;

    @Inject
    LevelUpResultAdapter eduAdapter;
    @Inject
    LevelUpResultDescAdapter descAdapter;

    /**
     * The unit being reported on; only init sets it.
     */
    UnitInfoVO markResultData;
    /**
     * getVideoPath branches on this field, whereas requestGetLevelUpResultList branches on its own
     * argument; each list getVideoPath reads is filled only by the matching request.
     */
    boolean isEdu = false;

    public void init(UnitInfoVO mResultData, boolean isEdu) {
        this.markResultData = mResultData;
        this.isEdu = isEdu;
    }

    public UnitInfoVO getMarkResultData() {
        return markResultData;
    }

    /**
     * Picks the request by its argument, not by the isEdu field. On both paths setResult is called
     * before isSucess; a false flag shows the server error popup with its code and message, and a
     * transport failure shows the network popup.
     */
    public void requestGetLevelUpResultList(boolean isEdu) {

        // 풀이직후, 풀이등록 결과 리스트 가져오기
        if(isEdu){
            // 풀이정보 요청하는곳.
            MbrInfoVO currentLearnerInfo = preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

            // The request combines the app-wide member number, the current learner's scy from
            // MBR_INFO_NEW, the stored year string, and the solved unit's marked exam id and unit
            // number.
            LevelUpMarkInfoRequestVO mRectMarkInfoRequestVO = new LevelUpMarkInfoRequestVO(
                    MyApplication.eduEssentialVO.getMbrNo(),
                    currentLearnerInfo.getScy(),
                    preferenceUtil.getStringExtra("year"),
                    markResultData.getMarkedExamId(),
                    markResultData.getUnitMngNo());

            // subscribeOn puts the request on an io thread, and observeOn moves the callbacks to
            // the main thread so they can touch views.
            networkApi.getQbScoreResult(mRectMarkInfoRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(view().injectProgress())
                .compose(view().<LevelUpMarkInfoResultVO>bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LevelUpMarkInfoResultVO>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(LevelUpMarkInfoResultVO mRectMarkInfoResultVO) {
                        mRectMarkInfoResultVO.setResult();

                        if (mRectMarkInfoResultVO.isSucess()) {
                            // Counts come from the first list entry only; an empty list shows 0 of
                            // 0 but still gives the empty list to the adapter and goes on.
                            if (mRectMarkInfoResultVO.getResultData().getList().size() > 0) {
                                view().showResultCnt(mRectMarkInfoResultVO.getResultData().getList().get(0).getRightCnt(), mRectMarkInfoResultVO.getResultData().getList().get(0).getProblemCnt());
                            } else {
                                view().showResultCnt("0", "0");
                            }

                            // The adapter is filled before it is shown, and requestQstInfo is
                            // chained only after a successful result, so qstnInfo stays null after
                            // a failed one.
                            eduAdapter.setData(mRectMarkInfoResultVO.getResultData().getList());

                            // adapter 설정해주기
                            view().showList(eduAdapter);

                            // 풀이직후에  결과 보여지고 난다음 문제정보 가져오기위해 호출.
                            requestQstInfo();

                        } else {
                            view().showErrorPopup(mRectMarkInfoResultVO.getResultCode(), mRectMarkInfoResultVO.getResultMsg());
                        }
                    }
                });
            }

            // 채점결과 조회 API 호출
            else {
                // Uses the fixed level code LVLCD_5, not the unit's own lvlCd that requestQstInfo
                // sends.
                QstInfoRequestVO mQstInfoRequestVO = new QstInfoRequestVO(markResultData.getUnitMngNo(), DataConstants.RequestData.LVLCD_5);

                networkApi.getQstInfo(mQstInfoRequestVO)
                    .subscribeOn(Schedulers.io())
                    .compose(view().injectProgress())
                    .compose(view().<QstInfoResultVO>bind())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<QstInfoResultVO>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            view().showNetworkPopup(e);
                        }

                        @Override
                        public void onNext(QstInfoResultVO mQstInfoResultVO) {
                            mQstInfoResultVO.setResult();

                            if (mQstInfoResultVO.isSucess()) {
                                // Empty strings, not "0", are shown when the answer list is empty.
                                String rightCnt = "";
                                String qstCnt = "";

                                // Counts are read from the first answer entry, while the whole
                                // list becomes descAdapter's data.
                                if (mQstInfoResultVO.getResultData().getUnitInfo().getQstWansInfo().size() > 0) {
                                    qstCnt = mQstInfoResultVO.getResultData().getUnitInfo().getQstWansInfo().get(0).getQstCnt();
                                    rightCnt = mQstInfoResultVO.getResultData().getUnitInfo().getQstWansInfo().get(0).getRightCnt();
                                }

                                view().showResultCnt(rightCnt, qstCnt);

                                descAdapter.setData(mQstInfoResultVO.getResultData().getUnitInfo().getQstWansInfo());

                                // adapter 설정해주기
                                view().showList(descAdapter);

                            } else {
                                view().showErrorPopup(mQstInfoResultVO.getResultCode(), mQstInfoResultVO.getResultMsg());
                            }
                        }
                    });
            }
    }

    /**
     * Answer info cached for edu mode; it is null until requestQstInfo succeeds and is replaced by
     * each later success.
     */
    List<QstWansInfoVO> qstnInfo;

    // 문제정보 가져오기[동영상 API 요청용]
    public void requestQstInfo() {
        // Sends the unit's own lvlCd. Success only caches the list and shows nothing; a failed
        // response shows the error popup and keeps any earlier cache.
        QstInfoRequestVO mQstInfoRequestVO = new QstInfoRequestVO(markResultData.getUnitMngNo(), markResultData.getLvlCd());

        networkApi.getQstInfo(mQstInfoRequestVO)
            .subscribeOn(Schedulers.io())
            .compose(view().injectProgress())
            .compose(view().<QstInfoResultVO>bind())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<QstInfoResultVO>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    view().showNetworkPopup(e);
                }

                @Override
                public void onNext(QstInfoResultVO mQstInfoResultVO) {
                    mQstInfoResultVO.setResult();
                    if (mQstInfoResultVO.isSucess()) {
                        qstnInfo = mQstInfoResultVO.getResultData().getUnitInfo().getQstWansInfo();
                    } else {
                        view().showErrorPopup(mQstInfoResultVO.getResultCode(), mQstInfoResultVO.getResultMsg());
                    }
                }
            });
    }

    // 문제번호에 따라 동영상페치 주소 얻기위한 함수
    public String getVideoPath(int questionNo) {

        // 채점과 연동된 등록
        if (isEdu) {

            // Null until requestQstInfo has succeeded. questionNo is a zero-based index: with 10
            // entries, 0 to 9 return a URL and 10 returns null.
            if (qstnInfo != null && qstnInfo.size() - 1 >= questionNo) {
                return qstnInfo.get(questionNo).getMimgUrl();
            } else {
                return null;
            }
        }

        // 채점결과 조회 API 호출 했을시
        else {
            // Passes when questionNo is at most getItemRealCount: with 10 items, 10 passes and 11
            // returns null. questionNo goes to getData unchanged.
            if (descAdapter.getItemRealCount() - 1 >= questionNo - 1) {
                return descAdapter.getData(questionNo).getMimgUrl();
            } else {
                return null;
            }
        }
    }

    /**
     * markResultData is dereferenced directly, so init has to have run.
     */
    public String getUnitMngNo() {
        return markResultData.getUnitMngNo();
    }
}
