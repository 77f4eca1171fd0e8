/*
 * Opens a level-up problem screen for one or more units. Each unit is stamped with the current
 * learner's member number, the app-wide member token and the device serial, and the list is
 * serialized to JSON in a Bundle. A type string picks a solve fragment or a note fragment, and the
 * hosting BaseMvpActivity is asked to show it. The fragment reports back through an inner
 * listener, which shows errors, forwards content events to the application and relays onFinish to
 * whichever listener setCallBackListener last stored.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.brisavo.apps.challenge.leveluplib.fragment.LevelupBaseFragment;
import kr.co.brisavo.apps.challenge.leveluplib.fragment.LevelupNoteFragment;
import kr.co.brisavo.apps.challenge.leveluplib.fragment.LevelupSolveFragment;
import kr.co.brisavo.apps.challenge.leveluplib.interfaces.OnLevelUpFragmentListener;
import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.database.vo.MbrInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoListVO;
import kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

public class LevelUpCommonPresenterImpl extends BasePresenter<LevelUpCommonView> implements DataConstants {

    @Inject
    public LevelUpCommonPresenterImpl() {
        super();
    }

    private final String TAG = LevelUpCommonPresenterImpl.class.getSimpleName();

    @Inject
    NetworkApi networkApi;
    /**
     * Cast to BaseMvpActivity when showing fragments and error popups, so the injected Activity
     * has to be one.
     */
    @Inject
    Activity activity;
    @Inject
    PreferenceUtil preferenceUtil;

    /**
     * Optional outer listener; while it is null, onFinish from the fragment is dropped.
     */
    OnLevelUpFragmentListener callBackListener;

    // 단일 풀이 호출
    public void requestLevelUpFragment(UnitInfoVO unitInfoVO, String levelUpSolveType) {
        // Wraps the single unit in a one-element list, so it takes the same path as the list
        // overload and uses the internal listener.
        ArrayList<UnitInfoVO> unitInfoList = new ArrayList<UnitInfoVO>();
        unitInfoList.add(unitInfoVO);

        this.requestLevelUpFragment(new UnitInfoListVO(unitInfoList), levelUpSolveType, onLevelUpFragmentListener);
    }

    public void requestLevelUpFragment(List<UnitInfoVO> unitInfoList, String levelUpSolveType) {
        // Uses the internal listener, so onFinish reaches callBackListener rather than the caller
        // directly; the three-argument overload lets a caller pass its own listener instead.
        this.requestLevelUpFragment(new UnitInfoListVO(unitInfoList), levelUpSolveType, onLevelUpFragmentListener);
    }

    public void requestLevelUpFragment(UnitInfoListVO mUnitInfoListVO, String levelUpSolveType, OnLevelUpFragmentListener mOnLevelUpFragmentListener) {
        // The unit objects are changed in place, so the caller's UnitInfoVO instances keep the
        // member number, token and serial afterwards.
        for (UnitInfoVO unitInfo : mUnitInfoListVO.getUnitInfoList()) {
            // Read again on every iteration; getMbrNo is called on the result directly, so an
            // entry under MBR_INFO_NEW has to be stored before this runs.
            MbrInfoVO currentLearnerInfo = preferenceUtil.getObjectExtra("MBR_INFO_NEW", MbrInfoVO.class);
            unitInfo.setMbrNo(currentLearnerInfo.getMbrNo());  // get 학습자 정보에서 회원번호 가져와서 넣기.
            unitInfo.setMbrTokenNo(MyApplication.eduEssentialVO.getMbrTokenNo());
            unitInfo.setDevcSno(Build.SERIAL);  // 기기 시리얼 넘버 추가
        }

        Bundle args = new Bundle();
        // The fragment receives the units only as this JSON string under the key unitInfo.
        args.putString("unitInfo", new Gson().toJson(mUnitInfoListVO));
        Log.e(TAG, "requestLevelUpFragment :[" + levelUpSolveType + "] =" + new Gson().toJson(mUnitInfoListVO));

        LevelupBaseFragment levelUpFragment = null;

        // Any other type string leaves the fragment null, so nothing is shown and the call only
        // stamps the units.
        if ("LEVEL_UP_SOLVE_SINGLE".equals(levelUpSolveType)) {
            levelUpFragment = new LevelupSolveFragment();
        }
        else if ("LEVEL_UP_SOLVE_WANS_NOTE".equals(levelUpSolveType)) {
            levelUpFragment = new LevelupNoteFragment();
        }

        if (levelUpFragment != null) {
            levelUpFragment.setLevelUpFragmentListener(mOnLevelUpFragmentListener);
            ((BaseMvpActivity) activity).onCallLevelUpFragment(levelUpFragment, args, levelUpSolveType);
        }

    }

    /**
     * Shared by both short overloads; it looks up the activity each time a callback fires.
     */
    private OnLevelUpFragmentListener onLevelUpFragmentListener = new OnLevelUpFragmentListener() {
        @Override
        public void onError(final String msg) {
            ((BaseMvpActivity) activity).showErrorPopup(msg, "");
        }

        @Override
        public void onFinish() {
            if (callBackListener != null) {
                callBackListener.onFinish();
            }
        }

        @Override
        public void onSendContInfo(String mAction, List<String> mCont) {
            // Sends one event per content string, all under the same action; an empty list sends
            // nothing.
            for (String strCont : mCont) {
                ((MyApplication) activity.getApplicationContext()).sendEvent(mAction, strCont);
            }
        }
    };

    /**
     * Replaces any earlier listener; passing null stops onFinish from being relayed.
     */
    public void setCallBackListener(OnLevelUpFragmentListener listener) {
        this.callBackListener = listener;
    }
}
