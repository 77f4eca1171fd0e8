/*
 * Callbacks a learner-management screen implements, so its presenter can hand over the learner
 * list adapter with a selected position and report whether add, modify, delete and login requests
 * succeeded.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LearnerListAdapter;

public interface LearnerManageView extends BaseMvpView {
    void initLearnerInfo();

    void showLearnerList(LearnerListAdapter adapter, int selectedPosition);

    void setResultAddLearner(boolean isSuccess);

    void setResultModLearner(boolean isSuccess);

    void setResultDeleteLearner(boolean isSuccess, String mbrNo);

    void setResultLogin(boolean isSuccess);

    void onSuccessSignIn();
}
