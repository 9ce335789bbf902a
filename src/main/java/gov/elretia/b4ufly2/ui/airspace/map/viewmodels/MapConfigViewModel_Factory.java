package gov.elretia.b4ufly2.ui.airspace.map.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import gov.elretia.b4ufly2.repository.AtlasRepository;

import javax.inject.Provider;

/**
 * Dagger factory for MapConfigViewModel; both dependencies are fetched from their providers at
 * each get call, so sharing the repository relies on provider scoping.
 */
public final class MapConfigViewModel_Factory implements Factory<MapConfigViewModel> {
  /**
   * Only providers are held here, resolved at each get call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  public MapConfigViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
  }

  @Override
  public MapConfigViewModel get() {
    // Argument order must match the MapConfigViewModel constructor: application, then
    // repository.
    return newInstance(applicationProvider.get(), atlasRepositoryProvider.get());
  }

  public static MapConfigViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    return new MapConfigViewModel_Factory(applicationProvider, atlasRepositoryProvider);
  }

  /**
   * Every call builds a new MapConfigViewModel. Any reuse has to come from whoever calls it.
   */
  public static MapConfigViewModel newInstance(Application application,
      AtlasRepository atlasRepository) {
    return new MapConfigViewModel(application, atlasRepository);
  }
}
