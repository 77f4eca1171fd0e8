package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.PointAdapter;

/**
 * Point MVPview
 */
public interface PointView extends BaseMvpView
{
    /** 리스트 데이터 설정
     * @param pointAdapter PointAdapter */
    void showPointList(PointAdapter pointAdapter);

    /** 유닛정보 설정
     * @param topUnitCode    String
     * @param topUnitName    String
     * @param subUnitCode    String
     * @param subUnitInfo    String */
    void setUnitInfo(String topUnitCode, String topUnitName, String subUnitCode, String subUnitInfo);
}
