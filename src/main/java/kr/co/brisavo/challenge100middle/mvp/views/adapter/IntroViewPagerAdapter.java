/*
 * Supplies the two intro pages to a pager, a login page at position 0 and a second page at
 * position 1, and keeps a reference to each so the activity can forward calls to it.
 * checkAutoLogin and onSuccessLogin pass straight through once their page exists. Until then, each
 * one schedules itself again after 100 ms on the main thread, chained through the activity's
 * bind() transformer. getItem and instantiateItem both record the page and give it the listener,
 * so setListener has to be called before the pager creates any page.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.concurrent.TimeUnit;

import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.FakeFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LoginFragment;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntroViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    /**
     * Listener handed to each page; getItem also calls its onPageSelected, so it must be set
     * before the first page is built or that call fails on null.
     */
    private IntroActivity.OnViewPagerListener onViewPagerListener;
    LoginFragment loginFragment;
    FakeFragment fakeFragment;

    public IntroViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void setListener(IntroActivity.OnViewPagerListener onViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener;
    }

    /**
     * Forwards to the login page. If that page does not exist yet, this method waits 100 ms and
     * calls itself again, repeating until the page appears or the activity's bind() transformer
     * ends the chain.
     */
    public void checkAutoLogin() {
        if(null != loginFragment) {
            loginFragment.checkAutoLogin();
        } else {
            // The cast requires the context given to the constructor to be an IntroActivity.
            // observeOn moves the retry onto the main thread, where the fragment is touched.
            Observable.just(true).delay(100, TimeUnit.MILLISECONDS).compose(((IntroActivity) context).bind())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    checkAutoLogin();
                }
            });
        }
    }

    /**
     * Uses the same wait-and-retry loop as checkAutoLogin, but waits for the page at position 1.
     */
    public void onSuccessLogin() {
        if(null != fakeFragment) {
            fakeFragment.onSuccessLogin();
        } else {
            Observable.just(true).delay(100, TimeUnit.MILLISECONDS).compose(((IntroActivity) context).bind())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    onSuccessLogin();
                }
            });
        }
    }

    @Override
    public Fragment getItem(int position) {

        // Each page is built with its position as a string argument and handed the listener. Any
        // position other than 0 or 1 returns null, and getCount of 2 keeps the pager from asking
        // for one.
        switch (position) {
            case 0:
                loginFragment = LoginFragment.getInstance(String.valueOf(position));
                loginFragment.setListener(onViewPagerListener);
                onViewPagerListener.onPageSelected(position, loginFragment);
                return loginFragment;
            case 1:

                fakeFragment = FakeFragment.getInstance(String.valueOf(position));
                fakeFragment.setListener(onViewPagerListener);
                onViewPagerListener.onPageSelected(position, fakeFragment);
                return fakeFragment;
        }

        return null;
    }

    /**
     * Pages restored with the activity come back without getItem, so each page is kept and given
     * the listener here as well.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment the manager already holds for this position, or gets a new
        // one from getItem.
        Object page = super.instantiateItem(container, position);
        if (page instanceof LoginFragment) {
            loginFragment = (LoginFragment) page;
            loginFragment.setListener(onViewPagerListener);
        } else if (page instanceof FakeFragment) {
            fakeFragment = (FakeFragment) page;
            fakeFragment.setListener(onViewPagerListener);
        }
        return page;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two cases in getItem.
        return 2;
    }
}
