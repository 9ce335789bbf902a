/*
 * Supplies NetworkLiveData by resolving the Application from its provider and passing it to
 * AppModule.provideNetworkLiveData, then rejecting a null result.
 */
package gov.elretia.b4ufly2.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.elretia.b4ufly2.utils.NetworkLiveData;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkLiveDataFactory implements Factory<NetworkLiveData> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideNetworkLiveDataFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkLiveData get() {
    // The application is fetched at call time, not at construction, so create() and the
    // constructor only store the module and provider.
    return provideNetworkLiveData(module, appProvider.get());
  }

  public static AppModule_ProvideNetworkLiveDataFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideNetworkLiveDataFactory(module, appProvider);
  }

  public static NetworkLiveData provideNetworkLiveData(AppModule instance, Application app) {
    // Throws if the module method returns null, so a null NetworkLiveData never reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLiveData(app));
  }
}
