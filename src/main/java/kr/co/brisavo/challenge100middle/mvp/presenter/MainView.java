/*
 * View contract for the main screen. It shows the year, month and unit list, switches to one of
 * four screens when a month cannot be opened, and opens the level-up flow with the fetched
 * questions.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import java.util.List;

import kr.co.brisavo.challenge100middle.database.vo.QstWansInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.UnitInfoAdapter;

public interface MainView extends BaseMvpView {
    void setDateInfo(String year, String month);
    void showUnitInfoList(UnitInfoAdapter adapter);

    void showWinterView();
    void showSummerView();
    void showReadyView();
    void showFinishView();

    void callLevelUpFragment(final String examId, final String lvlCd, final List<QstWansInfoVO> qstList, final String tag);
}
