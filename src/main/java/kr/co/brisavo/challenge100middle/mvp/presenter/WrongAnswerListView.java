/*
 * Screen contract for the wrong-answer list: the presenter gives it the filled adapter to display
 * and the unit whose level-up screen should open.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.WrongAnswerListAdapter;

public interface WrongAnswerListView extends BaseMvpView {

    void callLevelUpFragment(UnitInfoVO unitInfoVO);

    /**
     * 오답문제 리스트 보여주기.
     * @param adapter 어댑터
     */
    void showList(WrongAnswerListAdapter adapter);
}
