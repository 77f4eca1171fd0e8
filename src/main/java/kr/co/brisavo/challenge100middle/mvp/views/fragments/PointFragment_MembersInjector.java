/*
 * Injects PointFragment in two stages: first the four BaseMvpFragment members through that class's
 * static injector methods, then PointFragment's own pointPresenter. Each injectMembers call takes
 * a fresh value from every provider, so provider scoping decides whether the fragment shares its
 * presenter with other objects. Injection has to finish before PointFragment.init runs, because
 * init calls attach on pointPresenter straight away.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.PointPresenterImpl;

public final class PointFragment_MembersInjector implements MembersInjector<PointFragment>  {
	private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
	private final Provider<Activity> parentActivityProvider;
	private final Provider<PreferenceUtil> pREFERENCEProvider;
	private final Provider<ProgressDialogProvider> progressDialogProvider;
	/**
	 * Supplies the only member that PointFragment declares for itself.
	 */
	private final Provider<PointPresenterImpl> pointPresenterProvider;



   public PointFragment_MembersInjector(
       Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, 
       Provider<Activity> parentActivityProvider, 
       Provider<PreferenceUtil> pREFERENCEProvider, 
       Provider<ProgressDialogProvider> progressDialogProvider, 
       Provider<PointPresenterImpl> pointPresenterProvider) {

		 this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
		 this.parentActivityProvider = parentActivityProvider;
		 this.pREFERENCEProvider = pREFERENCEProvider;
		 this.progressDialogProvider = progressDialogProvider;
		 this.pointPresenterProvider = pointPresenterProvider;
	}

	/**
	 * Static factory with the same effect as the constructor, so callers can obtain the injector
	 * through the MembersInjector interface.
	 */
	public static MembersInjector<PointFragment> create(
			Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, 
			Provider<Activity> parentActivityProvider, 
			Provider<PreferenceUtil> pREFERENCEProvider, 
			Provider<ProgressDialogProvider> progressDialogProvider, 
			Provider<PointPresenterImpl> pointPresenterProvider) {
		return new PointFragment_MembersInjector(
				dispatchingAndroidInjectorProvider, parentActivityProvider, pREFERENCEProvider, progressDialogProvider, pointPresenterProvider);
	}


	@Override
	public void injectMembers(PointFragment instance) {
		BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
		BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
		BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
		BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
		// The presenter is set last, after the base members, through the static setter below.
		injectPointPresenter(instance, pointPresenterProvider.get());
	}

	
	/**
	 * Writes the package-private field directly, which requires this class to sit in the
	 * fragment's own package.
	 */
	public static void injectPointPresenter(PointFragment instance, PointPresenterImpl pointPresenter) {
		instance.pointPresenter = pointPresenter;
	}
}
