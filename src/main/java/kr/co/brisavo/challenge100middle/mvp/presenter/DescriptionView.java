/*
 * Screen callbacks for DescriptionPresenterImpl: it sends unit header text through setUnitInfo,
 * and the selected question index plus a completion flag through setQstnInfo.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;

public interface DescriptionView extends BaseMvpView {
    void setUnitInfo(final String month, final String sbjNm, final String unitNo, final String unitNm);
    void setQstnInfo(int position, final boolean isComplete);
    void showResultPopup();
}
