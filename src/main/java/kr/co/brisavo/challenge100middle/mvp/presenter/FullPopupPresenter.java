/*
 * Chooses the web page a full-screen popup shows. setData records the call type, maps it to one of
 * four screen codes, builds a CommonHybridFragment for the matching membership page and hands it
 * to the view. Every fragment receives the same callback, whose onFinish closes the activity
 * through the view.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.CommonHybridFragment;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

public class FullPopupPresenter extends BasePresenter<FullPopupView> {
	@Inject
	NetworkApi networkApi;
	@Inject
	PreferenceUtil preferenceUtil;
	@Inject
	AppUtil appUtil;
	
	Context context;

	/**
	 * One listener instance is shared by every fragment built here, and onVideoFullScreen ignores
	 * its flag.
	 */
	private CommonHybridFragment.OnCallBackListener commonHybridFragmentCallBackListener = new CommonHybridFragment.OnCallBackListener() {
		@Override
		public void onFinish() {
			view().finishActivity();
		}

		@Override
		public void onVideoFullScreen(boolean flag) {

		}
	};

	String callType;

	public String getCallType() {
		return callType;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	@Inject
	public FullPopupPresenter(Context context) {
		this.context = context;
	}

	public void setData(String type, String data) {
		setCallType(type);

		// Any type other than the four listed leaves screenType at -1, which falls through to the
		// default branch below.
		int screenType = -1;
		switch (type) {
			case "MBR_INFO":
				screenType = 0;
				break;
			case "FIND_ID":
				screenType = 1;
				break;
			case "FIND_PW":
				screenType = 2;
				break;
			case "JOIN":
				screenType = 3;
				break;
		}
		
		CommonHybridFragment commonHybridFragment;
		
		switch (screenType) { // 호출 타입에 따라 분기
			case 0: // 회원정보
				// Only this branch adds a user-specific value, which comes from
				// AppUtil.getCryptoUserNo called with MyApplication's united number.
				commonHybridFragment = CommonHybridFragment.getInstance(type, appUtil.getPlatformUrl("https://membership.platform.example/openapi/membership/user/profile.html", appUtil.getCryptoUserNo("CRYPTO_KEY_PLACEHOLDER", MyApplication.getUnitedNo())), commonHybridFragmentCallBackListener);
				break;
			case 1: // ID 찾기
				commonHybridFragment = CommonHybridFragment.getInstance(type, appUtil.getPlatformUrl("https://membership.platform.example/openapi/membership/login/idSearch.html"), commonHybridFragmentCallBackListener);
				break;
			case 2: // PW 찾기
				commonHybridFragment = CommonHybridFragment.getInstance(type, appUtil.getPlatformUrl("https://membership.platform.example/openapi/membership/login/pwReset.html"), commonHybridFragmentCallBackListener);
				break;
			case 3: // 회원가입
				// Sign-up builds its address with AppUtil.getJoinUrl, while the other three
				// branches use getPlatformUrl.
				commonHybridFragment = CommonHybridFragment.getInstance(type, appUtil.getJoinUrl("https://membership.platform.example/openapi/membership/login/choose.html"), commonHybridFragmentCallBackListener);
				break;
			default:
				commonHybridFragment = null;
				break;
		}

		// For an unknown type, the view receives null here.
		view().showContentFragment(commonHybridFragment);
	}
}
