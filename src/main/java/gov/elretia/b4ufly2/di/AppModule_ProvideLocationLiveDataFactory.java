/*
 * Builds the LocationLiveData binding from the Application: get() resolves the application through
 * its provider and hands it to AppModule.provideLocationLiveData, with the result passed through a
 * not-null check.
 */
package gov.elretia.b4ufly2.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.elretia.b4ufly2.utils.LocationLiveData;

import javax.inject.Provider;

public final class AppModule_ProvideLocationLiveDataFactory implements Factory<LocationLiveData> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideLocationLiveDataFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LocationLiveData get() {
    // Each call repeats the lookup and the module call; no instance is kept in this class.
    return provideLocationLiveData(module, appProvider.get());
  }

  public static AppModule_ProvideLocationLiveDataFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideLocationLiveDataFactory(module, appProvider);
  }

  public static LocationLiveData provideLocationLiveData(AppModule instance, Application app) {
    // checkNotNullFromProvides throws when the module returns null, so consumers never receive a
    // null LocationLiveData.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationLiveData(app));
  }
}
