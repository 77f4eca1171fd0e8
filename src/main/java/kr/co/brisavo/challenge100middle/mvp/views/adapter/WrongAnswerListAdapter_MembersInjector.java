/*
 * Sets the preferenceUtil field of a WrongAnswerListAdapter. injectMembers takes a value from the
 * stored provider and passes it to the static injectPreferenceUtil, which the adapter factory also
 * calls directly right after it constructs an instance.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;

public final class WrongAnswerListAdapter_MembersInjector implements MembersInjector<WrongAnswerListAdapter> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public WrongAnswerListAdapter_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<WrongAnswerListAdapter> create(
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new WrongAnswerListAdapter_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(WrongAnswerListAdapter instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(WrongAnswerListAdapter instance,
      PreferenceUtil preferenceUtil) {
    // Writes the package-visible field directly and replaces any value already there.
    instance.preferenceUtil = preferenceUtil;
  }
}
