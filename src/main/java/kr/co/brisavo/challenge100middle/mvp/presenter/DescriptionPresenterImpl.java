/*
 * Keeps the state of a question-solving screen and exchanges it with the server. requestGetQstInfo
 * fetches a unit's questions off the main thread, stores the unit info and question list, appends
 * show-answer flags and picks the starting question before updating the view. requestSaveMark
 * sends marks and, on success, repeats that fetch. The getters, paging methods and counting
 * methods read the list and index set by a successful fetch; before one, qstnInfo is null.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.database.vo.BaseNetworkVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.SaveMarkRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DescriptionPresenterImpl extends BasePresenter<DescriptionView> {
    private final String TAG = DescriptionPresenterImpl.class.getSimpleName();

	@Inject
	NetworkApi networkApi;

    List<QstWansInfoVO> qstnInfo; // 문제 목록
    UnitInfoVO unitInfo; // 유닛 정보
    /**
     * Set by init; the value "one" makes every new show-answer flag start false.
     */
    String type = "";
    static final String SOLVE_ONE = "one";
    /**
     * Index into qstnInfo of the question on screen; it stays 0 unless a first fetch or a caller
     * moves it.
     */
    int selectedQstnIndex = 0;
    /**
     * Flags read and written by question index; each successful fetch appends one flag per
     * question.
     */
    List<Boolean> showAnswerFlag = new ArrayList<>();

    @Inject
    public DescriptionPresenterImpl() {

    }

    public void init(String type) {
        this.type = type;
    }

    /**
     * 풀이 데이터 요청
     * @param unitMngNo
     * @param lvlCd
     * @param isComplete 완료 여부
     */
    public void requestGetQstInfo(String unitMngNo, final String lvlCd, final boolean isComplete, final boolean isFirst) {
        QstInfoRequestVO requestVO = new QstInfoRequestVO(unitMngNo, lvlCd);

        // Results come back on the main thread, so the subscriber can call the view directly; the
        // view's progress and binding transformers wrap the request.
        networkApi.getQstInfo(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(view().injectProgress())
                .compose(view().bind())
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
                    public void onNext(QstInfoResultVO result) {
                        result.setResult();
                        if (result.isSucess()) {
                            unitInfo = result.getResultData().getUnitInfo();
                            unitInfo.setLvlCd(lvlCd);
                            qstnInfo = unitInfo.getQstWansInfo();

                            for (int i=0; i<qstnInfo.size(); i++) {
                                // A flag starts false when chkQstNo is the string "NULL" or the
                                // mode is "one", and true otherwise; for example, [N, NULL, N] in
                                // another mode appends [true, false, true].
                                if ("NULL".equals(qstnInfo.get(i).getChkQstNo()) || SOLVE_ONE.equals(type)) {
                                    showAnswerFlag.add(false);
                                } else {
									showAnswerFlag.add(true);
                                }
                            }

							if (isFirst) { // 문제 처음진입 문제 찾기
								// Only on a first fetch, the selection moves to the first question
								// marked "NULL": with [N, N, NULL] that is index 2, and if no
								// question is marked, the old index stays.
								for (int i=0; i<qstnInfo.size(); i++) {
									if ("NULL".equals(qstnInfo.get(i).getChkQstNo())) {
										selectedQstnIndex = i;
										break;
									}
								}
							}

                            view().setUnitInfo(StringUtils.convertDateFormat(unitInfo.getMonth(), "MM", "M"), unitInfo.getSbjNm(), unitInfo.getUnitNo(), unitInfo.getUnitNm());
                            view().setQstnInfo(selectedQstnIndex, isComplete);
                        } else {
                            view().showErrorPopup(result.getResultCode(), result.getResultMsg());
                        }
                    }
                });
    }

    public void requestSaveMark(final String unitMngNo, final String lvlCd, final String markData2, final String markData3, final String markData4, final boolean isComplete) {
        SaveMarkRequestVO requestVO = new SaveMarkRequestVO(unitMngNo, lvlCd, markData2, markData3, markData4);

        networkApi.saveMarkMid(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(view().injectProgress())
                .compose(view().bind())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseNetworkVO>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(BaseNetworkVO result) {
                        result.setResult();
                        if (result.isSucess()) {
                            // The refetch passes isFirst false, so updated answer codes arrive
                            // while the selected question stays where it was.
                            requestGetQstInfo(unitMngNo, lvlCd, isComplete, false);
                        } else {
                            view().showErrorPopup(result.getResultCode(), result.getResultMsg());
                        }
                    }
                });
    }

    public int getSelectedQstnIndex() {
        return selectedQstnIndex;
    }

    public void setSelectedQstnIndex(int selectedQstnIndex) {
        this.selectedQstnIndex = selectedQstnIndex;
    }

    public QstWansInfoVO getQstWansInfo(int position) {
        return qstnInfo.get(position);
    }

    public int getQstnCnt() {
        return qstnInfo.size();
    }

    /**
     * qstNo is a zero-based list index; an index past the end of the flag list throws
     * IndexOutOfBoundsException.
     */
    public void setShowAnswer(final int qstNo, final boolean showFlag) {
        showAnswerFlag.set(qstNo, showFlag);
    }

    public boolean getShowAnswer(final int qstNo) {
        return showAnswerFlag.get(qstNo);
    }

    /**
     * 이전 풀이 페이지
     */
    public void movePrevPage() {
        // Callers must only go back from an index above 0, because the index reaches the view
        // without a check; isComplete is always sent as false here.
        selectedQstnIndex--;
        view().setQstnInfo(selectedQstnIndex, false);
    }

    /**
     * 다음 풀이 페이지
     */
    public void moveNextPage() {
        // Callers must stop at getQstnCnt()-1, for the same reason.
        selectedQstnIndex++;
        view().setQstnInfo(selectedQstnIndex, false);
    }

    /**
     * 문항 완료 여부
     * @return 모든 문항 풀이 유무 | 문항 풀이시 true, 아닐시 false
     */
    public boolean isComplete() {
        // Returns false at the first question still marked "NULL"; an empty list gives true.
        for (int i=0; i< qstnInfo.size(); i++) {
            if ("NULL".equals(qstnInfo.get(i).getChkQstNo())) {
                return false;
            }
        }
        return true;
    }

    public String getCorrectCnt() {
        int correctCnt = 0;
        // Counts entries whose chkQstNo is exactly "N"; for example, [N, NULL, N] yields "2".
        for (int i=0; i< qstnInfo.size(); i++) {
            if ("N".equals(qstnInfo.get(i).getChkQstNo())) {
                correctCnt++;
            }
        }
        return "" + correctCnt;
    }
}
