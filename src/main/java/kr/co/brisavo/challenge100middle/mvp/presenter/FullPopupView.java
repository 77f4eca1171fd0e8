/*
 * Callbacks FullPopupPresenter uses to show the chosen fragment, which is null for an unknown call
 * type, and to close the screen.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;

public interface FullPopupView extends BaseMvpView {
    void showContentFragment(BaseMvpFragment fragment);
    void finishActivity();
}
