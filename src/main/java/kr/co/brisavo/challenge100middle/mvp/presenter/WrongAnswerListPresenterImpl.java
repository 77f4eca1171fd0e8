/*
 * Drives the wrong-answer list screen. It asks the network API for a member's wrong-answer notes
 * for a year and month. It keeps only units from the requested semester that have wrong answers
 * and shows them through an injected adapter. Choosing a unit starts a second request, which loads
 * that unit's question answer info onto it and asks the view to open the level-up screen. Both
 * requests run on the IO scheduler, pass through the view's progress and binding transformers, and
 * deliver on the main thread. Network failures show a network popup, and non-success codes show an
 * error popup.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.LevelUpInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.WrongAnswerListAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WrongAnswerListPresenterImpl extends BasePresenter<WrongAnswerListView> {

    @Inject
    Context context;
    @Inject
    NetworkApi networkApi;
    @Inject
    PreferenceUtil preferenceUtil;
    @Inject
    WrongAnswerListAdapter adapter;

    /**
     * Set only on a successful list response. After a failed call it still holds the previous
     * result, or null if no call has succeeded.
     */
    public LevelUpInfoResultVO.ResultData resultData;
    /**
     * The semester field is only stored and returned here; the filter in requestGetWansList uses
     * that method's own parameter instead.
     */
    String semester; //1학기, 2학기
    String sbjCd; //국수

    @Inject
    public WrongAnswerListPresenterImpl() {
    }

    /**
     * Adapter 데이터 셋팅.
     * @param position 포지션
     * @return 데이터
     */
    public UnitInfoVO getData(int position) {
        return adapter.getData(position);
    }

    public void requestGetWansList(String semester, String month) {
        // The member number comes from the application-wide MyApplication.eduEssentialVO. The scy
        // value comes from the MbrInfoVO stored under "MBR_INFO_NEW", and the year from the "year"
        // preference. Only the month comes from the caller.
        MbrInfoVO mbrInfoVO = preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
        LevelUpInfoRequestVO requestVO = new LevelUpInfoRequestVO(
                MyApplication.eduEssentialVO.getMbrNo(), mbrInfoVO.getScy(),
                preferenceUtil.getStringExtra("year"), month);

        networkApi.getQbWansNoteList(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(view().injectProgress())
                .compose(view().bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LevelUpInfoResultVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        WrongAnswerListPresenterImpl.this.view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(LevelUpInfoResultVO resultVO) {
                        resultVO.setResult();
                        // The filtered list starts empty and is handed to the view even when the
                        // result code fails or the server list is null, so every response ends
                        // with a fresh, possibly empty list on screen.
                        List<UnitInfoVO> filterList = new ArrayList<>();
                        if (resultVO.isSucess()) { //성공일 경우.
                            resultData = resultVO.getResultData();
                            if (resultData.getList() != null) {
                                List<UnitInfoVO> dataList = resultVO.getResultData().getList();
                                for (UnitInfoVO data : dataList) {
                                    // Inside the subscriber, semester is the method parameter,
                                    // which shadows the field. Each month is converted from "MM"
                                    // to "M" and parsed. Values up to 6 match semester "1" and
                                    // values above 6 match semester "2". For example, month "07"
                                    // with enoteCnt "3" is kept for semester "2" and dropped for
                                    // semester "1". An enoteCnt of "0" is always dropped, and any
                                    // other semester value keeps nothing.
                                    int mm = Integer.parseInt(StringUtils.convertDateFormat(data.getMonth(), "MM", "M"));
                                    if ("1".equals(semester) && mm <= 6) { //1 학기 필터 적용.
                                        if (Integer.parseInt(data.getEnoteCnt()) > 0) //오답이 있는 경우 리스트에 넣어줌.
                                            filterList.add(data);
                                    } else if ("2".equals(semester) && mm > 6) { //2 학기 필터 적용.
                                        if (Integer.parseInt(data.getEnoteCnt()) > 0) //오답이 있는 경우 리스트에 넣어줌.
                                            filterList.add(data);
                                    }
                                }
                            }
                        } else {
                            view().showErrorPopup(resultVO.getResultCode(), resultVO.getResultMsg());
                        }

                        adapter.setData(filterList);
                        view().showList(adapter);
                    }
                });
    }

    /**
     * 레벨업 출제문제 정보 리스트 가져오기.
     * @param unitInfoVO 유닛 정보
     */
    public void requestGetQstInfo(UnitInfoVO unitInfoVO) {
        // The request is keyed by the unit's management number and level code.
        QstInfoRequestVO requestVO = new QstInfoRequestVO(unitInfoVO.getUnitMngNo(), unitInfoVO.getLvlCd());
        networkApi.getQstInfo(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(view().injectProgress())
                .compose(view().bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QstInfoResultVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        WrongAnswerListPresenterImpl.this.view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(QstInfoResultVO resultVO) {
                        resultVO.setResult();
                        if (resultVO.isSucess()) { //성공일 경우.
                            List<QstWansInfoVO> qstInfo = resultVO.getResultData().getUnitInfo().getQstWansInfo();
                            // Mutates the caller's UnitInfoVO in place by attaching the question
                            // answer list, then passes that same object to the view. On failure
                            // the unit is left unchanged.
                            unitInfoVO.setQstWansInfo(qstInfo);

                            view().callLevelUpFragment(unitInfoVO);
                        } else {
                            view().showErrorPopup(resultVO.getResultCode(), resultVO.getResultMsg());
                        }
                    }
                });
    }

    public String getSbjCd() {
        return sbjCd;
    }

    public void setSbjCd(String sbjCd) {
        this.sbjCd = sbjCd;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public LevelUpInfoResultVO.ResultData getResultData() {
        return resultData;
    }
}
