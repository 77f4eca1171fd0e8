/*
 * Empty view contract for the level-up presenter; it adds nothing to BaseMvpView.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;

public interface LevelUpCommonView extends BaseMvpView {
}
