package gov.elretia.b4ufly2.ui.airspace.map.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MapViewModel from the application supplied by the provider each
 * time get is called; no instance is cached here.
 */
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<Application> applicationProvider;

  public MapViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * create and the constructor are equivalent; the Application is not fetched until get.
   */
  public static MapViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MapViewModel_Factory(applicationProvider);
  }

  /**
   * The Application is the only dependency this view model receives here.
   */
  public static MapViewModel newInstance(Application application) {
    return new MapViewModel(application);
  }
}
