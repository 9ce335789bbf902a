/*
 * Builds and holds the object graph for the app: network client, API service, database,
 * repository, shared preferences, view models, and the injectors that fill fields on the app
 * object, its activities and its fragments. Construction goes through the nested Builder, whose
 * build() creates the component; the constructor then runs initialize(), which wires every
 * provider in dependency order. Each activity is injected by its own small subcomponent created
 * per activity instance. The MainActivity subcomponent adds five fragment subcomponents on top,
 * and all subcomponents read the cached providers held by this outer component, so singletons such
 * as the repository and the view model factory are shared by every screen.
 */
package gov.elretia.b4ufly2.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import gov.elretia.b4ufly2.B4UFlyApp;
import gov.elretia.b4ufly2.B4UFlyApp_MembersInjector;
import gov.elretia.b4ufly2.api.KittyhawkService;
import gov.elretia.b4ufly2.db.B4UFlyDb;
import gov.elretia.b4ufly2.db.MapConfigDao;
import gov.elretia.b4ufly2.repository.AtlasRepository;
import gov.elretia.b4ufly2.repository.AtlasRepository_Factory;
import gov.elretia.b4ufly2.ui.airspace.GetLaancActivity;
import gov.elretia.b4ufly2.ui.airspace.GetLaancActivity_MembersInjector;
import gov.elretia.b4ufly2.ui.airspace.MainActivity;
import gov.elretia.b4ufly2.ui.airspace.MainActivity_MembersInjector;
import gov.elretia.b4ufly2.ui.airspace.map.MapFragment;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.MapSettingsDialogFragment;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.MapSettingsDialogFragment_MembersInjector;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel;
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel_Factory;
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapConfigViewModel;
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapConfigViewModel_Factory;
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel;
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel_Factory;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.MarkerModeFragment;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.NFModeFragment;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.SearchModeFragment;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel_Factory;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel_Factory;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel;
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel_Factory;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel;
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel_Factory;
import gov.elretia.b4ufly2.ui.common.BaseActivity_MembersInjector;
import gov.elretia.b4ufly2.ui.common.BaseFragment_MembersInjector;
import gov.elretia.b4ufly2.ui.start.DisclaimerActivity;
import gov.elretia.b4ufly2.ui.start.DisclaimerActivity_MembersInjector;
import gov.elretia.b4ufly2.ui.start.SplashActivity;
import gov.elretia.b4ufly2.ui.start.SplashActivity_MembersInjector;
import gov.elretia.b4ufly2.utils.LocationLiveData;
import gov.elretia.b4ufly2.utils.LocationViewModel;
import gov.elretia.b4ufly2.utils.LocationViewModel_Factory;
import gov.elretia.b4ufly2.utils.NetworkLiveData;
import gov.elretia.b4ufly2.utils.NetworkViewModel;
import gov.elretia.b4ufly2.utils.NetworkViewModel_Factory;
import gov.elretia.b4ufly2.viewmodel.B4UFlyViewModelFactory;
import gov.elretia.b4ufly2.viewmodel.B4UFlyViewModelFactory_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component: owns every application-wide provider, and each nested subcomponent keeps a
 * reference back to it instead of copying providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application passed to the builder; every provider that needs a context or the app
   * instance reads it through this field.
   */
  private Provider<Application> applicationProvider;

  /**
   * Providers of per-activity subcomponent factories, one per activity type; these four are also
   * the values of the class-keyed injector maps below.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDisclaimerActivity.DisclaimerActivitySubcomponent.Factory> disclaimerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGetLaancActivity.GetLaancActivitySubcomponent.Factory> getLaancActivitySubcomponentFactoryProvider;

  /**
   * Network chain: the logging interceptor feeds the OkHttp client, which feeds the
   * KittyhawkService; all three are cached after their first creation.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientBasicProvider;

  private Provider<KittyhawkService> provideKittyhawkServiceProvider;

  /**
   * Storage chain: the database instance feeds the MapConfigDao provider, and both are cached.
   */
  private Provider<B4UFlyDb> provideDbProvider;

  private Provider<MapConfigDao> provideMapConfigDaoProvider;

  /**
   * Cached repository combining the API service and the DAO; view models and the map settings
   * dialog all receive this one instance.
   */
  private Provider<AtlasRepository> atlasRepositoryProvider;

  /**
   * View model providers are not wrapped in DoubleCheck, so each get() builds a new view model
   * from its dependencies.
   */
  private Provider<MapSettingsViewModel> mapSettingsViewModelProvider;

  private Provider<MapViewModel> mapViewModelProvider;

  private Provider<MapConfigViewModel> mapConfigViewModelProvider;

  /**
   * Cached live data objects: the network and location view models wrap the same NetworkLiveData
   * and LocationLiveData instances.
   */
  private Provider<NetworkLiveData> provideNetworkLiveDataProvider;

  private Provider<NetworkViewModel> networkViewModelProvider;

  private Provider<LocationLiveData> provideLocationLiveDataProvider;

  private Provider<LocationViewModel> locationViewModelProvider;

  private Provider<SearchModeViewModel> searchModeViewModelProvider;

  private Provider<MarkerModeViewModel> markerModeViewModelProvider;

  private Provider<AirspaceViewModel> airspaceViewModelProvider;

  private Provider<NFModeViewModel> nFModeViewModelProvider;

  /**
   * Provider of the class-to-provider map that the view model factory uses to pick which view
   * model to build for a requested class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached view model factory; every activity and fragment that receives a factory gets this same
   * instance.
   */
  private Provider<B4UFlyViewModelFactory> b4UFlyViewModelFactoryProvider;

  /**
   * Cached SharedPreferences handed to the disclaimer, splash and LAANC activities.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Self reference passed into anonymous providers and nested factories so they can construct
   * subcomponents bound to this component.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Private: instances come only from Builder.build(), which guarantees a non-null Application
   * before initialize() runs.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  /**
   * Entry point for creating the component; the caller must set the application before build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Class-keyed injector map for the app level, holding only the four activity factories; its
   * capacity of 4 equals the number of entries put.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(DisclaimerActivity.class, (Provider) disclaimerActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(GetLaancActivity.class, (Provider) getLaancActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call, from the activity map and an empty
   * string-keyed map. An object whose class is not among the four activity keys has no factory
   * here, so fragments cannot be injected through this injector.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assignment order matters: each factory captures the current value of the provider fields it is
   * given, so a dependency must be assigned before anything that takes it. Moving, for example,
   * the AtlasRepository line above the service or DAO lines would hand it null providers, which
   * would fail only on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Each get() returns a brand new factory rather than a cached one; the factory itself is cheap
    // and only holds the component reference.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.disclaimerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDisclaimerActivity.DisclaimerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDisclaimerActivity.DisclaimerActivitySubcomponent.Factory get() {
        return new DisclaimerActivitySubcomponentFactory(appComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(appComponent);
      }
    };
    this.getLaancActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGetLaancActivity.GetLaancActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGetLaancActivity.GetLaancActivitySubcomponent.Factory get() {
        return new GetLaancActivitySubcomponentFactory(appComponent);
      }
    };
    // The Application is wrapped once here, so every dependent provider sees the same instance.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the wrapped provider create its value on the first get() and return that
    // same value afterwards, giving one instance per component.
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(AppModule_ProvideLoggingInterceptorFactory.create(appModuleParam));
    // The client depends on the interceptor provider, so the interceptor is created the first time
    // the client is built, not before.
    this.provideOkHttpClientBasicProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientBasicFactory.create(appModuleParam, provideLoggingInterceptorProvider));
    this.provideKittyhawkServiceProvider = DoubleCheck.provider(AppModule_ProvideKittyhawkServiceFactory.create(appModuleParam, provideOkHttpClientBasicProvider));
    // The database depends only on the Application; the DAO below is derived from that single
    // cached database.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideMapConfigDaoProvider = DoubleCheck.provider(AppModule_ProvideMapConfigDaoFactory.create(appModuleParam, provideDbProvider));
    // Repository is created lazily: the first view model or fragment that asks for it triggers
    // creation of the service, client, interceptor, database and DAO in turn.
    this.atlasRepositoryProvider = DoubleCheck.provider(AtlasRepository_Factory.create(provideKittyhawkServiceProvider, provideMapConfigDaoProvider));
    // Unscoped view model factories: each view model holding the repository shares the cached
    // repository, but the view model objects themselves are new per get().
    this.mapSettingsViewModelProvider = MapSettingsViewModel_Factory.create(applicationProvider, atlasRepositoryProvider);
    this.mapViewModelProvider = MapViewModel_Factory.create(applicationProvider);
    this.mapConfigViewModelProvider = MapConfigViewModel_Factory.create(applicationProvider, atlasRepositoryProvider);
    // Network and location live data are cached per component, so all NetworkViewModel and
    // LocationViewModel instances observe the same sources.
    this.provideNetworkLiveDataProvider = DoubleCheck.provider(AppModule_ProvideNetworkLiveDataFactory.create(appModuleParam, applicationProvider));
    this.networkViewModelProvider = NetworkViewModel_Factory.create(provideNetworkLiveDataProvider);
    this.provideLocationLiveDataProvider = DoubleCheck.provider(AppModule_ProvideLocationLiveDataFactory.create(appModuleParam, applicationProvider));
    this.locationViewModelProvider = LocationViewModel_Factory.create(applicationProvider, provideLocationLiveDataProvider);
    this.searchModeViewModelProvider = SearchModeViewModel_Factory.create(applicationProvider);
    this.markerModeViewModelProvider = MarkerModeViewModel_Factory.create(applicationProvider);
    this.airspaceViewModelProvider = AirspaceViewModel_Factory.create(applicationProvider, atlasRepositoryProvider);
    this.nFModeViewModelProvider = NFModeViewModel_Factory.create(applicationProvider, atlasRepositoryProvider);
    // Nine entries keyed by view model class; a lookup for, say, AirspaceViewModel.class yields
    // airspaceViewModelProvider, whose get() builds a new AirspaceViewModel with the Application
    // and the shared repository.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(MapSettingsViewModel.class, (Provider) mapSettingsViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(MapConfigViewModel.class, (Provider) mapConfigViewModelProvider).put(NetworkViewModel.class, (Provider) networkViewModelProvider).put(LocationViewModel.class, (Provider) locationViewModelProvider).put(SearchModeViewModel.class, (Provider) searchModeViewModelProvider).put(MarkerModeViewModel.class, (Provider) markerModeViewModelProvider).put(AirspaceViewModel.class, (Provider) airspaceViewModelProvider).put(NFModeViewModel.class, (Provider) nFModeViewModelProvider).build();
    // The view model factory is cached, and it receives the map provider, not the map, so it can
    // read the same nine entries when asked.
    this.b4UFlyViewModelFactoryProvider = DoubleCheck.provider(B4UFlyViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Preferences are cached once per component, so all three activities that receive them read
    // and write through one object.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
  }

  /**
   * Called on the app object; sets its activity injector so activities can later request their own
   * injection through it.
   */
  @Override
  public void inject(B4UFlyApp b4UFlyApp) {
    injectB4UFlyApp(b4UFlyApp);
  }

  /**
   * Gives the app the activity-only injector; a new DispatchingAndroidInjector is built on each
   * call.
   */
  private B4UFlyApp injectB4UFlyApp(B4UFlyApp instance) {
    B4UFlyApp_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the one required input, the Application, before the component can be built.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // Rejects null immediately with a NullPointerException, so a null application never reaches
      // build().
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, instead of building a
      // component with a missing Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A fresh AppModule with no arguments is created here; callers cannot supply their own
      // module instance.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Creates a MainActivity subcomponent for one activity instance; the activity subcomponent
   * factories that follow work the same way for their own activity types.
   */
  private static final class MainActivitySubcomponentFactory implements  ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class DisclaimerActivitySubcomponentFactory implements  ActivityBuilder_BindDisclaimerActivity.DisclaimerActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DisclaimerActivitySubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ActivityBuilder_BindDisclaimerActivity.DisclaimerActivitySubcomponent create(DisclaimerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DisclaimerActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements  ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  private static final class GetLaancActivitySubcomponentFactory implements  ActivityBuilder_BindGetLaancActivity.GetLaancActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GetLaancActivitySubcomponentFactory(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ActivityBuilder_BindGetLaancActivity.GetLaancActivitySubcomponent create(GetLaancActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GetLaancActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Per-activity scope for MainActivity: adds five fragment subcomponent factories and reaches
   * back to the outer component for every cached dependency.
   */
  private static final class MainActivitySubcomponentImpl implements  ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<FragmentBuildersModule_ContributeMapSettingsDialogFragment.MapSettingsDialogFragmentSubcomponent.Factory> mapSettingsDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMarkerModeFragment.MarkerModeFragmentSubcomponent.Factory> markerModeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSearchModeFragment.SearchModeFragmentSubcomponent.Factory> searchModeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNFModeFragment.NFModeFragmentSubcomponent.Factory> nFModeFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponentParam, MainActivity mainActivityParam) {
      this.appComponent = appComponentParam;

      initialize(mainActivityParam);

    }

    /**
     * Merges the four activity factories from the outer component with the five fragment factories
     * held here, giving nine entries. Example: injecting a MapFragment looks up MapFragment.class,
     * calls get() for a new MapFragmentSubcomponentFactory, then create(fragment) and
     * inject(fragment), which sets the shared view model factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(DisclaimerActivity.class, (Provider) appComponent.disclaimerActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(GetLaancActivity.class, (Provider) appComponent.getLaancActivitySubcomponentFactoryProvider).put(MapSettingsDialogFragment.class, (Provider) mapSettingsDialogFragmentSubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(MarkerModeFragment.class, (Provider) markerModeFragmentSubcomponentFactoryProvider).put(SearchModeFragment.class, (Provider) searchModeFragmentSubcomponentFactoryProvider).put(NFModeFragment.class, (Provider) nFModeFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Injector handed to MainActivity; unlike the app-level one it can also inject the five
     * fragment types hosted by this activity.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Fragment factory providers capture both the outer component and this subcomponent, so each
     * fragment subcomponent stays tied to the activity that created it.
     */
    private void initialize(final MainActivity mainActivityParam) {
      this.mapSettingsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMapSettingsDialogFragment.MapSettingsDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMapSettingsDialogFragment.MapSettingsDialogFragmentSubcomponent.Factory get() {
          return new MapSettingsDialogFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.mapFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.markerModeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMarkerModeFragment.MarkerModeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMarkerModeFragment.MarkerModeFragmentSubcomponent.Factory get() {
          return new MarkerModeFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.searchModeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSearchModeFragment.SearchModeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSearchModeFragment.SearchModeFragmentSubcomponent.Factory get() {
          return new SearchModeFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.nFModeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNFModeFragment.NFModeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNFModeFragment.NFModeFragmentSubcomponent.Factory get() {
          return new NFModeFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Sets the base-class injector first, then the view model factory; the cached factory is cast
     * to ViewModelProvider.Factory for the field type declared on MainActivity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.b4UFlyViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for DisclaimerActivity; it adds no providers of its own and takes everything from
   * the outer component.
   */
  private static final class DisclaimerActivitySubcomponentImpl implements  ActivityBuilder_BindDisclaimerActivity.DisclaimerActivitySubcomponent {
    private final DisclaimerActivitySubcomponentImpl disclaimerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DisclaimerActivitySubcomponentImpl(DaggerAppComponent appComponentParam,
        DisclaimerActivity disclaimerActivityParam) {
      this.appComponent = appComponentParam;


    }

    @Override
    public void inject(DisclaimerActivity arg0) {
      injectDisclaimerActivity(arg0);
    }

    private DisclaimerActivity injectDisclaimerActivity(DisclaimerActivity instance) {
      // Disclaimer activity receives the app-level injector, which holds only activity entries, so
      // it cannot inject fragments through it.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Supplies the cached SharedPreferences, so a value written here is visible to the splash
      // and LAANC activities through the same object.
      DisclaimerActivity_MembersInjector.injectSp(instance, appComponent.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SplashActivity; injection mirrors the disclaimer activity: the activity-only
   * injector plus the shared preferences.
   */
  private static final class SplashActivitySubcomponentImpl implements  ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponentParam,
        SplashActivity splashActivityParam) {
      this.appComponent = appComponentParam;


    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The base-class injector field is filled before the activity-specific preferences field.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectSp(instance, appComponent.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for GetLaancActivity; it receives the same two dependencies as the splash and
   * disclaimer activities.
   */
  private static final class GetLaancActivitySubcomponentImpl implements  ActivityBuilder_BindGetLaancActivity.GetLaancActivitySubcomponent {
    private final GetLaancActivitySubcomponentImpl getLaancActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private GetLaancActivitySubcomponentImpl(DaggerAppComponent appComponentParam,
        GetLaancActivity getLaancActivityParam) {
      this.appComponent = appComponentParam;


    }

    @Override
    public void inject(GetLaancActivity arg0) {
      injectGetLaancActivity(arg0);
    }

    private GetLaancActivity injectGetLaancActivity(GetLaancActivity instance) {
      // Like the other non-main activities, this one gets the app-level injector, whose map holds
      // no fragment entries.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      GetLaancActivity_MembersInjector.injectSp(instance, appComponent.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the map settings dialog subcomponent; it keeps the owning MainActivity
   * subcomponent so the created subcomponent belongs to that activity.
   */
  private static final class MapSettingsDialogFragmentSubcomponentFactory implements  FragmentBuildersModule_ContributeMapSettingsDialogFragment.MapSettingsDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MapSettingsDialogFragmentSubcomponentFactory(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
    }

    @Override
    public FragmentBuildersModule_ContributeMapSettingsDialogFragment.MapSettingsDialogFragmentSubcomponent create(
        MapSettingsDialogFragment arg0) {
      // A null fragment fails here with a NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new MapSettingsDialogFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Factory for the map fragment subcomponent; the marker mode, search mode and NF mode fragment
   * factories below follow the same pattern.
   */
  private static final class MapFragmentSubcomponentFactory implements  FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MapFragmentSubcomponentFactory(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
    }

    @Override
    public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent create(
        MapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MapFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class MarkerModeFragmentSubcomponentFactory implements  FragmentBuildersModule_ContributeMarkerModeFragment.MarkerModeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MarkerModeFragmentSubcomponentFactory(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
    }

    @Override
    public FragmentBuildersModule_ContributeMarkerModeFragment.MarkerModeFragmentSubcomponent create(
        MarkerModeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarkerModeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class SearchModeFragmentSubcomponentFactory implements  FragmentBuildersModule_ContributeSearchModeFragment.SearchModeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SearchModeFragmentSubcomponentFactory(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
    }

    @Override
    public FragmentBuildersModule_ContributeSearchModeFragment.SearchModeFragmentSubcomponent create(
        SearchModeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchModeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class NFModeFragmentSubcomponentFactory implements  FragmentBuildersModule_ContributeNFModeFragment.NFModeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private NFModeFragmentSubcomponentFactory(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
    }

    @Override
    public FragmentBuildersModule_ContributeNFModeFragment.NFModeFragmentSubcomponent create(
        NFModeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NFModeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for the map settings dialog; it is the only fragment here that also receives the
   * repository directly.
   */
  private static final class MapSettingsDialogFragmentSubcomponentImpl implements  FragmentBuildersModule_ContributeMapSettingsDialogFragment.MapSettingsDialogFragmentSubcomponent {
    private final MapSettingsDialogFragmentSubcomponentImpl mapSettingsDialogFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MapSettingsDialogFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam,
        MapSettingsDialogFragment mapSettingsDialogFragmentParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;


    }

    @Override
    public void inject(MapSettingsDialogFragment arg0) {
      injectMapSettingsDialogFragment(arg0);
    }

    private MapSettingsDialogFragment injectMapSettingsDialogFragment(
        MapSettingsDialogFragment instance) {
      // Same cached view model factory as the activities, so view models built for this dialog
      // come from the same nine-entry map.
      MapSettingsDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponent.b4UFlyViewModelFactoryProvider.get());
      // The dialog gets the cached repository, the same object the map settings and airspace view
      // models hold.
      MapSettingsDialogFragment_MembersInjector.injectAtlasRepository(instance, appComponent.atlasRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MapFragment; it injects only the view model factory, through the base
   * fragment's injector.
   */
  private static final class MapFragmentSubcomponentImpl implements  FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent {
    private final MapFragmentSubcomponentImpl mapFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MapFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam,
        MapFragment mapFragmentParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;


    }

    @Override
    public void inject(MapFragment arg0) {
      injectMapFragment(arg0);
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      // The factory is set through the base fragment class, so MapFragment shares the setter path
      // with the three sheet mode fragments.
      BaseFragment_MembersInjector.injectSetViewModelFactory(instance, appComponent.b4UFlyViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the marker mode fragment; injection is limited to the shared view model
   * factory.
   */
  private static final class MarkerModeFragmentSubcomponentImpl implements  FragmentBuildersModule_ContributeMarkerModeFragment.MarkerModeFragmentSubcomponent {
    private final MarkerModeFragmentSubcomponentImpl markerModeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MarkerModeFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam,
        MarkerModeFragment markerModeFragmentParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;


    }

    @Override
    public void inject(MarkerModeFragment arg0) {
      injectMarkerModeFragment(arg0);
    }

    private MarkerModeFragment injectMarkerModeFragment(MarkerModeFragment instance) {
      BaseFragment_MembersInjector.injectSetViewModelFactory(instance, appComponent.b4UFlyViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the search mode fragment; it receives only the shared view model factory
   * through the base fragment setter.
   */
  private static final class SearchModeFragmentSubcomponentImpl implements  FragmentBuildersModule_ContributeSearchModeFragment.SearchModeFragmentSubcomponent {
    private final SearchModeFragmentSubcomponentImpl searchModeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SearchModeFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam,
        SearchModeFragment searchModeFragmentParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;


    }

    @Override
    public void inject(SearchModeFragment arg0) {
      injectSearchModeFragment(arg0);
    }

    private SearchModeFragment injectSearchModeFragment(SearchModeFragment instance) {
      BaseFragment_MembersInjector.injectSetViewModelFactory(instance, appComponent.b4UFlyViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the NF mode fragment; as with the other sheet mode fragments, only the cached
   * view model factory is injected.
   */
  private static final class NFModeFragmentSubcomponentImpl implements  FragmentBuildersModule_ContributeNFModeFragment.NFModeFragmentSubcomponent {
    private final NFModeFragmentSubcomponentImpl nFModeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private NFModeFragmentSubcomponentImpl(DaggerAppComponent appComponentParam,
        MainActivitySubcomponentImpl mainActivitySubcomponentImplParam,
        NFModeFragment nFModeFragmentParam) {
      this.appComponent = appComponentParam;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;


    }

    @Override
    public void inject(NFModeFragment arg0) {
      injectNFModeFragment(arg0);
    }

    private NFModeFragment injectNFModeFragment(NFModeFragment instance) {
      BaseFragment_MembersInjector.injectSetViewModelFactory(instance, appComponent.b4UFlyViewModelFactoryProvider.get());
      return instance;
    }
  }
}
