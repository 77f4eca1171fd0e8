package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.StudyStatusListAdapter;

/**
 * 수강현황 View.
 */
public interface StudyStatusView extends BaseMvpView {

    /**
     * Receives year and month exactly as the presenter stores them, and only after the month open
     * info loads successfully.
     */
    void setDateInfo(String year, String month);

    /**
     * Unit 정보 리스트 리스트 보여주기.
     * @param adapter 유닛정보 리스트.
     */
    void showUnitInfoList(StudyStatusListAdapter adapter);
}
