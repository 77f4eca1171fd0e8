/*
 * Drives the main screen: it loads the year's month-open schedule, decides whether a chosen month
 * may be opened, loads that month's units into an injected adapter, and fetches a unit's questions
 * before handing them to the level-up screen. Each network call runs on the I/O scheduler, is tied
 * to the view's lifecycle and progress indicator through the view's transformers, and delivers its
 * result on the Android main thread. requestGetMonthOpenInfo fills monthInfoList, which
 * isValidOpenMonth later reads, so for ordinary learners the schedule must load before any month
 * can pass the open check. Unit lookups and selection state are delegated to the injected
 * UnitInfoAdapter.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.database.vo.MainInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MonthOpenInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoListVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.UnitInfoAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenterImpl extends BasePresenter<MainView> {

    @Inject Context context;
    @Inject NetworkApi networkApi;
    @Inject PreferenceUtil preferenceUtil;
    @Inject UnitInfoAdapter unitInfoAdapter;

    /**
     * Year and month behind the last schedule request, taken from preferences or from the current
     * date. onNext reports them to the view.
     */
    private String year;
    private String month;
    /**
     * Schedule loaded by requestGetMonthOpenInfo. The list object is kept and refilled in place,
     * so the reference returned by getMonthInfoList stays current.
     */
    private List<MonthOpenInfoVO> monthInfoList = new ArrayList<>();

    @Inject
    public MainPresenterImpl() {
    }

    public void requestGetMonthOpenInfo() {

        year = getYear();
        month = getMonth();

        // Stored preference values are used when both are present. If either is null or empty,
        // both are replaced by the current year and month, split from one string at the slash.
        if(StringUtils.isNullOrEmpty(year) || StringUtils.isNullOrEmpty(month)) {
            String crtYm[] = StringUtils.getCrtYM().split("/");
            year = crtYm[0];
            month = crtYm[1];
        }

        // Only the year goes into the request. The month is used solely for the setDateInfo call
        // after a successful response.
        MonthOpenInfoRequestVO vo = new MonthOpenInfoRequestVO(year);
        Observable<MonthOpenInfoResultVO> observable = networkApi.getMonthOpenInfo(vo);

        observable.subscribeOn(Schedulers.io())
                .compose(view().<MonthOpenInfoResultVO>bind())
                .compose(view().injectProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MonthOpenInfoResultVO>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(MonthOpenInfoResultVO vo) {
                        // setResult is called before the success flag is read. On failure the
                        // server's result code and message are shown instead.
                        vo.setResult();

                        if(vo.isSucess()) {
                            // Old entries are replaced, not appended, so repeated calls do not
                            // duplicate months.
                            if(monthInfoList.size() > 0) monthInfoList.clear();
                            monthInfoList.addAll(vo.getResultData().getMonthOpenInfo());

                            view().setDateInfo(year, month);

                        } else {
                            view().showErrorPopup(vo.getResultCode(), vo.getResultMsg());
                        }
                    }
                });
    }

    public List<MonthOpenInfoVO> getMonthInfoList() {
        return monthInfoList;
    }

    public String getYear() {
        return preferenceUtil.getStringExtra("year");
    }

    public String getMonth() {
        return preferenceUtil.getStringExtra("month");
    }

    public UnitInfoVO getUnitInfo(int position) {
        return unitInfoAdapter.getData(position);
    }

    public int getUnitCount() {
        return unitInfoAdapter.getItemCount();
    }

    public void setSelectPosition(int position) {
        unitInfoAdapter.setSelectPosition(position);
    }

    public int getSelectPosition() {
        return unitInfoAdapter.getSelectPosition();
    }

    /**
     * Returns true only when the month may be opened, and every false path first switches the view
     * to an explanatory screen. Months 1 and 2 show the finish view for graduated members and the
     * winter view otherwise; 7 and 8 show the summer view. Test learners pass any other month, and
     * everyone else passes only once that month's open date has been reached. The month is
     * expected unpadded, like "3".
     */
    public boolean isValidOpenMonth(String month) {
        if("1".equals(month) || "2".equals(month)) {
            MbrInfoVO mbrInfo = preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);

            if(isGraduatedStudent(mbrInfo)) view().showFinishView();
            else view().showWinterView();

            return false;
        } else if("7".equals(month) || "8".equals(month)) {
            view().showSummerView();
            return false;
        }

        // Checked only after the fixed holiday months, so test learners still get the winter,
        // summer and finish screens.
        MyApplication application = (MyApplication) context.getApplicationContext();

        if(application.isTestLearner()) return true;

        // Converted to two digits, e.g. "3" to "03", before it is compared with each schedule
        // entry's month.
        String convertMonth = StringUtils.convertDateFormat(month, "M", "MM");
         for(MonthOpenInfoVO vo : monthInfoList) {
             if(convertMonth.equals(vo.getMonth())) {
                 // Both sides are parsed at day precision from yyyyMMdd, so time of day is ignored
                 // and a month counts as open on its open date itself.
                 long openDt = StringUtils.getMillisFromDate("yyyyMMdd", vo.getOpenDt());
                 long crtDt = StringUtils.getTodayMillis("yyyyMMdd");

                 if(crtDt >= openDt) return true;
             }
         }

         // Reached when no entry matches the month or the matching open date lies in the future,
         // including when the schedule has not loaded yet and the list is empty.
         view().showReadyView();

        return false;
    }

    /**
     * The month is padded to two digits before the request. A non-empty unit list is also saved
     * under MAIN_UNIT_INFO in preferences. A null or empty list is still set on the adapter and
     * shown, but the saved copy is left as it was.
     */
    public void requestGetMainInfo(String year, String month) {
        String convertMonth = StringUtils.convertDateFormat(month, "M", "MM");
        MainInfoRequestVO vo = new MainInfoRequestVO(year, convertMonth);
        Observable<UnitInfoResultVO> observable = networkApi.getMainInfo(vo);

        observable.subscribeOn(Schedulers.io())
                .compose(view().<UnitInfoResultVO>injectProgress())
                .compose(view().<UnitInfoResultVO>bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UnitInfoResultVO>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(UnitInfoResultVO resultVo) {
                        resultVo.setResult();

                        if(resultVo.isSucess()) {
                            if(resultVo.getResultData().getUnitInfo() != null && resultVo.getResultData().getUnitInfo().size() > 0) {
                                List<UnitInfoVO> unitInfoList = resultVo.getResultData().getUnitInfo();

                                preferenceUtil.putObjectExtra("MAIN_UNIT_INFO", new UnitInfoListVO(unitInfoList));

                                unitInfoAdapter.setData(unitInfoList);
                                view().showUnitInfoList(unitInfoAdapter);
                            } else {
                                unitInfoAdapter.setData(resultVo.getResultData().getUnitInfo());
                                view().showUnitInfoList(unitInfoAdapter);
                            }
                        } else {
                            view().showErrorPopup(resultVo.getResultCode(), resultVo.getResultMsg());
                        }
                    }
                });
    }

    /**
     * Overload that forwards an empty tag.
     */
    public void requestGetQstInfo(final String unitMngNo, final String lvlCd, final String examId) {
        requestGetQstInfo(unitMngNo, lvlCd, examId, "");
    }

    /**
     * Only the unit management number and level code go into the request. examId and tag are
     * passed unchanged to callLevelUpFragment along with the question list.
     */
    public void requestGetQstInfo(final String unitMngNo, final String lvlCd, final String examId, final String tag) {
        QstInfoRequestVO vo = new QstInfoRequestVO(unitMngNo, lvlCd);
        Observable<QstInfoResultVO> observable = networkApi.getQstInfo(vo);

        observable.subscribeOn(Schedulers.io())
                .compose(view().<QstInfoResultVO>injectProgress())
                .compose(view().<QstInfoResultVO>bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QstInfoResultVO>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(QstInfoResultVO resultVo) {
                        resultVo.setResult();

                        if(resultVo.isSucess()) {
                            // The question list is read from the unit info nested in the result
                            // data. lvlCd is also forwarded from the argument, not from the
                            // response.
                            List<QstWansInfoVO> qstList = resultVo.getResultData().getUnitInfo().getQstWansInfo();
                            view().callLevelUpFragment(examId, lvlCd, qstList, tag);
                        } else {
                            view().showErrorPopup(resultVo.getResultCode(), resultVo.getResultMsg());
                        }
                    }
                });
    }

    /**
     * Returns false for a null member, so when no MBR_INFO_NEW object is saved, isValidOpenMonth
     * falls through to the winter view.
     */
    public boolean isGraduatedStudent(MbrInfoVO mbrInfoVo) {
        // 23: 졸업
        if(mbrInfoVo != null) {
            return "23".equals(mbrInfoVo.getScy());
        }
        return false;
    }

}
