/*
 * Decides what a hybrid web screen shows. initData stores the address, then asks the bound view
 * for a no-connection alert when the device is offline, or for a web view of the address when
 * online. When online with a null or empty address, nothing is shown, and getUrl still returns
 * whatever initData last stored.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.CommonUtil;

public class CommonHybridPresenter extends BasePresenter<CommonHybridView> {

    @Inject
    NetworkApi networkApi;
    @Inject
    PreferenceUtil preferenceUtil;

    Context context;

    String url;

    public String getUrl() {
        return url;
    }

    @Inject
    public CommonHybridPresenter(Context context) {
        this.context = context;
    }

    public void initData(String url) {
        this.url = url;

        if (!CommonUtil.isNetworkConnected(context)) {
            view().showNoInternetAlert();
        } else {
            if (!TextUtils.isEmpty(url)) {
                view().showWebView(url);
            }
        }
    }

}
