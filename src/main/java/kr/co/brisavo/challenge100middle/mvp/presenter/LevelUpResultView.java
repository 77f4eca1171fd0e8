/*
 * View contract for the level-up result screen: the presenter hands it either of two list adapters
 * to display, plus the total and correct counts as strings.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultDescAdapter;

public interface LevelUpResultView extends BaseMvpView {
    void showList(LevelUpResultAdapter adapter);
    void showList(LevelUpResultDescAdapter adapter);
    void showResultCnt(String totalCnt, String rightCnt);
}
