/*
 * Builds and wires the app's object graph by hand. One root component holds a single
 * PreferenceUtil and the NetworkModule. Each of five activity types gets its own nested component,
 * created on demand through a map keyed by class whose values supply builders. Each nested
 * component memoizes its activity and an AppUtil and ProgressDialogProvider built from it, and the
 * fragment components nested inside share those instances. Presenters, dialogs, adapters and
 * NetworkApi objects are built anew on every request. Call Builder.seedInstance with the
 * application, then build, then inject(MyApplication).
 */
package kr.co.brisavo.challenge100middle.dagger.component;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.MyApplication_MembersInjector;
import kr.co.brisavo.challenge100middle.dagger.module.ApplicationModule_FullPopupActivity;
import kr.co.brisavo.challenge100middle.dagger.module.ApplicationModule_IntroActivity;
import kr.co.brisavo.challenge100middle.dagger.module.ApplicationModule_MainActivity;
import kr.co.brisavo.challenge100middle.dagger.module.ApplicationModule_SplashActivity;
import kr.co.brisavo.challenge100middle.dagger.module.ApplicationModule_TutorialActivity;
import kr.co.brisavo.challenge100middle.dagger.module.BaseActivityModule_ProvideAppUtilFactory;
import kr.co.brisavo.challenge100middle.dagger.module.BaseActivityModule_ProvideProgressFactory;
import kr.co.brisavo.challenge100middle.dagger.module.BaseActivityModule_ResourcesFactory;
import kr.co.brisavo.challenge100middle.dagger.module.CommonUtilModule;
import kr.co.brisavo.challenge100middle.dagger.module.CommonUtilModule_ProvidePerferenceUtilFactory;
import kr.co.brisavo.challenge100middle.dagger.module.FullPopupActivityModule_CommonButtonDialogFragment;
import kr.co.brisavo.challenge100middle.dagger.module.FullPopupActivityModule_CommonHybridFragment;
import kr.co.brisavo.challenge100middle.dagger.module.IntroActivityModule_FakeFragment;
import kr.co.brisavo.challenge100middle.dagger.module.IntroActivityModule_LoginFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_DescriptionFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_LevelUpResultFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_LoginFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_MainFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_PlayerFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_PointFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_SettingFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_StudyStatusFragment;
import kr.co.brisavo.challenge100middle.dagger.module.MainActivityModule_WrongAnswerListFragment;
import kr.co.brisavo.challenge100middle.dagger.module.NetworkModule;
import kr.co.brisavo.challenge100middle.dagger.module.NetworkModule_CallAdapterFactoryFactory;
import kr.co.brisavo.challenge100middle.dagger.module.NetworkModule_ConverterFactoryFactory;
import kr.co.brisavo.challenge100middle.dagger.module.NetworkModule_BrisavoNetworkServiceFactory;
import kr.co.brisavo.challenge100middle.dagger.module.NetworkModule_OkHttpClientFactory;
import kr.co.brisavo.challenge100middle.dagger.module.NetworkModule_RetrofitFactory;
import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialogFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.base.BaseDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.CommonHybridPresenter;
import kr.co.brisavo.challenge100middle.mvp.presenter.CommonHybridPresenter_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.CommonHybridPresenter_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.DescriptionPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.DescriptionPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.DescriptionPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.FullPopupPresenter;
import kr.co.brisavo.challenge100middle.mvp.presenter.FullPopupPresenter_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.FullPopupPresenter_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.JoinRulePresenter;
import kr.co.brisavo.challenge100middle.mvp.presenter.JoinRulePresenter_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.JoinRulePresenter_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.LearnerManagePresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpCommonPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpResultPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpResultPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.LevelUpResultPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.MainPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.MainPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.MainPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.PointPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.PointPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.PointPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.SettingPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.SettingPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.SettingPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.SplashPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.SplashPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.SplashPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.StudyStatusPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.StudyStatusPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.StudyStatusPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.presenter.WrongAnswerListPresenterImpl;
import kr.co.brisavo.challenge100middle.mvp.presenter.WrongAnswerListPresenterImpl_Factory;
import kr.co.brisavo.challenge100middle.mvp.presenter.WrongAnswerListPresenterImpl_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.FullPopupActivity;
import kr.co.brisavo.challenge100middle.mvp.views.FullPopupActivity_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.IntroActivity;
import kr.co.brisavo.challenge100middle.mvp.views.MainActivity;
import kr.co.brisavo.challenge100middle.mvp.views.MainActivity_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.SplashActivity;
import kr.co.brisavo.challenge100middle.mvp.views.SplashActivity_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.TutorialActivity;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.LevelUpResultDescAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.PointAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.StudyStatusListAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.UnitInfoAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.WrongAnswerListAdapter;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.WrongAnswerListAdapter_Factory;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.WrongAnswerListAdapter_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.AddModLearnerDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.AddModLearnerDialog_Factory;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.AddModLearnerDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.ChangeLearnerDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.ChangeLearnerDialog_Factory;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.ChangeLearnerDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.CommonButtonDialogFragment;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog_Factory;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.JoinRuleDialog_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.CommonHybridFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.CommonHybridFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.DescriptionFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.DescriptionFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.FakeFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LevelUpResultFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LevelUpResultFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LoginFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.LoginFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.MainFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.MainFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.PlayerFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.PointFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.PointFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.SettingFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.SettingFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.StudyStatusFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.StudyStatusFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.WrongAnswerListFragment;
import kr.co.brisavo.challenge100middle.mvp.views.fragments.WrongAnswerListFragment_MembersInjector;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import kr.co.brisavo.challenge100middle.utils.AppUtil;

import retrofit2.Retrofit;

/**
 * Root component. The constructor stores the network module and then runs initialize, so every
 * provider field is set before any inject call can read it. The nested builder and component
 * classes are non-static inner classes, so each activity component reaches this instance's
 * PreferenceUtil provider and its getNetworkApi method through the enclosing reference, and keeps
 * the root reachable for as long as it lives.
 */
@SuppressWarnings({"FieldCanBeLocal", "rawtypes", "unchecked", "UnusedDeclaration"})
public final class DaggerApplicationComponent implements ApplicationComponent {
    // Wraps the application passed to Builder.seedInstance. The only reader is the PreferenceUtil
    // factory, which is given this provider rather than the application object itself.
    private Provider<MyApplication> seedInstanceProvider;

    // DoubleCheck memoizes the first result, so every injection site in every activity, fragment
    // and dialog gets the same PreferenceUtil for the life of this component. For example,
    // MainActivity receives it twice, through injectPREFERENCE and injectPreferenceUtil, and both
    // fields hold one object.
    private Provider<PreferenceUtil> providePerferenceUtilProvider;

    // Each of the five builder-provider fields returns a fresh builder on every get. Two launches
    // of the same activity type therefore get two separate nested components, each with its own
    // scoped AppUtil and ProgressDialogProvider.
    private Provider<ApplicationModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    private Provider<ApplicationModule_TutorialActivity.TutorialActivitySubcomponent.Builder> tutorialActivitySubcomponentBuilderProvider;

    private Provider<ApplicationModule_IntroActivity.IntroActivitySubcomponent.Builder> introActivitySubcomponentBuilderProvider;

    private Provider<ApplicationModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    private Provider<ApplicationModule_FullPopupActivity.FullPopupActivitySubcomponent.Builder> fullPopupActivitySubcomponentBuilderProvider;

    // Kept because getRetrofit and getNetworkApi call into it each time a presenter needs a
    // NetworkApi. CommonUtilModule is not kept, because only initialize needs it, to create the
    // PreferenceUtil factory.
    private final NetworkModule networkModule;

    // Private, so the only way in is builder().build(), which always passes non-null modules and
    // an application that has been checked for null.
    private DaggerApplicationComponent(
            CommonUtilModule commonUtilModuleParam,
            NetworkModule networkModuleParam,
            MyApplication applicationParam) {
        this.networkModule = networkModuleParam;
        initialize(commonUtilModuleParam, networkModuleParam, applicationParam);
    }

    // Returns a new Builder on each call. The caller must hand the application to seedInstance
    // before build, or build throws.
    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    // Builds a fresh five-entry map on each call, keyed by activity class, with the builder
    // providers as values. Each value is cast through the raw Provider type because each builder
    // is an AndroidInjector.Factory for one concrete activity and cannot be typed as the wildcard
    // factory directly. The capacity of 5 matches the five put calls. Only activity classes
    // appear, so an injector over this map holds no key for any fragment type.
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
                .put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider))
                .put(TutorialActivity.class, ((Provider) tutorialActivitySubcomponentBuilderProvider))
                .put(IntroActivity.class, ((Provider) introActivitySubcomponentBuilderProvider))
                .put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider))
                .put(
                        FullPopupActivity.class,
                        ((Provider) fullPopupActivitySubcomponentBuilderProvider))
                .build();
    }

    // Creates a new dispatching injector over a freshly built map on each call. The second map,
    // keyed by class-name strings, is empty, so lookups rely on the class keys alone. Injecting a
    // SplashActivity through it goes like this: look up SplashActivity.class, call get to obtain a
    // new SplashActivitySubcomponentBuilder, seed it with the activity, build the component, then
    // call that component's inject with the activity.
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // Assembles a Retrofit by calling the module's OkHttpClient, converter-factory and
    // call-adapter-factory methods directly and passing their results to the module's Retrofit
    // method. Nothing here stores any of these results, so every call repeats all four module
    // calls.
    private Retrofit getRetrofit() {
        return NetworkModule_RetrofitFactory.proxyRetrofit(
                networkModule,
                NetworkModule_OkHttpClientFactory.proxyOkHttpClient(networkModule),
                NetworkModule_ConverterFactoryFactory.proxyConverterFactory(networkModule),
                NetworkModule_CallAdapterFactoryFactory.proxyCallAdapterFactory(networkModule));
    }

    // Called once per injected presenter, so each presenter receives a NetworkApi made from its
    // own Retrofit chain. Injecting one MainActivity, for instance, calls this three times: once
    // for the activity's LearnerManagePresenterImpl, once for the one inside ChangeLearnerDialog,
    // and once for the one inside that dialog's AddModLearnerDialog.
    private NetworkApi getNetworkApi() {
        return NetworkModule_BrisavoNetworkServiceFactory.proxyBrisavoNetworkService(networkModule, getRetrofit());
    }

    // Sets every provider field before any inject call can read one. The five activity builder
    // providers are anonymous classes that only construct inner builders, so they depend on no
    // other field. The PreferenceUtil provider comes last because its factory captures
    // seedInstanceProvider, which must already be non-null when the factory is created.
    @SuppressWarnings("unchecked")
    private void initialize(
            final CommonUtilModule commonUtilModuleParam,
            final NetworkModule networkModuleParam,
            final MyApplication applicationParam) {
        // Each get constructs a new SplashActivitySubcomponentBuilder and caches nothing, because
        // a builder holds the single activity it was seeded with and must not be shared between
        // two activities.
        this.splashActivitySubcomponentBuilderProvider =
                new Provider<ApplicationModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
                    @Override
                    public ApplicationModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
                        return new SplashActivitySubcomponentBuilder();
                    }
                };
        this.tutorialActivitySubcomponentBuilderProvider =
                new Provider<ApplicationModule_TutorialActivity.TutorialActivitySubcomponent.Builder>
                        () {
                    @Override
                    public ApplicationModule_TutorialActivity.TutorialActivitySubcomponent.Builder get() {
                        return new TutorialActivitySubcomponentBuilder();
                    }
                };
        this.introActivitySubcomponentBuilderProvider =
                new Provider<ApplicationModule_IntroActivity.IntroActivitySubcomponent.Builder>() {
                    @Override
                    public ApplicationModule_IntroActivity.IntroActivitySubcomponent.Builder get() {
                        return new IntroActivitySubcomponentBuilder();
                    }
                };
        this.mainActivitySubcomponentBuilderProvider =
                new Provider<ApplicationModule_MainActivity.MainActivitySubcomponent.Builder>() {
                    @Override
                    public ApplicationModule_MainActivity.MainActivitySubcomponent.Builder get() {
                        return new MainActivitySubcomponentBuilder();
                    }
                };
        this.fullPopupActivitySubcomponentBuilderProvider =
                new Provider<ApplicationModule_FullPopupActivity.FullPopupActivitySubcomponent.Builder>() {
                    @Override
                    public ApplicationModule_FullPopupActivity.FullPopupActivitySubcomponent.Builder get() {
                        return new FullPopupActivitySubcomponentBuilder();
                    }
                };
        // InstanceFactory returns this exact application on every get, so wrapping it in
        // DoubleCheck would add nothing.
        this.seedInstanceProvider = InstanceFactory.create(applicationParam);
        // The factory calls the module's PreferenceUtil method with the application taken from
        // seedInstanceProvider. DoubleCheck makes that call happen at most once, on the first get,
        // in a thread-safe way, and returns the stored result afterwards.
        this.providePerferenceUtilProvider =
                DoubleCheck.provider(
                        CommonUtilModule_ProvidePerferenceUtilFactory.create(
                                commonUtilModuleParam, seedInstanceProvider));
    }

    // Entry point declared by ApplicationComponent. It fills the two injectable members of the
    // given application and discards the helper's return value.
    @Override
    public void inject(MyApplication app) {
        injectMyApplication(app);
    }

    // Sets the activity injector first, then the shared PreferenceUtil. The injector is built on
    // this call over a new map, so injecting the same application a second time replaces its
    // injector with a different object backed by the same builder providers.
    private MyApplication injectMyApplication(MyApplication instance) {
        MyApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        MyApplication_MembersInjector.injectPreferenceUtil(
                instance, providePerferenceUtilProvider.get());
        return instance;
    }

    // Collects the single SplashActivity that a nested component will serve. A new builder is
    // handed out per lookup, so seedInstance and build run once per injection.
    private final class SplashActivitySubcomponentBuilder
            extends ApplicationModule_SplashActivity.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        /**
         * checkNotNull throws NullPointerException at once, so a null activity fails here rather
         * than later inside build.
         */
        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ApplicationModule_SplashActivity.SplashActivitySubcomponent build() {
            // Throws IllegalStateException naming SplashActivity when seedInstance was never
            // called, because the nested component cannot exist without its activity.
            Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(seedInstance);
        }
    }

    // Tutorial counterpart of the splash builder. The component it builds registers no fragment
    // types, so its fragment injector falls back to the root's map, which lists activities only.
    private final class TutorialActivitySubcomponentBuilder
            extends ApplicationModule_TutorialActivity.TutorialActivitySubcomponent.Builder {
        private TutorialActivity seedInstance;

        @Override
        public void seedInstance(TutorialActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ApplicationModule_TutorialActivity.TutorialActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TutorialActivity.class);
            return new TutorialActivitySubcomponentImpl(seedInstance);
        }
    }

    // Intro counterpart. The component it builds adds LoginFragment and FakeFragment entries for
    // fragment injection on top of the five activity keys.
    private final class IntroActivitySubcomponentBuilder
            extends ApplicationModule_IntroActivity.IntroActivitySubcomponent.Builder {
        private IntroActivity seedInstance;

        @Override
        public void seedInstance(IntroActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ApplicationModule_IntroActivity.IntroActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, IntroActivity.class);
            return new IntroActivitySubcomponentImpl(seedInstance);
        }
    }

    // Main counterpart. The component it builds carries nine fragment builder providers plus a
    // memoized Resources.
    private final class MainActivitySubcomponentBuilder
            extends ApplicationModule_MainActivity.MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ApplicationModule_MainActivity.MainActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
            return new MainActivitySubcomponentImpl(seedInstance);
        }
    }

    // FullPopup counterpart. The component it builds registers CommonButtonDialogFragment and
    // CommonHybridFragment.
    private final class FullPopupActivitySubcomponentBuilder
            extends ApplicationModule_FullPopupActivity.FullPopupActivitySubcomponent.Builder {
        private FullPopupActivity seedInstance;

        @Override
        public void seedInstance(FullPopupActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ApplicationModule_FullPopupActivity.FullPopupActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FullPopupActivity.class);
            return new FullPopupActivitySubcomponentImpl(seedInstance);
        }
    }

    // Nested component for one SplashActivity. It declares no fragment builders. Its fields hold
    // only the activity and two objects derived from it, each memoized, so the activity and every
    // object injected through this component see the same instances.
    private final class SplashActivitySubcomponentImpl
            implements ApplicationModule_SplashActivity.SplashActivitySubcomponent {
        private Provider<SplashActivity> seedInstanceProvider;

        /**
         * The seeded activity typed as Activity, obtained by a raw cast of seedInstanceProvider.
         * SplashPresenterImpl receives this one object twice, as its context and as its activity.
         */
        private Provider<Activity> activityContextProvider;

        /**
         * Created from the activity on the first get and reused for the rest of this component's
         * life. Only SplashActivity itself receives it here.
         */
        private Provider<AppUtil> provideAppUtilProvider;

        /**
         * Memoized like AppUtil, so any later request in this component gets the
         * ProgressDialogProvider the activity already holds.
         */
        private Provider<ProgressDialogProvider> provideProgressProvider;

        /**
         * All state is set in initialize. The SplashActivity parameter is read only there.
         */
        private SplashActivitySubcomponentImpl(SplashActivity splashActivityParam) {
            initialize(splashActivityParam);
        }

        /**
         * Passes the root component's map, which holds activity classes only, so an injector built
         * here has no key for any fragment that SplashActivity might host.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Each call makes a new presenter and fills its four members. The activity and
         * PreferenceUtil are shared; the NetworkApi is new.
         */
        private SplashPresenterImpl getSplashPresenterImpl() {
            return injectSplashPresenterImpl(SplashPresenterImpl_Factory.newSplashPresenterImpl());
        }

        /**
         * Like getSplashPresenterImpl, returns a new LearnerManagePresenterImpl on every call,
         * with a NetworkApi of its own.
         */
        private LearnerManagePresenterImpl getLearnerManagePresenterImpl() {
            return injectLearnerManagePresenterImpl(
                    LearnerManagePresenterImpl_Factory.newLearnerManagePresenterImpl());
        }

        /**
         * Order matters. activityContextProvider wraps seedInstanceProvider, and the AppUtil and
         * progress factories capture activityContextProvider when they are created. Each field
         * must therefore be assigned before the next line passes it on; otherwise the factory
         * would hold null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SplashActivity splashActivityParam) {
            this.seedInstanceProvider = InstanceFactory.create(splashActivityParam);
            // DoubleCheck over an InstanceFactory still returns the seeded activity. The raw
            // Provider cast turns Provider<SplashActivity> into Provider<Activity>, which Java
            // generics would not accept without it.
            this.activityContextProvider =
                    DoubleCheck.provider((Provider) seedInstanceProvider);
            // BaseActivityModule's AppUtil factory reads the activity on the first get.
            // DoubleCheck keeps that first AppUtil for all later requests in this component.
            this.provideAppUtilProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideAppUtilFactory.create(activityContextProvider));
            // The ProgressDialogProvider is memoized per activity component, so anything injected
            // through this component shares one provider object with the activity.
            this.provideProgressProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideProgressFactory.create((Provider) activityContextProvider));
        }

        /**
         * Called through the activity injector right after build. It fills the activity's
         * base-class members, then its two presenters.
         */
        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * Puts the same Activity into both the context and the activity members, then adds a new
         * NetworkApi and the shared PreferenceUtil.
         */
        private SplashPresenterImpl injectSplashPresenterImpl(SplashPresenterImpl instance) {
            SplashPresenterImpl_MembersInjector.injectContext(instance, activityContextProvider.get());
            SplashPresenterImpl_MembersInjector.injectActivity(instance, activityContextProvider.get());
            SplashPresenterImpl_MembersInjector.injectNetworkApi(
                    instance, DaggerApplicationComponent.this.getNetworkApi());
            SplashPresenterImpl_MembersInjector.injectPreferenceUtil(
                    instance, providePerferenceUtilProvider.get());
            return instance;
        }

        /**
         * Gives the presenter its own NetworkApi and the app-wide PreferenceUtil. No activity
         * reference is injected into this presenter.
         */
        private LearnerManagePresenterImpl injectLearnerManagePresenterImpl(
                LearnerManagePresenterImpl instance) {
            LearnerManagePresenterImpl_MembersInjector.injectNetworkApi(
                    instance, DaggerApplicationComponent.this.getNetworkApi());
            LearnerManagePresenterImpl_MembersInjector.injectPreferenceUtil(
                    instance, providePerferenceUtilProvider.get());
            return instance;
        }

        /**
         * Base MvpActivity members go first, then SplashActivity's own presenters. The fragment
         * injector assigned here is built on this call, over the root's activity-only map.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseMvpActivity_MembersInjector.injectPREFERENCE(
                    instance, providePerferenceUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectProgressDialogProvider(
                    instance, provideProgressProvider.get());
            // Both presenters are new per injection, so injecting the same activity again would
            // replace them with fresh presenters that share none of the earlier ones' NetworkApi
            // objects.
            SplashActivity_MembersInjector.injectSplashPresenter(
                    instance, getSplashPresenterImpl());
            SplashActivity_MembersInjector.injectLearnerManagePresenter(
                    instance, getLearnerManagePresenterImpl());
            return instance;
        }
    }

    // Nested component for TutorialActivity. It injects only base-activity members and builds no
    // presenter, dialog or adapter.
    private final class TutorialActivitySubcomponentImpl
            implements ApplicationModule_TutorialActivity.TutorialActivitySubcomponent {
        private Provider<TutorialActivity> seedInstanceProvider;

        private Provider<Activity> activityContextProvider;

        private Provider<AppUtil> provideAppUtilProvider;

        private Provider<ProgressDialogProvider> provideProgressProvider;

        private TutorialActivitySubcomponentImpl(TutorialActivity tutorialActivityParam) {
            initialize(tutorialActivityParam);
        }

        /**
         * Hands the root's activity-keyed map to a new injector, so no fragment type under
         * TutorialActivity has an entry here.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    DaggerApplicationComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Same order constraint as the other activity components: the seed first, then its
         * Activity view, then the two factories that capture that view.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TutorialActivity tutorialActivityParam) {
            this.seedInstanceProvider = InstanceFactory.create(tutorialActivityParam);
            this.activityContextProvider =
                    DoubleCheck.provider((Provider) seedInstanceProvider);
            this.provideAppUtilProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideAppUtilFactory.create(activityContextProvider));
            this.provideProgressProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideProgressFactory.create((Provider) activityContextProvider));
        }

        @Override
        public void inject(TutorialActivity tutorialActivity) {
            injectTutorialActivity(tutorialActivity);
        }

        /**
         * Fills the four base-activity members. The PreferenceUtil is the root's shared one, while
         * AppUtil and ProgressDialogProvider belong to this component alone.
         */
        private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
            BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseMvpActivity_MembersInjector.injectPREFERENCE(
                    instance, providePerferenceUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectProgressDialogProvider(
                    instance, provideProgressProvider.get());
            return instance;
        }
    }

    // Nested component for IntroActivity. Besides the activity-scoped objects, it owns builder
    // providers for LoginFragment and FakeFragment, whose nested components reach this component's
    // fields through the inner-class reference.
    private final class IntroActivitySubcomponentImpl
            implements ApplicationModule_IntroActivity.IntroActivitySubcomponent {
        private Provider<IntroActivity> seedInstanceProvider;

        private Provider<Activity> activityContextProvider;

        private Provider<AppUtil> provideAppUtilProvider;

        private Provider<ProgressDialogProvider> provideProgressProvider;

        /**
         * Each get returns a new IAM_LF_LoginFragmentSubcomponentBuilder, so every LoginFragment
         * injected under IntroActivity gets its own component.
         */
        private Provider<IntroActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder>
                loginFragmentSubcomponentBuilderProvider;

        /**
         * Same for FakeFragment: one new builder per lookup.
         */
        private Provider<IntroActivityModule_FakeFragment.FakeFragmentSubcomponent.Builder>
                fakeFragmentSubcomponentBuilderProvider;

        private IntroActivitySubcomponentImpl(IntroActivity introActivityParam) {
            initialize(introActivityParam);
        }

        /**
         * Seven entries: the five activity keys from the root plus LoginFragment and FakeFragment,
         * with a capacity of 7 to match the put calls. A LoginFragment hosted by IntroActivity
         * resolves here to the Intro flavour of the login component, so it is injected with
         * IntroActivity's progress provider and activity.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                    .put(
                            SplashActivity.class,
                            ((Provider) DaggerApplicationComponent.this.splashActivitySubcomponentBuilderProvider))
                    .put(
                            TutorialActivity.class,
                            ((Provider) DaggerApplicationComponent.this.tutorialActivitySubcomponentBuilderProvider))
                    .put(
                            IntroActivity.class,
                            ((Provider) DaggerApplicationComponent.this.introActivitySubcomponentBuilderProvider))
                    .put(
                            MainActivity.class,
                            ((Provider) DaggerApplicationComponent.this.mainActivitySubcomponentBuilderProvider))
                    .put(
                            FullPopupActivity.class,
                            ((Provider) DaggerApplicationComponent.this.fullPopupActivitySubcomponentBuilderProvider))
                    .put(
                            LoginFragment.class,
                            ((Provider) loginFragmentSubcomponentBuilderProvider))
                    .put(
                            FakeFragment.class,
                            ((Provider) fakeFragmentSubcomponentBuilderProvider))
                    .build();
        }

        /**
         * New injector per call over the seven-entry map. IntroActivity and each fragment injected
         * here each receive their own injector instance.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * The fragment builder providers are set first, but they capture nothing, so their
         * position is free. The seed, its Activity view and the two factories must stay in the
         * shown order.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final IntroActivity introActivityParam) {
            this.loginFragmentSubcomponentBuilderProvider =
                    new Provider<IntroActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder>() {
                        @Override
                        public IntroActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder get() {
                            return new IAM_LF_LoginFragmentSubcomponentBuilder();
                        }
                    };
            this.fakeFragmentSubcomponentBuilderProvider =
                    new Provider<IntroActivityModule_FakeFragment.FakeFragmentSubcomponent.Builder>() {
                        @Override
                        public IntroActivityModule_FakeFragment.FakeFragmentSubcomponent.Builder get() {
                            return new FakeFragmentSubcomponentBuilder();
                        }
                    };
            this.seedInstanceProvider = InstanceFactory.create(introActivityParam);
            this.activityContextProvider =
                    DoubleCheck.provider((Provider) seedInstanceProvider);
            this.provideAppUtilProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideAppUtilFactory.create(activityContextProvider));
            this.provideProgressProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideProgressFactory.create((Provider) activityContextProvider));
        }

        @Override
        public void inject(IntroActivity introActivity) {
            injectIntroActivity(introActivity);
        }

        /**
         * Fills only the four base-activity members. IntroActivity has no members of its own to
         * inject in this component.
         */
        private IntroActivity injectIntroActivity(IntroActivity instance) {
            BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseMvpActivity_MembersInjector.injectPREFERENCE(
                    instance, providePerferenceUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectProgressDialogProvider(
                    instance, provideProgressProvider.get());
            return instance;
        }

        /**
         * Builds the IntroActivity flavour of the LoginFragment component. MainActivity has a
         * separate MAM_LF_LoginFragmentSubcomponentBuilder with the same shape.
         */
        private final class IAM_LF_LoginFragmentSubcomponentBuilder
                extends IntroActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder {
            private LoginFragment seedInstance;

            @Override
            public void seedInstance(LoginFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public IntroActivityModule_LoginFragment.LoginFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
                return new IAM_LF_LoginFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Builds FakeFragment components. seedInstance must receive a non-null fragment before
         * build.
         */
        private final class FakeFragmentSubcomponentBuilder
                extends IntroActivityModule_FakeFragment.FakeFragmentSubcomponent.Builder {
            private FakeFragment seedInstance;

            @Override
            public void seedInstance(FakeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public IntroActivityModule_FakeFragment.FakeFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, FakeFragment.class);
                return new FakeFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * LoginFragment component under IntroActivity. It keeps no fields: every value comes from
         * the enclosing Intro component or the root, and each dialog and presenter is built fresh
         * per injection.
         */
        private final class IAM_LF_LoginFragmentSubcomponentImpl
                implements IntroActivityModule_LoginFragment.LoginFragmentSubcomponent {
            /**
             * The fragment is not stored, because inject receives it again, and that is all this
             * component needs.
             */
            private IAM_LF_LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {}

            /**
             * Kept locally because IntroActivitySubcomponentImpl has no learner-presenter method
             * of its own. It returns a new presenter on each call.
             */
            private LearnerManagePresenterImpl getLearnerManagePresenterImpl() {
                return injectLearnerManagePresenterImpl(LearnerManagePresenterImpl_Factory.newLearnerManagePresenterImpl());
            }

            /**
             * New JoinRulePresenter per call, with only a NetworkApi injected.
             */
            private JoinRulePresenter getJoinRulePresenter() {
                return injectJoinRulePresenter(JoinRulePresenter_Factory.newJoinRulePresenter());
            }

            /**
             * The dialog is constructed with the activity and then has its members injected,
             * including a new JoinRulePresenter. The activity therefore reaches the dialog twice,
             * through the constructor and through injectMContext.
             */
            private JoinRuleDialog getJoinRuleDialog() {
                return injectJoinRuleDialog(JoinRuleDialog_Factory.newJoinRuleDialog(activityContextProvider.get()));
            }

            /**
             * Same pattern as the join-rule dialog, with a new LearnerManagePresenterImpl as its
             * presenter.
             */
            private AddModLearnerDialog getAddModLearnerDialog() {
                return injectAddModLearnerDialog(AddModLearnerDialog_Factory.newAddModLearnerDialog(activityContextProvider.get()));
            }

            @Override
            public void inject(LoginFragment loginFragment) {
                injectLoginFragment(loginFragment);
            }

            /**
             * Uses DaggerApplicationComponent.this to reach the root's getNetworkApi and
             * PreferenceUtil provider. The result matches every other learner presenter here: a
             * fresh NetworkApi and the shared PreferenceUtil.
             */
            private LearnerManagePresenterImpl injectLearnerManagePresenterImpl(
                    LearnerManagePresenterImpl instance) {
                LearnerManagePresenterImpl_MembersInjector.injectNetworkApi(instance, DaggerApplicationComponent.this.getNetworkApi());
                LearnerManagePresenterImpl_MembersInjector.injectPreferenceUtil(instance, DaggerApplicationComponent.this.providePerferenceUtilProvider.get());
                return instance;
            }

            private JoinRulePresenter injectJoinRulePresenter(JoinRulePresenter instance) {
                JoinRulePresenter_MembersInjector.injectNetworkApi(instance, DaggerApplicationComponent.this.getNetworkApi());
                return instance;
            }

            /**
             * Dialog base members go first, then the dialog's presenter. The
             * ProgressDialogProvider is the Intro component's memoized one, so the dialog and
             * IntroActivity share it.
             */
            private JoinRuleDialog injectJoinRuleDialog(JoinRuleDialog instance) {
                BaseDialog_MembersInjector.injectPREFERENCE(instance, DaggerApplicationComponent.this.providePerferenceUtilProvider.get());
                BaseDialog_MembersInjector.injectProgressDialogProvider(instance, IntroActivitySubcomponentImpl.this.provideProgressProvider.get());
                BaseDialog_MembersInjector.injectMContext(instance, activityContextProvider.get());
                JoinRuleDialog_MembersInjector.injectPresenter(instance, getJoinRulePresenter());
                return instance;
            }

            private AddModLearnerDialog injectAddModLearnerDialog(AddModLearnerDialog instance) {
                BaseDialog_MembersInjector.injectPREFERENCE(instance, DaggerApplicationComponent.this.providePerferenceUtilProvider.get());
                BaseDialog_MembersInjector.injectProgressDialogProvider(instance, IntroActivitySubcomponentImpl.this.provideProgressProvider.get());
                BaseDialog_MembersInjector.injectMContext(instance, activityContextProvider.get());
                AddModLearnerDialog_MembersInjector.injectAddLearnerPresenter(instance, getLearnerManagePresenterImpl());
                return instance;
            }

            /**
             * Base-fragment members go first. The fragment's injector is Intro's seven-entry one,
             * so child fragments of LoginFragment resolve against IntroActivity's registrations.
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                // One injection yields two separate LearnerManagePresenterImpl objects, this one
                // and the one inside AddModLearnerDialog; JoinRuleDialog carries a
                // JoinRulePresenter instead. In total, getNetworkApi runs three times per
                // LoginFragment injection.
                LoginFragment_MembersInjector.injectLearnerManagePresenter(
                        instance, getLearnerManagePresenterImpl());
                LoginFragment_MembersInjector.injectJoinRuleDialog(instance, getJoinRuleDialog());
                LoginFragment_MembersInjector.injectAddModLearnerDialog(
                        instance, getAddModLearnerDialog());
                return instance;
            }
        }

        /**
         * FakeFragment component. It injects only the four base-fragment members and builds no
         * presenter.
         */
        private final class FakeFragmentSubcomponentImpl
                implements IntroActivityModule_FakeFragment.FakeFragmentSubcomponent {
            private FakeFragmentSubcomponentImpl(FakeFragment fakeFragmentParam) {}

            @Override
            public void inject(FakeFragment fakeFragment) {
                injectFakeFragment(fakeFragment);
            }

            /**
             * Everything set here is owned by the Intro component or the root, so FakeFragment
             * gets IntroActivity's own activity, PreferenceUtil and progress provider.
             */
            private FakeFragment injectFakeFragment(FakeFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                return instance;
            }
        }
    }

    // Nested component for MainActivity, the widest one: nine fragment builder providers, a
    // memoized Resources, and helpers for the learner presenter and the two learner dialogs, which
    // MainActivity and several of its fragments call.
    private final class MainActivitySubcomponentImpl
            implements ApplicationModule_MainActivity.MainActivitySubcomponent {
        private Provider<MainActivity> seedInstanceProvider;

        /**
         * Every adapter, dialog and presenter in this component and in its fragment components
         * receives this same activity object, because DoubleCheck returns the seeded instance on
         * every get.
         */
        private Provider<Activity> activityContextProvider;

        private Provider<AppUtil> provideAppUtilProvider;

        private Provider<ProgressDialogProvider> provideProgressProvider;

        /**
         * LoginFragment entry for MainActivity. It builds MAM_LF components, which call this
         * class's learner helpers.
         */
        private Provider<MainActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder>
                loginFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityModule_MainFragment.MainFragmentSubcomponent.Builder>
                mainFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityModule_PointFragment.PointFragmentSubcomponent.Builder>
                pointFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityModule_PlayerFragment.PlayerFragmentSubcomponent.Builder>
                playerFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityModule_DescriptionFragment.DescriptionFragmentSubcomponent.Builder>
                descriptionFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityModule_LevelUpResultFragment.LevelUpResultFragmentSubcomponent.Builder>
                levelUpResultFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityModule_WrongAnswerListFragment.WrongAnswerListFragmentSubcomponent.Builder>
                wrongAnswerListFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityModule_StudyStatusFragment.StudyStatusFragmentSubcomponent.Builder>
                studyStatusFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityModule_SettingFragment.SettingFragmentSubcomponent.Builder>
                settingFragmentSubcomponentBuilderProvider;

        /**
         * Only MainActivity's component has this field. It is memoized per component and injected
         * into MainActivity alone.
         */
        private Provider<Resources> resourcesProvider;

        private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
            initialize(mainActivityParam);
        }

        /**
         * Fourteen entries: the five activity keys from the root plus nine fragment keys, with a
         * capacity of 14 to match the put calls. A new fragment type needs both its builder
         * provider field and a put here before this component's injectors can find a factory for
         * it.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
                    .put(
                            SplashActivity.class,
                            ((Provider) DaggerApplicationComponent.this.splashActivitySubcomponentBuilderProvider))
                    .put(
                            TutorialActivity.class,
                            ((Provider) DaggerApplicationComponent.this.tutorialActivitySubcomponentBuilderProvider))
                    .put(
                            IntroActivity.class,
                            ((Provider) DaggerApplicationComponent.this.introActivitySubcomponentBuilderProvider))
                    .put(
                            MainActivity.class,
                            ((Provider) DaggerApplicationComponent.this.mainActivitySubcomponentBuilderProvider))
                    .put(
                            FullPopupActivity.class,
                            ((Provider) DaggerApplicationComponent.this.fullPopupActivitySubcomponentBuilderProvider))
                    .put(
                            LoginFragment.class, ((Provider) loginFragmentSubcomponentBuilderProvider))
                    .put(
                            MainFragment.class, ((Provider) mainFragmentSubcomponentBuilderProvider))
                    .put(
                            PointFragment.class,
                            ((Provider) pointFragmentSubcomponentBuilderProvider))
                    .put(
                            PlayerFragment.class,
                            ((Provider) playerFragmentSubcomponentBuilderProvider))
                    .put(
                            DescriptionFragment.class,
                            ((Provider) descriptionFragmentSubcomponentBuilderProvider))
                    .put(
                            LevelUpResultFragment.class,
                            ((Provider) levelUpResultFragmentSubcomponentBuilderProvider))
                    .put(
                            WrongAnswerListFragment.class,
                            ((Provider) wrongAnswerListFragmentSubcomponentBuilderProvider))
                    .put(
                            StudyStatusFragment.class,
                            ((Provider) studyStatusFragmentSubcomponentBuilderProvider))
                    .put(
                            SettingFragment.class,
                            ((Provider) settingFragmentSubcomponentBuilderProvider))
                    .build();
        }

        /**
         * New injector per call. MainActivity and each of the nine fragments get their own, each
         * backed by a fresh copy of the fourteen-entry map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Shared helper called for MainActivity, MainFragment, LoginFragment and both learner
         * dialogs. Each call yields a distinct presenter with its own NetworkApi.
         */
        private LearnerManagePresenterImpl getLearnerManagePresenterImpl() {
            return injectLearnerManagePresenterImpl(
                    LearnerManagePresenterImpl_Factory.newLearnerManagePresenterImpl());
        }

        /**
         * Builds a new AddModLearnerDialog around the activity. LoginFragment uses it directly,
         * and ChangeLearnerDialog uses it indirectly.
         */
        private AddModLearnerDialog getAddModLearnerDialog() {
            return injectAddModLearnerDialog(AddModLearnerDialog_Factory.newAddModLearnerDialog(activityContextProvider.get()));
        }

        /**
         * Building this dialog also builds an AddModLearnerDialog and two
         * LearnerManagePresenterImpl objects, one for each dialog.
         */
        private ChangeLearnerDialog getChangeLearnerDialog() {
            return injectChangeLearnerDialog(ChangeLearnerDialog_Factory.newChangeLearnerDialog(activityContextProvider.get()));
        }

        /**
         * The fragment builder providers are set first and capture nothing. The seed, its Activity
         * view, AppUtil, ProgressDialogProvider and Resources must follow in the shown order,
         * because each later factory captures activityContextProvider when it is created.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MainActivity mainActivityParam) {
            this.loginFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder get() {
                            return new MAM_LF_LoginFragmentSubcomponentBuilder();
                        }
                    };
            this.mainFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_MainFragment.MainFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_MainFragment.MainFragmentSubcomponent.Builder get() {
                            return new MainFragmentSubcomponentBuilder();
                        }
                    };
            this.pointFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_PointFragment.PointFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_PointFragment.PointFragmentSubcomponent.Builder get() {
                            return new PointFragmentSubcomponentBuilder();
                        }
                    };
            this.playerFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_PlayerFragment.PlayerFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_PlayerFragment.PlayerFragmentSubcomponent.Builder get() {
                            return new PlayerFragmentSubcomponentBuilder();
                        }
                    };
            this.descriptionFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_DescriptionFragment.DescriptionFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_DescriptionFragment.DescriptionFragmentSubcomponent.Builder
                        get() {
                            return new DescriptionFragmentSubcomponentBuilder();
                        }
                    };
            this.levelUpResultFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_LevelUpResultFragment.LevelUpResultFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_LevelUpResultFragment.LevelUpResultFragmentSubcomponent.Builder
                        get() {
                            return new LevelUpResultFragmentSubcomponentBuilder();
                        }
                    };
            this.wrongAnswerListFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_WrongAnswerListFragment.WrongAnswerListFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_WrongAnswerListFragment.WrongAnswerListFragmentSubcomponent.Builder
                        get() {
                            return new WrongAnswerListFragmentSubcomponentBuilder();
                        }
                    };
            this.studyStatusFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_StudyStatusFragment.StudyStatusFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_StudyStatusFragment.StudyStatusFragmentSubcomponent.Builder
                        get() {
                            return new StudyStatusFragmentSubcomponentBuilder();
                        }
                    };
            this.settingFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityModule_SettingFragment.SettingFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityModule_SettingFragment.SettingFragmentSubcomponent.Builder get() {
                            return new SettingFragmentSubcomponentBuilder();
                        }
                    };
            this.seedInstanceProvider = InstanceFactory.create(mainActivityParam);
            this.activityContextProvider =
                    DoubleCheck.provider((Provider) seedInstanceProvider);
            this.provideAppUtilProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideAppUtilFactory.create(activityContextProvider));
            this.provideProgressProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideProgressFactory.create((Provider) activityContextProvider));
            // Resources come from the activity on the first get and are reused after that.
            this.resourcesProvider =
                    DoubleCheck.provider(BaseActivityModule_ResourcesFactory.create((Provider) activityContextProvider));
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Fresh NetworkApi per presenter, shared PreferenceUtil.
         */
        private LearnerManagePresenterImpl injectLearnerManagePresenterImpl(
                LearnerManagePresenterImpl instance) {
            LearnerManagePresenterImpl_MembersInjector.injectNetworkApi(
                    instance, DaggerApplicationComponent.this.getNetworkApi());
            LearnerManagePresenterImpl_MembersInjector.injectPreferenceUtil(
                    instance, providePerferenceUtilProvider.get());
            return instance;
        }

        /**
         * The dialog's progress provider and context are MainActivity's memoized ones, so showing
         * progress from the dialog uses the same provider object as the activity.
         */
        private AddModLearnerDialog injectAddModLearnerDialog(AddModLearnerDialog instance) {
            BaseDialog_MembersInjector.injectPREFERENCE(instance, providePerferenceUtilProvider.get());
            BaseDialog_MembersInjector.injectProgressDialogProvider(
                    instance, provideProgressProvider.get());
            BaseDialog_MembersInjector.injectMContext(instance, activityContextProvider.get());
            AddModLearnerDialog_MembersInjector.injectAddLearnerPresenter(
                    instance, getLearnerManagePresenterImpl());
            return instance;
        }

        /**
         * Members are filled in this order: base dialog members, the presenter, then the nested
         * AddModLearnerDialog. The last two each bring their own LearnerManagePresenterImpl.
         */
        private ChangeLearnerDialog injectChangeLearnerDialog(ChangeLearnerDialog instance) {
            BaseDialog_MembersInjector.injectPREFERENCE(instance, providePerferenceUtilProvider.get());
            BaseDialog_MembersInjector.injectProgressDialogProvider(
                    instance, provideProgressProvider.get());
            BaseDialog_MembersInjector.injectMContext(instance, activityContextProvider.get());
            ChangeLearnerDialog_MembersInjector.injectLearnerManagePresenter(
                    instance, getLearnerManagePresenterImpl());
            ChangeLearnerDialog_MembersInjector.injectAddModLearnerDialog(
                    instance, getAddModLearnerDialog());
            return instance;
        }

        /**
         * Base-activity members go first, then MainActivity's own. One call makes three
         * LearnerManagePresenterImpl objects, one AddModLearnerDialog, one ChangeLearnerDialog,
         * three NetworkApi builds, and a new fragment injector over a fourteen-entry map.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseMvpActivity_MembersInjector.injectPREFERENCE(instance, providePerferenceUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectProgressDialogProvider(
                    instance, provideProgressProvider.get());
            // The same PreferenceUtil instance as the base-class member set just above, reached
            // through a second field.
            MainActivity_MembersInjector.injectPreferenceUtil(
                    instance, providePerferenceUtilProvider.get());
            // Resources from this component's memoized provider, so repeated requests within the
            // component return this same object.
            MainActivity_MembersInjector.injectResources(instance, resourcesProvider.get());
            MainActivity_MembersInjector.injectLearnerManagePresenter(
                    instance, getLearnerManagePresenterImpl());
            MainActivity_MembersInjector.injectChangeLearnerDialog(
                    instance, getChangeLearnerDialog());
            return instance;
        }

        /**
         * MainActivity flavour of the login builder. Each builder here rejects a null seed in
         * seedInstance and a missing seed in build.
         */
        private final class MAM_LF_LoginFragmentSubcomponentBuilder
                extends MainActivityModule_LoginFragment.LoginFragmentSubcomponent.Builder {
            private LoginFragment seedInstance;

            @Override
            public void seedInstance(LoginFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_LoginFragment.LoginFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
                return new MAM_LF_LoginFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * The eight fragment builders from here on share one shape: seedInstance rejects null, and
         * build rejects a missing seed and returns a component whose constructor discards the
         * fragment.
         */
        private final class MainFragmentSubcomponentBuilder
                extends MainActivityModule_MainFragment.MainFragmentSubcomponent.Builder {
            private MainFragment seedInstance;

            @Override
            public void seedInstance(MainFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_MainFragment.MainFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, MainFragment.class);
                return new MainFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class PointFragmentSubcomponentBuilder
                extends MainActivityModule_PointFragment.PointFragmentSubcomponent.Builder {
            private PointFragment seedInstance;

            @Override
            public void seedInstance(PointFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_PointFragment.PointFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, PointFragment.class);
                return new PointFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class PlayerFragmentSubcomponentBuilder
                extends MainActivityModule_PlayerFragment.PlayerFragmentSubcomponent.Builder {
            private PlayerFragment seedInstance;

            @Override
            public void seedInstance(PlayerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_PlayerFragment.PlayerFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, PlayerFragment.class);
                return new PlayerFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class DescriptionFragmentSubcomponentBuilder
                extends MainActivityModule_DescriptionFragment.DescriptionFragmentSubcomponent.Builder {
            private DescriptionFragment seedInstance;

            @Override
            public void seedInstance(DescriptionFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_DescriptionFragment.DescriptionFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, DescriptionFragment.class);
                return new DescriptionFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class LevelUpResultFragmentSubcomponentBuilder
                extends MainActivityModule_LevelUpResultFragment.LevelUpResultFragmentSubcomponent.Builder {
            private LevelUpResultFragment seedInstance;

            @Override
            public void seedInstance(LevelUpResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_LevelUpResultFragment.LevelUpResultFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, LevelUpResultFragment.class);
                return new LevelUpResultFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class WrongAnswerListFragmentSubcomponentBuilder
                extends MainActivityModule_WrongAnswerListFragment.WrongAnswerListFragmentSubcomponent.Builder {
            private WrongAnswerListFragment seedInstance;

            @Override
            public void seedInstance(WrongAnswerListFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_WrongAnswerListFragment.WrongAnswerListFragmentSubcomponent
            build() {
                Preconditions.checkBuilderRequirement(seedInstance, WrongAnswerListFragment.class);
                return new WrongAnswerListFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class StudyStatusFragmentSubcomponentBuilder
                extends MainActivityModule_StudyStatusFragment.StudyStatusFragmentSubcomponent.Builder {
            private StudyStatusFragment seedInstance;

            @Override
            public void seedInstance(StudyStatusFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_StudyStatusFragment.StudyStatusFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, StudyStatusFragment.class);
                return new StudyStatusFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class SettingFragmentSubcomponentBuilder
                extends MainActivityModule_SettingFragment.SettingFragmentSubcomponent.Builder {
            private SettingFragment seedInstance;

            @Override
            public void seedInstance(SettingFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainActivityModule_SettingFragment.SettingFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, SettingFragment.class);
                return new SettingFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * LoginFragment component under MainActivity. Unlike the Intro version, it has no
         * learner-presenter or AddModLearnerDialog method of its own and calls
         * MainActivitySubcomponentImpl's, so both flavours produce the same member set.
         */
        private final class MAM_LF_LoginFragmentSubcomponentImpl
                implements MainActivityModule_LoginFragment.LoginFragmentSubcomponent {
            private MAM_LF_LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {}

            /**
             * New JoinRulePresenter per call, holding only a NetworkApi.
             */
            private JoinRulePresenter getJoinRulePresenter() {
                return injectJoinRulePresenter(JoinRulePresenter_Factory.newJoinRulePresenter());
            }

            /**
             * Built locally because MainActivitySubcomponentImpl has no join-rule dialog helper.
             * SettingFragment's component keeps its own copy of the same method.
             */
            private JoinRuleDialog getJoinRuleDialog() {
                return injectJoinRuleDialog(JoinRuleDialog_Factory.newJoinRuleDialog(activityContextProvider.get()));
            }

            @Override
            public void inject(LoginFragment loginFragment) {
                injectLoginFragment(loginFragment);
            }

            private JoinRulePresenter injectJoinRulePresenter(JoinRulePresenter instance) {
                JoinRulePresenter_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                return instance;
            }

            /**
             * Same member order as the Intro flavour, but the progress provider and context belong
             * to MainActivity's component.
             */
            private JoinRuleDialog injectJoinRuleDialog(JoinRuleDialog instance) {
                BaseDialog_MembersInjector.injectPREFERENCE(instance, providePerferenceUtilProvider.get());
                BaseDialog_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                BaseDialog_MembersInjector.injectMContext(instance, activityContextProvider.get());
                JoinRuleDialog_MembersInjector.injectPresenter(instance, getJoinRulePresenter());
                return instance;
            }

            /**
             * The fragment injector resolves to MainActivity's, so LoginFragment's child fragments
             * look up the fourteen-entry map.
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                // getLearnerManagePresenterImpl and getAddModLearnerDialog resolve, through
                // inner-class scoping, to the enclosing MainActivity component's methods, which
                // still return new objects.
                LoginFragment_MembersInjector.injectLearnerManagePresenter(
                        instance, getLearnerManagePresenterImpl());
                LoginFragment_MembersInjector.injectJoinRuleDialog(instance, getJoinRuleDialog());
                LoginFragment_MembersInjector.injectAddModLearnerDialog(
                        instance, getAddModLearnerDialog());
                return instance;
            }
        }

        /**
         * MainFragment component. It builds a MainPresenterImpl with its own UnitInfoAdapter and a
         * LevelUpCommonPresenterImpl, and calls MainActivity's learner presenter and
         * ChangeLearnerDialog helpers.
         */
        private final class MainFragmentSubcomponentImpl
                implements MainActivityModule_MainFragment.MainFragmentSubcomponent {
            private MainFragmentSubcomponentImpl(MainFragment mainFragmentParam) {}

            /**
             * New adapter per call, constructed with the activity. One is made for each
             * MainPresenterImpl.
             */
            private UnitInfoAdapter getUnitInfoAdapter() {
                return new UnitInfoAdapter(activityContextProvider.get());
            }

            private MainPresenterImpl getMainPresenterImpl() {
                return injectMainPresenterImpl(MainPresenterImpl_Factory.newMainPresenterImpl());
            }

            private LevelUpCommonPresenterImpl getLevelUpCommonPresenterImpl() {
                return injectLevelUpCommonPresenterImpl(LevelUpCommonPresenterImpl_Factory.newLevelUpCommonPresenterImpl());
            }

            @Override
            public void inject(MainFragment mainFragment) {
                injectMainFragment(mainFragment);
            }

            /**
             * The presenter receives the activity as its context, a fresh NetworkApi, the shared
             * PreferenceUtil and the adapter made just for it.
             */
            private MainPresenterImpl injectMainPresenterImpl(MainPresenterImpl instance) {
                MainPresenterImpl_MembersInjector.injectContext(instance, activityContextProvider.get());
                MainPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                MainPresenterImpl_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                MainPresenterImpl_MembersInjector.injectUnitInfoAdapter(instance, getUnitInfoAdapter());
                return instance;
            }

            /**
             * Sets the activity, PreferenceUtil, then NetworkApi. The LevelUpResult and
             * WrongAnswerList components carry identical copies of this method.
             */
            private LevelUpCommonPresenterImpl injectLevelUpCommonPresenterImpl(
                    LevelUpCommonPresenterImpl instance) {
                LevelUpCommonPresenterImpl_MembersInjector.injectActivity(instance, activityContextProvider.get());
                LevelUpCommonPresenterImpl_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                LevelUpCommonPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                return instance;
            }

            /**
             * One MainFragment injection makes five getNetworkApi calls: one each for the main
             * presenter, the level-up presenter and the learner presenter, and one each for the
             * presenters inside ChangeLearnerDialog and its AddModLearnerDialog.
             */
            private MainFragment injectMainFragment(MainFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                MainFragment_MembersInjector.injectMainPresenter(instance, getMainPresenterImpl());
                MainFragment_MembersInjector.injectLevelUpCommonPresenter(
                        instance, getLevelUpCommonPresenterImpl());
                // MainActivitySubcomponentImpl.this names the activity component's helpers
                // explicitly. The presenter and dialog they return are new, not the ones
                // MainActivity already holds.
                MainFragment_MembersInjector.injectLearnerManagePresenter(
                        instance, MainActivitySubcomponentImpl.this.getLearnerManagePresenterImpl());
                MainFragment_MembersInjector.injectChangeLearnerDialog(
                        instance, MainActivitySubcomponentImpl.this.getChangeLearnerDialog());
                return instance;
            }
        }

        /**
         * PointFragment component: a PointPresenterImpl holding a NetworkApi and a new
         * PointAdapter. No PreferenceUtil goes to the presenter.
         */
        private final class PointFragmentSubcomponentImpl
                implements MainActivityModule_PointFragment.PointFragmentSubcomponent {
            private PointFragmentSubcomponentImpl(PointFragment pointFragmentParam) {}

            /**
             * Adapter constructed directly with the activity. No members are injected into it
             * afterwards.
             */
            private PointAdapter getPointAdapter() {
                return new PointAdapter(activityContextProvider.get());
            }

            private PointPresenterImpl getPointPresenterImpl() {
                return injectPointPresenterImpl(PointPresenterImpl_Factory.newPointPresenterImpl());
            }

            @Override
            public void inject(PointFragment pointFragment) {
                injectPointFragment(pointFragment);
            }

            /**
             * NetworkApi first, then the adapter, which is new per presenter.
             */
            private PointPresenterImpl injectPointPresenterImpl(PointPresenterImpl instance) {
                PointPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                PointPresenterImpl_MembersInjector.injectPointAdapter(instance, getPointAdapter());
                return instance;
            }

            private PointFragment injectPointFragment(PointFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                PointFragment_MembersInjector.injectPointPresenter(instance, getPointPresenterImpl());
                return instance;
            }
        }

        /**
         * PlayerFragment component. Only the four base-fragment members are set, all owned by
         * MainActivity's component or the root.
         */
        private final class PlayerFragmentSubcomponentImpl
                implements MainActivityModule_PlayerFragment.PlayerFragmentSubcomponent {
            private PlayerFragmentSubcomponentImpl(PlayerFragment playerFragmentParam) {}

            @Override
            public void inject(PlayerFragment playerFragment) {
                injectPlayerFragment(playerFragment);
            }

            private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                return instance;
            }
        }

        /**
         * DescriptionFragment component. Its presenter receives only a NetworkApi.
         */
        private final class DescriptionFragmentSubcomponentImpl
                implements MainActivityModule_DescriptionFragment.DescriptionFragmentSubcomponent {
            private DescriptionFragmentSubcomponentImpl(DescriptionFragment descriptionFragmentParam) {}

            private DescriptionPresenterImpl getDescriptionPresenterImpl() {
                return injectDescriptionPresenterImpl(DescriptionPresenterImpl_Factory.newDescriptionPresenterImpl());
            }

            @Override
            public void inject(DescriptionFragment descriptionFragment) {
                injectDescriptionFragment(descriptionFragment);
            }

            private DescriptionPresenterImpl injectDescriptionPresenterImpl(
                    DescriptionPresenterImpl instance) {
                DescriptionPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                return instance;
            }

            private DescriptionFragment injectDescriptionFragment(DescriptionFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                DescriptionFragment_MembersInjector.injectPresenter(
                        instance, getDescriptionPresenterImpl());
                return instance;
            }
        }

        /**
         * LevelUpResultFragment component: two presenters, where the result presenter owns two new
         * adapters built around the activity.
         */
        private final class LevelUpResultFragmentSubcomponentImpl
                implements MainActivityModule_LevelUpResultFragment.LevelUpResultFragmentSubcomponent {
            private LevelUpResultFragmentSubcomponentImpl(
                    LevelUpResultFragment levelUpResultFragmentParam) {}

            private LevelUpResultAdapter getLevelUpResultAdapter() {
                return new LevelUpResultAdapter(activityContextProvider.get());
            }

            private LevelUpResultDescAdapter getLevelUpResultDescAdapter() {
                return new LevelUpResultDescAdapter(activityContextProvider.get());
            }

            private LevelUpResultPresenterImpl getLevelUpResultPresenterImpl() {
                return injectLevelUpResultPresenterImpl(LevelUpResultPresenterImpl_Factory.newLevelUpResultPresenterImpl());
            }

            private LevelUpCommonPresenterImpl getLevelUpCommonPresenterImpl() {
                return injectLevelUpCommonPresenterImpl(LevelUpCommonPresenterImpl_Factory.newLevelUpCommonPresenterImpl());
            }

            @Override
            public void inject(LevelUpResultFragment levelUpResultFragment) {
                injectLevelUpResultFragment(levelUpResultFragment);
            }

            /**
             * Context, NetworkApi and PreferenceUtil first, then the two adapters, each created
             * for this presenter alone.
             */
            private LevelUpResultPresenterImpl injectLevelUpResultPresenterImpl(
                    LevelUpResultPresenterImpl instance) {
                LevelUpResultPresenterImpl_MembersInjector.injectContext(instance, activityContextProvider.get());
                LevelUpResultPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                LevelUpResultPresenterImpl_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                LevelUpResultPresenterImpl_MembersInjector.injectEduAdapter(instance, getLevelUpResultAdapter());
                LevelUpResultPresenterImpl_MembersInjector.injectDescAdapter(instance, getLevelUpResultDescAdapter());
                return instance;
            }

            private LevelUpCommonPresenterImpl injectLevelUpCommonPresenterImpl(
                    LevelUpCommonPresenterImpl instance) {
                LevelUpCommonPresenterImpl_MembersInjector.injectActivity(instance, activityContextProvider.get());
                LevelUpCommonPresenterImpl_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                LevelUpCommonPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                return instance;
            }

            /**
             * Two getNetworkApi calls per injection, one per presenter.
             */
            private LevelUpResultFragment injectLevelUpResultFragment(
                    LevelUpResultFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                LevelUpResultFragment_MembersInjector.injectPresenter(
                        instance, getLevelUpResultPresenterImpl());
                LevelUpResultFragment_MembersInjector.injectLevelUpCommonPresenter(
                        instance, getLevelUpCommonPresenterImpl());
                return instance;
            }
        }

        /**
         * WrongAnswerListFragment component. Its presenter owns a WrongAnswerListAdapter that,
         * unlike the other adapters here, gets a member injected after construction.
         */
        private final class WrongAnswerListFragmentSubcomponentImpl
                implements MainActivityModule_WrongAnswerListFragment.WrongAnswerListFragmentSubcomponent {
            private WrongAnswerListFragmentSubcomponentImpl(
                    WrongAnswerListFragment wrongAnswerListFragmentParam) {}

            /**
             * Constructed with the activity through its factory, then given the shared
             * PreferenceUtil.
             */
            private WrongAnswerListAdapter getWrongAnswerListAdapter() {
                return injectWrongAnswerListAdapter(WrongAnswerListAdapter_Factory.newWrongAnswerListAdapter(activityContextProvider.get()));
            }

            private WrongAnswerListPresenterImpl getWrongAnswerListPresenterImpl() {
                return injectWrongAnswerListPresenterImpl(WrongAnswerListPresenterImpl_Factory.newWrongAnswerListPresenterImpl());
            }

            private LevelUpCommonPresenterImpl getLevelUpCommonPresenterImpl() {
                return injectLevelUpCommonPresenterImpl(LevelUpCommonPresenterImpl_Factory.newLevelUpCommonPresenterImpl());
            }

            @Override
            public void inject(WrongAnswerListFragment wrongAnswerListFragment) {
                injectWrongAnswerListFragment(wrongAnswerListFragment);
            }

            private WrongAnswerListAdapter injectWrongAnswerListAdapter(
                    WrongAnswerListAdapter instance) {
                WrongAnswerListAdapter_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                return instance;
            }

            /**
             * The adapter is requested last, after context, NetworkApi and PreferenceUtil are set.
             * Each presenter gets a new adapter.
             */
            private WrongAnswerListPresenterImpl injectWrongAnswerListPresenterImpl(
                    WrongAnswerListPresenterImpl instance) {
                WrongAnswerListPresenterImpl_MembersInjector.injectContext(instance, activityContextProvider.get());
                WrongAnswerListPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                WrongAnswerListPresenterImpl_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                WrongAnswerListPresenterImpl_MembersInjector.injectAdapter(instance, getWrongAnswerListAdapter());
                return instance;
            }

            private LevelUpCommonPresenterImpl injectLevelUpCommonPresenterImpl(
                    LevelUpCommonPresenterImpl instance) {
                LevelUpCommonPresenterImpl_MembersInjector.injectActivity(instance, activityContextProvider.get());
                LevelUpCommonPresenterImpl_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                LevelUpCommonPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                return instance;
            }

            /**
             * Two getNetworkApi calls per injection, one for each presenter.
             */
            private WrongAnswerListFragment injectWrongAnswerListFragment(
                    WrongAnswerListFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                WrongAnswerListFragment_MembersInjector.injectPresenter(
                        instance, getWrongAnswerListPresenterImpl());
                WrongAnswerListFragment_MembersInjector.injectLevelUpCommonPresenter(
                        instance, getLevelUpCommonPresenterImpl());
                return instance;
            }
        }

        /**
         * StudyStatusFragment component: a presenter with context, NetworkApi, PreferenceUtil and
         * its own StudyStatusListAdapter.
         */
        private final class StudyStatusFragmentSubcomponentImpl
                implements MainActivityModule_StudyStatusFragment.StudyStatusFragmentSubcomponent {
            private StudyStatusFragmentSubcomponentImpl(StudyStatusFragment studyStatusFragmentParam) {}

            /**
             * New adapter per call, constructed with the activity and not injected further.
             */
            private StudyStatusListAdapter getStudyStatusListAdapter() {
                return new StudyStatusListAdapter(activityContextProvider.get());
            }

            private StudyStatusPresenterImpl getStudyStatusPresenterImpl() {
                return injectStudyStatusPresenterImpl(StudyStatusPresenterImpl_Factory.newStudyStatusPresenterImpl());
            }

            @Override
            public void inject(StudyStatusFragment studyStatusFragment) {
                injectStudyStatusFragment(studyStatusFragment);
            }

            private StudyStatusPresenterImpl injectStudyStatusPresenterImpl(
                    StudyStatusPresenterImpl instance) {
                StudyStatusPresenterImpl_MembersInjector.injectContext(instance, activityContextProvider.get());
                StudyStatusPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                StudyStatusPresenterImpl_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                StudyStatusPresenterImpl_MembersInjector.injectAdapter(instance, getStudyStatusListAdapter());
                return instance;
            }

            private StudyStatusFragment injectStudyStatusFragment(StudyStatusFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                StudyStatusFragment_MembersInjector.injectPresenter(
                        instance, getStudyStatusPresenterImpl());
                return instance;
            }
        }

        /**
         * SettingFragment component: a SettingPresenterImpl plus a JoinRuleDialog built locally
         * with its own JoinRulePresenter.
         */
        private final class SettingFragmentSubcomponentImpl
                implements MainActivityModule_SettingFragment.SettingFragmentSubcomponent {
            private SettingFragmentSubcomponentImpl(SettingFragment settingFragmentParam) {}

            private SettingPresenterImpl getSettingPresenterImpl() {
                return injectSettingPresenterImpl(SettingPresenterImpl_Factory.newSettingPresenterImpl());
            }

            private JoinRulePresenter getJoinRulePresenter() {
                return injectJoinRulePresenter(JoinRulePresenter_Factory.newJoinRulePresenter());
            }

            private JoinRuleDialog getJoinRuleDialog() {
                return injectJoinRuleDialog(JoinRuleDialog_Factory.newJoinRuleDialog(activityContextProvider.get()));
            }

            @Override
            public void inject(SettingFragment settingFragment) {
                injectSettingFragment(settingFragment);
            }

            /**
             * Only the context and a NetworkApi are injected into this presenter.
             */
            private SettingPresenterImpl injectSettingPresenterImpl(SettingPresenterImpl instance) {
                SettingPresenterImpl_MembersInjector.injectContext(instance, activityContextProvider.get());
                SettingPresenterImpl_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                return instance;
            }

            private JoinRulePresenter injectJoinRulePresenter(JoinRulePresenter instance) {
                JoinRulePresenter_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                return instance;
            }

            private JoinRuleDialog injectJoinRuleDialog(JoinRuleDialog instance) {
                BaseDialog_MembersInjector.injectPREFERENCE(instance, providePerferenceUtilProvider.get());
                BaseDialog_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                BaseDialog_MembersInjector.injectMContext(instance, activityContextProvider.get());
                JoinRuleDialog_MembersInjector.injectPresenter(instance, getJoinRulePresenter());
                return instance;
            }

            /**
             * Two getNetworkApi calls per injection: one for SettingPresenterImpl and one for the
             * dialog's JoinRulePresenter.
             */
            private SettingFragment injectSettingFragment(SettingFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                SettingFragment_MembersInjector.injectPresenter(instance, getSettingPresenterImpl());
                SettingFragment_MembersInjector.injectJoinRuleDialog(instance, getJoinRuleDialog());
                return instance;
            }
        }
    }

    // Nested component for FullPopupActivity. It registers two fragment types and builds a
    // FullPopupPresenter that shares the activity's memoized AppUtil.
    private final class FullPopupActivitySubcomponentImpl
            implements ApplicationModule_FullPopupActivity.FullPopupActivitySubcomponent {
        private Provider<FullPopupActivity> seedInstanceProvider;

        private Provider<Activity> activityContextProvider;

        private Provider<AppUtil> provideAppUtilProvider;

        private Provider<ProgressDialogProvider> provideProgressProvider;

        /**
         * Both fragment builder providers hand out a new builder on every get, like the
         * activity-level ones.
         */
        private Provider<FullPopupActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.Builder>
                commonHybridFragmentSubcomponentBuilderProvider;

        private Provider<FullPopupActivityModule_CommonButtonDialogFragment.CommonButtonDialogFragmentSubcomponent.Builder>
                commonButtonDialogFragmentSubcomponentBuilderProvider;

        private FullPopupActivitySubcomponentImpl(FullPopupActivity fullPopupActivityParam) {
            initialize(fullPopupActivityParam);
        }

        /**
         * Seven entries: five activity keys plus CommonButtonDialogFragment and
         * CommonHybridFragment, with a capacity of 7 to match the put count.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                    .put(
                            SplashActivity.class,
                            ((Provider) DaggerApplicationComponent.this.splashActivitySubcomponentBuilderProvider))
                    .put(
                            TutorialActivity.class,
                            ((Provider) DaggerApplicationComponent.this.tutorialActivitySubcomponentBuilderProvider))
                    .put(
                            IntroActivity.class,
                            ((Provider) DaggerApplicationComponent.this.introActivitySubcomponentBuilderProvider))
                    .put(
                            MainActivity.class,
                            ((Provider) DaggerApplicationComponent.this.mainActivitySubcomponentBuilderProvider))
                    .put(
                            FullPopupActivity.class,
                            ((Provider) DaggerApplicationComponent.this.fullPopupActivitySubcomponentBuilderProvider))
                    .put(
                            CommonButtonDialogFragment.class,
                            ((Provider) commonButtonDialogFragmentSubcomponentBuilderProvider))
                    .put(
                            CommonHybridFragment.class,
                            ((Provider) commonHybridFragmentSubcomponentBuilderProvider))
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * The presenter is constructed with the activity, then given a NetworkApi, the
         * PreferenceUtil and this component's AppUtil.
         */
        private FullPopupPresenter getFullPopupPresenter() {
            return injectFullPopupPresenter(FullPopupPresenter_Factory.newFullPopupPresenter(activityContextProvider.get()));
        }

        /**
         * Same ordering rule as the other activity components. No Resources provider exists here.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final FullPopupActivity fullPopupActivityParam) {
            this.commonButtonDialogFragmentSubcomponentBuilderProvider =
                    new Provider<FullPopupActivityModule_CommonButtonDialogFragment.CommonButtonDialogFragmentSubcomponent.Builder>() {
                        @Override
                        public FullPopupActivityModule_CommonButtonDialogFragment.CommonButtonDialogFragmentSubcomponent.Builder
                        get() {
                            return new CommonButtonDialogFragmentSubcomponentBuilder();
                        }
                    };
            this.commonHybridFragmentSubcomponentBuilderProvider =
                    new Provider<FullPopupActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.Builder>() {
                        @Override
                        public FullPopupActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.Builder
                        get() {
                            return new CommonHybridFragmentSubcomponentBuilder();
                        }
                    };
            this.seedInstanceProvider = InstanceFactory.create(fullPopupActivityParam);
            this.activityContextProvider =
                    DoubleCheck.provider((Provider) seedInstanceProvider);
            this.provideAppUtilProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideAppUtilFactory.create(activityContextProvider));
            this.provideProgressProvider =
                    DoubleCheck.provider(
                            BaseActivityModule_ProvideProgressFactory.create((Provider) activityContextProvider));
        }

        @Override
        public void inject(FullPopupActivity fullPopupActivity) {
            injectFullPopupActivity(fullPopupActivity);
        }

        /**
         * The AppUtil here is the memoized one, so FullPopupActivity, this presenter and
         * CommonHybridFragment all hold the same AppUtil object.
         */
        private FullPopupPresenter injectFullPopupPresenter(FullPopupPresenter instance) {
            FullPopupPresenter_MembersInjector.injectNetworkApi(
                    instance, DaggerApplicationComponent.this.getNetworkApi());
            FullPopupPresenter_MembersInjector.injectPreferenceUtil(
                    instance, providePerferenceUtilProvider.get());
            FullPopupPresenter_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
            return instance;
        }

        /**
         * Base members go first, then a new FullPopupPresenter. Each injection calls getNetworkApi
         * once.
         */
        private FullPopupActivity injectFullPopupActivity(FullPopupActivity instance) {
            BaseMvpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseMvpActivity_MembersInjector.injectPREFERENCE(
                    instance, providePerferenceUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
            BaseMvpActivity_MembersInjector.injectProgressDialogProvider(
                    instance, provideProgressProvider.get());
            FullPopupActivity_MembersInjector.injectFullPopupPresenter(
                    instance, getFullPopupPresenter());
            return instance;
        }

        /**
         * Builder for CommonButtonDialogFragment components. The seed must be non-null and set
         * before build.
         */
        private final class CommonButtonDialogFragmentSubcomponentBuilder
                extends FullPopupActivityModule_CommonButtonDialogFragment.CommonButtonDialogFragmentSubcomponent.Builder {
            private CommonButtonDialogFragment seedInstance;

            @Override
            public void seedInstance(CommonButtonDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FullPopupActivityModule_CommonButtonDialogFragment.CommonButtonDialogFragmentSubcomponent
            build() {
                Preconditions.checkBuilderRequirement(seedInstance, CommonButtonDialogFragment.class);
                return new CommonButtonDialogFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Builder for CommonHybridFragment components, with the same null and missing-seed checks.
         */
        private final class CommonHybridFragmentSubcomponentBuilder
                extends FullPopupActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent.Builder {
            private CommonHybridFragment seedInstance;

            @Override
            public void seedInstance(CommonHybridFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FullPopupActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent
            build() {
                Preconditions.checkBuilderRequirement(seedInstance, CommonHybridFragment.class);
                return new CommonHybridFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * CommonButtonDialogFragment component. It fills three dialog-fragment base members and
         * nothing else; no fragment injector is given to this fragment.
         */
        private final class CommonButtonDialogFragmentSubcomponentImpl
                implements FullPopupActivityModule_CommonButtonDialogFragment.CommonButtonDialogFragmentSubcomponent {
            private CommonButtonDialogFragmentSubcomponentImpl(
                    CommonButtonDialogFragment commonButtonDialogFragmentParam) {}

            @Override
            public void inject(CommonButtonDialogFragment commonButtonDialogFragment) {
                injectCommonButtonDialogFragment(commonButtonDialogFragment);
            }

            private CommonButtonDialogFragment injectCommonButtonDialogFragment(
                    CommonButtonDialogFragment instance) {
                // The parent activity, PreferenceUtil and ProgressDialogProvider all come from
                // FullPopupActivity's component or the root, so they match what the activity
                // holds.
                BaseDialogFragment_MembersInjector.injectParentActivity(instance, activityContextProvider.get());
                BaseDialogFragment_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                BaseDialogFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                return instance;
            }
        }

        /**
         * CommonHybridFragment component: base-fragment members, the activity's AppUtil, and a new
         * CommonHybridPresenter built around the activity.
         */
        private final class CommonHybridFragmentSubcomponentImpl
                implements FullPopupActivityModule_CommonHybridFragment.CommonHybridFragmentSubcomponent {
            private CommonHybridFragmentSubcomponentImpl(
                    CommonHybridFragment commonHybridFragmentParam) {}

            private CommonHybridPresenter getCommonHybridPresenter() {
                return injectCommonHybridPresenter(CommonHybridPresenter_Factory.newCommonHybridPresenter(activityContextProvider.get()));
            }

            @Override
            public void inject(CommonHybridFragment commonHybridFragment) {
                injectCommonHybridFragment(commonHybridFragment);
            }

            /**
             * NetworkApi is new per presenter; PreferenceUtil is the app-wide instance.
             */
            private CommonHybridPresenter injectCommonHybridPresenter(CommonHybridPresenter instance) {
                CommonHybridPresenter_MembersInjector.injectNetworkApi(
                        instance, DaggerApplicationComponent.this.getNetworkApi());
                CommonHybridPresenter_MembersInjector.injectPreferenceUtil(
                        instance, providePerferenceUtilProvider.get());
                return instance;
            }

            /**
             * Base-fragment members go first, then the fragment's own AppUtil and presenter. The
             * fragment injector resolves to FullPopupActivity's seven-entry one.
             */
            private CommonHybridFragment injectCommonHybridFragment(CommonHybridFragment instance) {
                BaseMvpFragment_MembersInjector.injectDispatchingAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                BaseMvpFragment_MembersInjector.injectParentActivity(
                        instance, activityContextProvider.get());
                BaseMvpFragment_MembersInjector.injectPREFERENCE(
                        instance, providePerferenceUtilProvider.get());
                BaseMvpFragment_MembersInjector.injectProgressDialogProvider(
                        instance, provideProgressProvider.get());
                CommonHybridFragment_MembersInjector.injectAppUtil(instance, provideAppUtilProvider.get());
                CommonHybridFragment_MembersInjector.injectPresenter(
                        instance, getCommonHybridPresenter());
                return instance;
            }
        }
    }

    // Builder returned by builder(). Only seedInstance and build are exposed, so nothing outside
    // this class sets the two module fields.
    private static final class Builder extends ApplicationComponent.Builder {
        /**
         * Null until build fills it with a new CommonUtilModule.
         */
        private CommonUtilModule commonUtilModule;

        /**
         * Null until build fills it with a new NetworkModule. The component then keeps that module
         * for all NetworkApi construction.
         */
        private NetworkModule networkModule;

        /**
         * Must be set through seedInstance before build.
         */
        private MyApplication seedInstance;

        /**
         * Rejects null at once. Calling it again replaces the stored application.
         */
        @Override
        public void seedInstance(MyApplication instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        /**
         * Defaults both modules, then checks the seed. Calling build twice returns two components
         * that share the same module objects, yet each has its own DoubleCheck, so each creates
         * its own PreferenceUtil.
         */
        @Override
        public ApplicationComponent build() {
            // No setter for either module exists in this class, so on the first build both
            // branches run.
            if (commonUtilModule == null) {
                this.commonUtilModule = new CommonUtilModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Throws IllegalStateException naming MyApplication when seedInstance was skipped.
            // Both modules have already been created by then.
            Preconditions.checkBuilderRequirement(seedInstance, MyApplication.class);
            return new DaggerApplicationComponent(commonUtilModule, networkModule, seedInstance);
        }
    }
}
