/*
 * Drives the study-status screen. It reads the chosen year and month from preferences and asks the
 * network API for that year's monthly open info. It then asks for one member's unit info and
 * pushes the result into an injected list adapter and the view. Both requests run on the IO
 * scheduler, pass through the view's progress and binding transformers, and deliver on the main
 * thread. A failed call shows a network popup, and a non-success result code shows an error popup
 * with the server's code and message. init must run before requestGetMonthOpenInfo, because that
 * request is built from the year field.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.MainInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.StudyStatusListAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyStatusPresenterImpl extends BasePresenter<StudyStatusView> {

    @Inject
    Context context;
    @Inject
    NetworkApi networkApi;
    @Inject
    PreferenceUtil preferenceUtil;
    @Inject
    StudyStatusListAdapter adapter;

    /**
     * year and month are filled by init and echoed back to the view after a successful month
     * request; sbjCd is only stored and returned here and takes no part in either request.
     */
    private String year; //연
    private String month; //월
    private String sbjCd; //과목 코드
    /**
     * Each successful month request appends to this list and nothing here clears it, so
     * getMonthInfoList returns every batch this instance has received.
     */
    private List<MonthOpenInfoVO> monthInfoList = new ArrayList<>();

    @Inject
    public StudyStatusPresenterImpl() {
    }

    /**
     * 변수 세팅.
     */
    public void init() {
        // Must run before requestGetMonthOpenInfo, which builds its request from year alone; month
        // is only passed back to the view through setDateInfo.
        year = preferenceUtil.getStringExtra("year");
        month = preferenceUtil.getStringExtra("month");
    }

    /**
     * Adapter 데이터 셋팅.
     * @param position 포지션
     * @return 데이터
     */
    public UnitInfoVO getData(int position) {
        // The position indexes the unit list that requestGetMainInfo last handed to the adapter.
        return adapter.getData(position);
    }

    /**
     * 수강현황 초기 화면에서 필요한 데이터 얻는 함수.
     */
    public void requestGetMonthOpenInfo() {
        setYear(year);
        setMonth(month);
        //1. 월에 대한 수강 현황 가져오기.
        MonthOpenInfoRequestVO requestVO = new MonthOpenInfoRequestVO(year);

        networkApi.getMonthOpenInfo(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(view().injectProgress())
                .compose(view().bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MonthOpenInfoResultVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        StudyStatusPresenterImpl.this.view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(MonthOpenInfoResultVO resultVO) {
                        // setResult is called before isSucess, the result code or the message are
                        // read; every response handler in this presenter keeps that order.
                        resultVO.setResult();
                        if (resultVO.isSucess()) { //성공일 경우.
                            // Appends the server's month entries first, then tells the view which
                            // year and month are current.
                            monthInfoList.addAll(resultVO.getResultData().getMonthOpenInfo());

                            view().setDateInfo(year, String.valueOf(month));
                        } else {
                            view().showErrorPopup(resultVO.getResultCode(), resultVO.getResultMsg());
                        }
                    }
                });
    }

    /**
     * 수강현황 가져오기 (후)
     * @param mbrNo 회원번호
     * @param month 월
     * @param year 년
     */
    public void requestGetMainInfo(String mbrNo, String month, String year) {
        // Reformats the caller's month from pattern "M" to pattern "MM" before building the
        // request; this parameter shadows the month field, which stays untouched.
        String month_ = StringUtils.convertDateFormat(month, "M", "MM");

        MainInfoRequestVO requestVO = new MainInfoRequestVO(mbrNo, month_, year);

        networkApi.getMainInfo(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(view().injectProgress())
                .compose(view().bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UnitInfoResultVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        StudyStatusPresenterImpl.this.view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(UnitInfoResultVO resultVO) {
                        resultVO.setResult();
                        if (resultVO.isSucess()) { //성공일 경우.
                            List<UnitInfoVO> unitInfoList = resultVO.getResultData().getUnitInfo();
                            for (UnitInfoVO unitInfoVO : unitInfoList) {
                                // One unit with fewer than five mark entries rejects the whole
                                // response. The view gets an ERROR_OTHER popup with an empty
                                // message, and the adapter keeps its old data. For mark counts 5,
                                // 5, 3, the third unit stops the loop. An empty unit list passes
                                // the check and shows an empty list.
                                if (unitInfoVO.getUnitMarkInfo().size() < 5) { //마크 개수가 5개가 안될 경우.
                                    view().showErrorPopup(DataConstants.NetworkResultCode.ERROR_OTHER, "");
                                    return;
                                }
                            }

                            // The adapter is filled only after every unit passed the mark check,
                            // and is then handed to the view to display.
                            adapter.setData(unitInfoList);
                            view().showUnitInfoList(adapter);

                        } else {
                            view().showErrorPopup(resultVO.getResultCode(), resultVO.getResultMsg());
                        }
                    }
                });
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getSbjCd() {
        return sbjCd;
    }

    public void setSbjCd(String sbjCd) {
        this.sbjCd = sbjCd;
    }

    public List<MonthOpenInfoVO> getMonthInfoList() {
        return monthInfoList;
    }

}
