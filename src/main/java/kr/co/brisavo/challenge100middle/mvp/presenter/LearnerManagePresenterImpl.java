/*
 * Backs the learner management screen: a LearnerListAdapter holds the learner slots, and the
 * request methods call NetworkApi for sign-in, learner login, token saving, and listing, adding,
 * editing and deleting learners. init must run first, because adapter and context stay null until
 * it does, and the adapter accessors and the list, sign-in and logout methods dereference one of
 * them. Each network request follows one pattern: run on the io scheduler, bind to the view and
 * its progress indicator, switch to the main thread, call setResult, then branch on isSucess.
 * Failures raised by a request go to showNetworkPopup, except in requestLearnerLogin, which only
 * reports false. Successful logins also write shared state: MyApplication static fields,
 * PreferenceUtil entries under "MBR_INFO_NEW" and "KUCS_AUTHTOKEN", and the user info the
 * application holds.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.BaseNetworkVO;
import kr.co.brisavo.challenge100middle.database.vo.EduEssentialVO;
import kr.co.brisavo.challenge100middle.database.vo.KucsAuthTokenResultVO;
import kr.co.brisavo.challenge100middle.database.vo.LearnerInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.LearnerRequestVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoListResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.SignInReqVO;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LearnerListAdapter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.StringUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LearnerManagePresenterImpl extends BasePresenter<LearnerManageView> {

    private final String TAG = LearnerManagePresenterImpl.class.getSimpleName();


    /**
     * Both injected fields are set by the factory before the instance is returned.
     */
    @Inject PreferenceUtil preferenceUtil;
    @Inject NetworkApi networkApi;

    /**
     * Set by init; requestGetLearnerList and requestLogin cast its application context to
     * MyApplication, and requestLogOut casts it to BaseMvpActivity, so it must be such an
     * activity.
     */
    Context context;
    /**
     * Created once, on the first init call, and kept afterwards; it holds the learner list and the
     * selected position that the accessors below read.
     */
    LearnerListAdapter adapter;

    @Inject
    public LearnerManagePresenterImpl() {
    }

    public void init(Context context) {
        this.context = context;
        // A later init with another context only replaces context; the existing adapter, with its
        // data and selection, is kept.
        if(adapter == null) {
            adapter = new LearnerListAdapter(context);
        }
    }

    /**
     * Replaces the adapter data and asks the view to show it with targetIndex, without any network
     * call.
     */
    public void setLearnerList(List<MbrInfoVO> learnerList, int targetIndex) {
        adapter.setData(learnerList);
        view().showLearnerList(adapter, targetIndex);
    }

    /**
     * The selection lives in the adapter, so getSelectedUserIndex and getMbrOdr read what this
     * sets.
     */
    public void setSelectUser(int index) {
        adapter.setSelectPosition(index);
    }
    public int getSelectedUserIndex() {
        return adapter.getSelectedPosition();
    }
    /**
     * Turns the zero-based selection into a one-based order string, matching how
     * requestGetLearnerList maps mbrOdr to slots: selected index 2 gives "3", a negative index
     * gives "0".
     */
    public String getMbrOdr() {
        String mbrOdr = "0";

        if(getSelectedUserIndex() >= 0) {
            mbrOdr = String.valueOf(getSelectedUserIndex() + 1);
        }

        return mbrOdr;
    }
    /**
     * getData and getItemCount read straight from the adapter and need init to have run.
     */
    public MbrInfoVO getData(int index) {
        return adapter.getData(index);
    }
    public int getItemCount() {
        return adapter.getItemCount();
    }

    // 학습자 로그인 요청
    public void requestLearnerLogin(String mbrNo) {
        // The request carries the member number and Build.SERIAL as the device serial; the same
        // serial is stored below on success.
        LearnerRequestVO learnerRequestVO = new LearnerRequestVO();
        learnerRequestVO.setMbrNo(mbrNo);
        learnerRequestVO.setDevcSno(Build.SERIAL);

        networkApi.login(learnerRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(view().bind())
                .compose(view().injectProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KucsAuthTokenResultVO>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "[requestLearnerLogin]onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "[requestLearnerLogin]onError");
                        // Unlike the other requests, a failure here shows no popup; the view only
                        // hears false.
                        view().setResultLogin(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(KucsAuthTokenResultVO kucsAuthTokenResultVO) {
                        Log.e(TAG, "[requestLearnerLogin]onNext");

                        kucsAuthTokenResultVO.setResult();
                        if(kucsAuthTokenResultVO.isSucess()) {
                            // A success code without result data still counts as a failed login.
                            if(kucsAuthTokenResultVO.getResultData() == null) {
                                view().setResultLogin(false);
                            } else {
                                // 로그인 성공 (token, deviceSN 셋팅)
                                view().initLearnerInfo();
                                // The four values kept here are exactly what requestSaveToken
                                // sends, so that method must only run after this branch has set
                                // MyApplication.eduEssentialVO.
                                MyApplication.eduEssentialVO = new EduEssentialVO(
                                    DataConstants.EduNetworkRequestCode.COMPANY_ID,
                                    kucsAuthTokenResultVO.getResultData().getMbrInfo().getMbrNo(),
                                    kucsAuthTokenResultVO.getResultData().getKucsAuthToken(),
                                    Build.SERIAL
                                );
                                // The token and serial are also kept in their own static fields
                                // alongside eduEssentialVO.
                                MyApplication.kictAuthToken = kucsAuthTokenResultVO.getResultData().getKucsAuthToken();
                                MyApplication.kictDeviceSN = Build.SERIAL;

                                // This overwrites the "MBR_INFO_NEW" entry that requestLogin also
                                // reads and writes, replacing it with the member info from this
                                // response.
                                preferenceUtil.putObjectExtra("MBR_INFO_NEW", kucsAuthTokenResultVO.getResultData().getMbrInfo());
                                preferenceUtil.putStringExtra("KUCS_AUTHTOKEN", kucsAuthTokenResultVO.getResultData().getKucsAuthToken());

                                // setResultLogin(true) comes last, after all state is stored, so
                                // the view can read that state at once.
                                view().setResultLogin(true);
                            }
                        } else {
                            // A failure code shows the popup and also reports false.
                            view().showErrorPopup(kucsAuthTokenResultVO.getResultCode(), kucsAuthTokenResultVO.getResultMsg());
                            view().setResultLogin(false);
                        }
                    }
                });
    }

    // 학습자 토큰 정보 저장
    public void requestSaveToken() {
        // Reads all four values from MyApplication.eduEssentialVO, so requestLearnerLogin must
        // have succeeded first; the endpoint is passed as a full URL rather than a path.
        networkApi.saveToken("https://chs.learning.example/member/login.json",
                MyApplication.eduEssentialVO.getCompanyId(),
                MyApplication.eduEssentialVO.getMbrNo(),
                MyApplication.eduEssentialVO.getMbrTokenNo(),
                MyApplication.eduEssentialVO.getDevcSno() )
            .flatMap(new Func1<Response<ResponseBody>, Observable<BaseNetworkVO>>() {
                @Override
                public Observable<BaseNetworkVO> call(final Response<ResponseBody> responseBodyResponse) {
                    return Observable.create(new Observable.OnSubscribe<BaseNetworkVO>() {
                        @Override
                        public void call(Subscriber<? super BaseNetworkVO> subscriber) {
                            try {
                                // Runs on the thread where the request emits, which is io through
                                // the subscribeOn below; an IOException while reading becomes
                                // onError and ends in showNetworkPopup.
                                String jsonString = responseBodyResponse.body().string();
                                BaseNetworkVO baseNetworkVO = new Gson().fromJson(jsonString, BaseNetworkVO.class);

                                // One item is emitted, then completion.
                                subscriber.onNext(baseNetworkVO);
                                subscriber.onCompleted();
                            } catch (IOException e) {
                                subscriber.onError(e);
                            }
                        }
                    });
                }
            })
            .subscribeOn(Schedulers.io())
            .compose(view().bind())
            .compose(view().injectProgress())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseNetworkVO>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    view().showNetworkPopup(e);
                }

                @Override
                public void onNext(BaseNetworkVO baseNetworkVO) {
                    baseNetworkVO.setResult();
                    // Success and failure both report through setResultLogin; only failure adds
                    // the popup.
                    if(baseNetworkVO.isSucess()) {
                        view().setResultLogin(true);
                    } else {
                        view().setResultLogin(false);
                        view().showErrorPopup(baseNetworkVO.getResultCode(), baseNetworkVO.getResultMsg());
                    }
                }
            });

    }

    // 학습자 조회

    public void requestGetLearnerList(String mbrId, final int targetIndex) {
        // Lists the member's learners and rebuilds both the adapter slots and the application's
        // cached learner list from the answer.
        networkApi.getLearnerList(mbrId, "MID")
                .subscribeOn(Schedulers.io())
                .compose(view().bind())
                .compose(view().injectProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MbrInfoListResultVO>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "[requestGetLearnerList]onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "[requestGetLearnerList]onError");
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(MbrInfoListResultVO mbrInfoListResultVO) {

                        Log.e(TAG, "[requestGetLearnerList]onNext:" + new Gson().toJson(mbrInfoListResultVO));

                        mbrInfoListResultVO.setResult();
                        if(mbrInfoListResultVO.isSucess()) {

                            // tmpList may be null when no learner is registered; the slot loop
                            // checks for that, and it becomes an empty list before the cache step.
                            List<MbrInfoVO> tmpList = mbrInfoListResultVO.getResultData().getMbrInfo();
                            List<MbrInfoVO> learnerList = new ArrayList<>();

                            // Always builds three slots: slot i gets the server entry whose mbrOdr
                            // equals i + 1, otherwise an empty MbrInfoVO. Example: entries with
                            // orders "1" and "3" give [first, empty, third]; an order outside 1..3
                            // lands in no slot, and if two entries share an order the later one
                            // wins.
                            for(int i=0; i<3; i++) {
                                learnerList.add(new MbrInfoVO());
                                if(tmpList != null) {
                                    for (MbrInfoVO vo : tmpList) {
                                        // Each mbrOdr must be a decimal integer string, since
                                        // parseInt throws otherwise.
                                        if (i == Integer.parseInt(vo.getMbrOdr()) - 1) {
                                            learnerList.set(i, vo);
                                        }
                                    }
                                }
                            }
                            // The view shows the slots before the cached learner list below is
                            // reconciled.
                            adapter.setData(learnerList);
                            view().showLearnerList(adapter, targetIndex);

                            // 등록된 학습자가 없으면 빈 목록으로 처리
                            if(tmpList == null) {
                                tmpList = new ArrayList<>();
                            }

                            // Global 에 저장된 로그인 정보 갱신
                            UserInfoVO userInfoVO = ((MyApplication)context.getApplicationContext()).getUserInfo();
                            // The application's cached learners are matched to the server list by
                            // mbrNo in two passes: drop the missing ones, then add the new ones.
                            List<LearnerInfoVO> userLearnerList = userInfoVO.getLearnerInfo();
                            // A null cache becomes an empty list with nothing to remove; otherwise
                            // the loop walks it from the end so remove(i) only shifts entries
                            // already checked.
                            if(userLearnerList == null) {
                                userLearnerList = new ArrayList<>();
                            }
                            else {
                                // 서버에서는 삭제되었지만 앱에는 Cache되어 표시되는 데이터만 삭제
                                for (int i = userLearnerList.size() - 1; i >= 0; i--) {
                                    boolean find = false;
                                    for(MbrInfoVO vo : tmpList) {
                                        if(userLearnerList.get(i).getMbrNo().equals(vo.getMbrNo())) {
                                            find = true;
                                        }
                                    }
                                    if (!find) {
                                        // Cached entries whose mbrNo is absent from the server
                                        // list are removed here.
                                        userLearnerList.remove(i);
                                    }
                                }
                            }
                            // 서버에 추가된 데이터는 앱에도 추가
                            for(MbrInfoVO vo : tmpList) {
                                // Server learners missing from the cache are appended as
                                // LearnerInfoVO built from mbrNo alone. Example: cache [A, B] and
                                // server [B, C] become [B] after the first pass and [B, C] after
                                // this one.
                                boolean find = false;
                                for(LearnerInfoVO learnerInfoVO : userLearnerList) {
                                    if(learnerInfoVO.getMbrNo().equals(vo.getMbrNo())) {
                                        find = true;
                                    }
                                }
                                if(!find) {
                                    userLearnerList.add(new LearnerInfoVO(vo.getMbrNo()));
                                }
                            }
                            // The reconciled list goes back into userInfoVO and is stored with
                            // putUserInfo.
                            userInfoVO.setLearnerInfo(userLearnerList);
                            ((MyApplication) context.getApplicationContext()).putUserInfo(userInfoVO);

                        } else {
                            view().showErrorPopup(mbrInfoListResultVO.getResultCode(), mbrInfoListResultVO.getResultMsg());
                        }
                    }
                });
    }

    // 로그인 요청
    public void requestLogin(String id, String password) {
        SignInReqVO reqVO = new SignInReqVO(id, password, "MID_NEW");

        networkApi.signIn(reqVO)
                .subscribeOn(Schedulers.io())
                .compose(view().bind())
                .compose(view().injectProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MbrInfoResultVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(MbrInfoResultVO resultVO) {
                        resultVO.setResult();
                        if(resultVO.isSucess()){

                            // The stored "MBR_INFO_NEW" entry is kept only when its mbrId equals
                            // the returned user id; if none is stored or it holds another id, a
                            // fresh MbrInfoVO built from the returned id replaces it. Example:
                            // stored "a" and returned "b" gives a new entry for "b".
                            MbrInfoVO newUserInfoVO = preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
                            if(newUserInfoVO == null || (newUserInfoVO != null && !newUserInfoVO.getMbrId().equals(resultVO.getResultData().getMbrInfo().getUserId()))) {
                                newUserInfoVO = new MbrInfoVO(resultVO.getResultData().getMbrInfo().getUserId());
                            }
                            // 로그인 성공 (간단한 사용자 정보 저장)
                            newUserInfoVO.setLoginStatus(true);
                            preferenceUtil.putObjectExtra("MBR_INFO_NEW", newUserInfoVO);

                            // The application's user info is created with "Y" when none exists,
                            // and its email is set to the returned user id before addUserInfo
                            // stores it.
                            UserInfoVO userInfoVO = ((MyApplication) context.getApplicationContext()).getUserInfo();
                            if(userInfoVO == null) {
                                userInfoVO = new UserInfoVO("Y");
                            }
                            userInfoVO.setEmail(resultVO.getResultData().getMbrInfo().getUserId());
                            ((MyApplication) context.getApplicationContext()).addUserInfo(userInfoVO);

                            // onSuccessSignIn fires only after both stores are updated.
                            view().onSuccessSignIn();


                        }else{
                            view().showErrorPopup(resultVO.getResultCode(), resultVO.getResultMsg());
                        }

                    }
                });
    }

    // 로그아웃
    public void requestLogOut() {
        ((BaseMvpActivity)context).logOut();
    }

    /**
     * Selects the first adapter item whose mbrNm equals the given name and returns its index;
     * returns -1 and leaves the selection unchanged when StringUtils.isNullOrEmpty holds for the
     * name, the adapter has no data, or nothing matches. Example: names [x, y, y] and y gives 1.
     */
    public int getPrevLearnerIndex(String mbrNm) {
        int targetIndex = -1;

        // This branch does nothing, so targetIndex stays -1.
        if(StringUtils.isNullOrEmpty(mbrNm) || adapter.getData() == null) {
        } else {
            for(int i=0; i<adapter.getData().size(); i++) {
                if(mbrNm.equals(adapter.getData().get(i).getMbrNm())) {
                    targetIndex = i;
                    setSelectUser(targetIndex);
                    break;
                }
            }
        }

        return targetIndex;
    }

    // 학습자 삭제
    public void requestDelLearner(final String mbrNo) {
        LearnerRequestVO reqVO = new LearnerRequestVO();
        reqVO.setMbrNo(mbrNo);

        networkApi.delLearner(reqVO)
                .subscribeOn(Schedulers.io())
                .compose(view().bind())
                .compose(view().injectProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseNetworkVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(BaseNetworkVO baseNetworkVO) {
                        Log.e(TAG, new Gson().toJson(baseNetworkVO));

                        baseNetworkVO.setResult();
                        if(baseNetworkVO.isSucess()){
                            // mbrNo is passed back so the view knows which learner was deleted; a
                            // failure shows only the popup, with no false callback.
                            view().setResultDeleteLearner(true, mbrNo);
                        } else {
                            view().showErrorPopup(baseNetworkVO.getResultCode(), baseNetworkVO.getResultMsg());
                        }
                    }
                });
    }

    // 학습자 추가
    public void requestAddLearner(String mbrId, String mbrNm, String scy, String mbrOdr) {
        LearnerRequestVO reqVO = new LearnerRequestVO();
        reqVO.setMbrId(mbrId);
        reqVO.setMbrNm(mbrNm);
        reqVO.setScy(scy);
        reqVO.setMbrOdr(mbrOdr);

        networkApi.addLearner(reqVO)
                .subscribeOn(Schedulers.io())
                .compose(view().bind())
                .compose(view().injectProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseNetworkVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(BaseNetworkVO baseNetworkVO) {
                        Log.e(TAG, new Gson().toJson(baseNetworkVO));
                        baseNetworkVO.setResult();
                        String resultCode = baseNetworkVO.getResultCode();
                        if(baseNetworkVO.isSucess()){
                            view().setResultAddLearner(true);
                        } else if(DataConstants.NetworkResultCode.DUPLICATE_NAME.equals(resultCode)) {
                            view().setResultAddLearner(false);
                        } else {
                            view().showErrorPopup(baseNetworkVO.getResultCode(), baseNetworkVO.getResultMsg());
                        }
                    }
                });
    }

    // 학습자 수정

    public void requestModLearner(String userId, String mbrNo, String mbrNm, String scy) {
        LearnerRequestVO reqVO = new LearnerRequestVO();
        reqVO.setMbrId(userId);
        reqVO.setMbrNo(mbrNo);
        reqVO.setMbrNm(mbrNm);
        reqVO.setScy(scy);

        networkApi.modLearner(reqVO)
                .subscribeOn(Schedulers.io())
                .compose(view().bind())
                .compose(view().injectProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseNetworkVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view().showNetworkPopup(e);
                    }

                    @Override
                    public void onNext(BaseNetworkVO baseNetworkVO) {
                        Log.e(TAG, new Gson().toJson(baseNetworkVO));
                        baseNetworkVO.setResult();
                        String resultCode = baseNetworkVO.getResultCode();

                        if(baseNetworkVO.isSucess()){
                            view().setResultModLearner(true);
                        } else if(DataConstants.NetworkResultCode.DUPLICATE_NAME.equals(resultCode)) {
                            view().setResultModLearner(false);
                        } else {
                            view().showErrorPopup(baseNetworkVO.getResultCode(), baseNetworkVO.getResultMsg());
                        }
                    }
                });
    }

}
