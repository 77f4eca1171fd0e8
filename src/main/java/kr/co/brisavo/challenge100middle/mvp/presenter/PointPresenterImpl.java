/*
 * Loads a unit's questions and answers for the point screen and shows them through the injected
 * PointAdapter. The request runs on the I/O scheduler, is bound to the view's progress indicator
 * and lifecycle, and is observed on the main thread. On success, the unit's header fields and the
 * list reach the view; on a failed result, the server's code and message are shown.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.database.vo.QstInfoRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.QstInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.PointAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointPresenterImpl extends BasePresenter<PointView> {

    @Inject NetworkApi networkApi;
    @Inject PointAdapter pointAdapter;

    /**
     * Unit from the last successful response, with its level code overwritten by the requested
     * one. Null until a request succeeds.
     */
    private UnitInfoVO unitInfo;

    @Inject
    public PointPresenterImpl() {
    }

    /**
     * Reads from the adapter, so positions refer to the list set by the last successful request.
     */
    public QstWansInfoVO getAnswerData(int position) {
        return pointAdapter.getData(position);
    }

    public void requestGetQstInfo(String unitMngNo, final String lvlCd) {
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
                            unitInfo = resultVo.getResultData().getUnitInfo();
                            // The level code is copied from the argument onto the unit, so later
                            // readers see the requested code whatever the response carried.
                            unitInfo.setLvlCd(lvlCd);
                            pointAdapter.setData(resultVo.getResultData().getUnitInfo().getQstWansInfo());
                            // The month is shown unpadded, e.g. "03" becomes "3".
                            view().setUnitInfo(StringUtils.convertDateFormat(unitInfo.getMonth(), "MM", "M"), unitInfo.getSbjNm(), unitInfo.getUnitNo(), unitInfo.getUnitNm());

                            view().showPointList(pointAdapter);
                        } else {
                            view().showErrorPopup(resultVo.getResultCode(), resultVo.getResultMsg());
                        }
                    }
                });
    }

}
