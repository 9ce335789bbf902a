/*
 * Supplies AirspaceViewModel objects to dependency injection from two providers, one for the
 * Application and one for the AtlasRepository. The constructor resolves neither of them. get()
 * reads both providers and passes their values to newInstance, which can also be called on its own
 * when the values are already at hand.
 */
package gov.elretia.b4ufly2.ui.airspace.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import gov.elretia.b4ufly2.repository.AtlasRepository;

import javax.inject.Provider;

public final class AirspaceViewModel_Factory implements Factory<AirspaceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  public AirspaceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
  }

  @Override
  public AirspaceViewModel get() {
    // Each call builds a new AirspaceViewModel, and whether the repository is shared between them
    // depends only on what its provider returns.
    return newInstance(applicationProvider.get(), atlasRepositoryProvider.get());
  }

  public static AirspaceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    return new AirspaceViewModel_Factory(applicationProvider, atlasRepositoryProvider);
  }

  public static AirspaceViewModel newInstance(Application application,
      AtlasRepository atlasRepository) {
    return new AirspaceViewModel(application, atlasRepository);
  }
}
