/*
 * Holds no view logic of its own: after a login succeeds it waits two seconds and then tells the
 * listener set by setListener to enter the main screen. The timer passes through the base class's
 * bind() transformer, and observeOn delivers its single tick on the Android main thread.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FakeFragment extends BaseMvpFragment {


    private IntroActivity.OnViewPagerListener onViewPagerListener;

    private long startDownloadMillis = 0;


    @Override
    protected String getFragmentTag() {
        return "FAKE";
    }

    /**
     * Returns a new instance whose arguments map arg to an empty string.
     */
    public static FakeFragment getInstance(String title) {
        FakeFragment fragment = new FakeFragment();
        Bundle args = new Bundle();
        args.putString("arg", "");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onNext calls this listener directly, so it must be set before the timer fires two seconds
     * after onSuccessLogin.
     */
    public void setListener(IntroActivity.OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }


    public void onSuccessLogin() {

        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .compose(bind())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    // Completion and errors are ignored; only the single onNext tick acts.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long l) {
                        onViewPagerListener.enterToMain();
                    }
                });

    }



}
