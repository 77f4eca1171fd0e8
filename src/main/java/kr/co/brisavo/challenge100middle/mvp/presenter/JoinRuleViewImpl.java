/*
 * View contract for JoinRulePresenter; showRule receives the service and privacy texts.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;

public interface JoinRuleViewImpl extends BaseMvpView {

    void showRule(String ruleCont, String ruleDetailCont);
}
