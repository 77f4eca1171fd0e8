/*
 * Fills in PlayerFragment's injected members from four providers, and every one of them targets a
 * field of the BaseMvpFragment superclass. Instances come from create or the constructor, and the
 * providers are fixed from then on. Each injectMembers call asks every provider for a value again,
 * so whether the fragment gets shared or fresh objects depends on how those providers are scoped.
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

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment>  {
	/**
	 * Providers are stored rather than values, so each injection draws its own values from them.
	 */
	private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
	private final Provider<Activity> parentActivityProvider;
	private final Provider<PreferenceUtil> pREFERENCEProvider;
	private final Provider<ProgressDialogProvider> progressDialogProvider;



   public PlayerFragment_MembersInjector(
       Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, 
       Provider<Activity> parentActivityProvider, 
       Provider<PreferenceUtil> pREFERENCEProvider, 
       Provider<ProgressDialogProvider> progressDialogProvider) {

		 this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
		 this.parentActivityProvider = parentActivityProvider;
		 this.pREFERENCEProvider = pREFERENCEProvider;
		 this.progressDialogProvider = progressDialogProvider;
	}

	/**
	 * Static factory with the same effect as the constructor, returned as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<PlayerFragment> create(
			Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, 
			Provider<Activity> parentActivityProvider, 
			Provider<PreferenceUtil> pREFERENCEProvider, 
			Provider<ProgressDialogProvider> progressDialogProvider) {
		return new PlayerFragment_MembersInjector(
				dispatchingAndroidInjectorProvider, parentActivityProvider, pREFERENCEProvider, progressDialogProvider);
	}


	@Override
	public void injectMembers(PlayerFragment instance) {
		// Delegates to BaseMvpFragment's static setters in a fixed order: Android injector, parent
		// activity, preferences, then progress dialog provider. A fragment's parentActivity and
		// progressDialogProvider are set only after injectMembers has run.
		BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
		BaseMvpFragment_MembersInjector.injectParentActivity(instance, parentActivityProvider.get());
		BaseMvpFragment_MembersInjector.injectPREFERENCE(instance, pREFERENCEProvider.get());
		BaseMvpFragment_MembersInjector.injectProgressDialogProvider(instance, progressDialogProvider.get());
	}
}
