package gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import gov.elretia.b4ufly2.repository.AtlasRepository;

import javax.inject.Provider;

/**
 * Dagger factory for MapSettingsViewModel; both dependencies are fetched from their providers at
 * each get call, so sharing the repository relies on provider scoping.
 */
public final class MapSettingsViewModel_Factory implements Factory<MapSettingsViewModel> {
  /**
   * Providers are stored unresolved. Neither the Application nor the repository is fetched before
   * get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  public MapSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
  }

  @Override
  public MapSettingsViewModel get() {
    // Argument order must match the MapSettingsViewModel constructor: application, then
    // repository.
    return newInstance(applicationProvider.get(), atlasRepositoryProvider.get());
  }

  public static MapSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    return new MapSettingsViewModel_Factory(applicationProvider, atlasRepositoryProvider);
  }

  /**
   * A new view model is built on every call; nothing is cached in this factory.
   */
  public static MapSettingsViewModel newInstance(Application application,
      AtlasRepository atlasRepository) {
    return new MapSettingsViewModel(application, atlasRepository);
  }
}
