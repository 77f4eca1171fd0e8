/*
 * Drives the settings screen's three server calls: fetching the newest app version, logging out
 * and leaving. Each request runs its NetworkApi call on the io scheduler, passes it through the
 * view's progress and bind transformers, and delivers the result on the main thread to an inline
 * Subscriber. A transport error goes to showNetworkPopup. A response first goes through setResult,
 * then isSucess picks between a success callback on the view and showErrorPopup with the server's
 * code and message. A view must be attached when a request starts, because view() is called while
 * the chain is built.
 */
package kr.co.brisavo.challenge100middle.mvp.presenter;

import android.content.Context;

import javax.inject.Inject;

import kr.co.brisavo.challenge100middle.database.vo.ApkMngInfoResultVO;
import kr.co.brisavo.challenge100middle.database.vo.ApkMngInfoVO;
import kr.co.brisavo.challenge100middle.database.vo.BaseNetworkVO;
import kr.co.brisavo.challenge100middle.mvp.base.BasePresenter;
import kr.co.brisavo.challenge100middle.network.NetworkApi;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPresenterImpl extends BasePresenter<SettingView>
{
    /**
     * Both fields are set after construction by the members injector or the factory and stay null
     * until then; context is not read by any method here.
     */
    @Inject Context            context;
    @Inject NetworkApi         networkApi;

    /**
     * Empty constructor so Dagger can build the presenter; nothing happens until a request method
     * is called.
     */
    @Inject
    public SettingPresenterImpl ()
    {

    }

    /**
     * 초기화 */
    public void init(){}

    /**
     * 최신버전 요청 */
    public void requestGetApkVersion()
    {
        // The literal "MID" is passed unchanged to getApkLastVer, the same argument the splash
        // presenter uses; here progress is composed before bind.
        networkApi.getApkLastVer("MID")
                  .subscribeOn (Schedulers.io ())
                  .compose (view().injectProgress())
                  .compose (view().bind())
                  .observeOn (AndroidSchedulers.mainThread ())
                  .subscribe (new Subscriber<ApkMngInfoResultVO>()
                  {
                      @Override public void onCompleted(){}

                      @Override public void onError (Throwable e)
                      {
                          e.printStackTrace ();
                          view().showNetworkPopup(e);
                      }

                      @Override public void onNext (ApkMngInfoResultVO vo)
                      {
                          vo.setResult();
                          if (vo.isSucess())
                          {
                              ApkMngInfoVO apkMngInfo = vo.getResultData().getApkMngInfo();
                              // Only the version name and code strings are passed on, unparsed;
                              // unlike the splash check, no comparison with the installed version
                              // happens here.
                              view().showNewestVersion(apkMngInfo.getVerNm(), apkMngInfo.getVerCd());
                          }
                          else
                          {
                              view().showErrorPopup(vo.getResultCode(), vo.getResultMsg());
                          }
                      }
                  });
    }

    /**
     * 로그아웃 요청 */
    public void requestLogout()
    {
        networkApi.logout()
                  .subscribeOn (Schedulers.io ())
                  .compose (view().injectProgress())
                  .compose (view().bind())
                  .observeOn (AndroidSchedulers.mainThread ())
                  .subscribe (new Subscriber<BaseNetworkVO>()
                  {
                      @Override public void onCompleted(){}

                      @Override public void onError (Throwable e)
                      {
                          e.printStackTrace ();
                          view().showNetworkPopup(e);
                      }

                      @Override public void onNext (BaseNetworkVO vo)
                      {
                          vo.setResult();
                          if (vo.isSucess())
                          {
                              // Success is always reported as true; a failed response never
                              // reaches setSuccessLogout and goes through showErrorPopup instead.
                              view().setSuccessLogout(true);
                          }
                          else
                          {
                              view().showErrorPopup(vo.getResultCode(), vo.getResultMsg());
                          }
                      }
                  });
    }

    /**
     * 탈퇴 요청 */
    public void requestLeave()
    {
        networkApi.leave()
                  .subscribeOn (Schedulers.io ())
                  .compose (view().injectProgress())
                  .compose (view().bind())
                  .observeOn (AndroidSchedulers.mainThread ())
                  .subscribe (new Subscriber<BaseNetworkVO>()
                  {
                      @Override public void onCompleted(){}

                      @Override public void onError (Throwable e)
                      {
                          e.printStackTrace ();
                          view().showNetworkPopup(e);
                      }

                      @Override public void onNext (BaseNetworkVO vo)
                      {
                          vo.setResult();
                          if (vo.isSucess())
                          {
                              // As with logout, a failed response takes the error popup path
                              // rather than calling setSuccessLeave with false.
                              view().setSuccessLeave(true);
                          }
                          else
                          {
                              view().showErrorPopup(vo.getResultCode(), vo.getResultMsg());
                          }
                      }
                  });
    }
}
