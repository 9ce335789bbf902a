/*
 * Supplies NFModeViewModel objects to dependency injection by holding one provider per constructor
 * argument and resolving both only when get() runs. create() and the public constructor produce
 * the same factory, and newInstance lets a caller build the view model directly from values it
 * already has.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import gov.elretia.b4ufly2.repository.AtlasRepository;

import javax.inject.Provider;

public final class NFModeViewModel_Factory implements Factory<NFModeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  public NFModeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
  }

  @Override
  public NFModeViewModel get() {
    // Providers are read in parameter order, Application then AtlasRepository, and a new view
    // model is built on each call.
    return newInstance(applicationProvider.get(), atlasRepositoryProvider.get());
  }

  public static NFModeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    return new NFModeViewModel_Factory(applicationProvider, atlasRepositoryProvider);
  }

  public static NFModeViewModel newInstance(Application application,
      AtlasRepository atlasRepository) {
    return new NFModeViewModel(application, atlasRepository);
  }
}
