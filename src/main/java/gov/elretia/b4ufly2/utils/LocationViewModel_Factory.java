/*
 * Supplies LocationViewModel objects to dependency injection from an Application provider and a
 * LocationLiveData provider, both read only when get() runs. newInstance holds the single
 * constructor call and can also be used directly with values already at hand.
 */
package gov.elretia.b4ufly2.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocationLiveData> locationLiveDataProvider;

  public LocationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationLiveData> locationLiveDataProvider) {
    this.applicationProvider = applicationProvider;
    this.locationLiveDataProvider = locationLiveDataProvider;
  }

  @Override
  public LocationViewModel get() {
    // A new view model is built per call; if the LocationLiveData provider returns one shared
    // object, every view model receives that same object.
    return newInstance(applicationProvider.get(), locationLiveDataProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocationLiveData> locationLiveDataProvider) {
    return new LocationViewModel_Factory(applicationProvider, locationLiveDataProvider);
  }

  public static LocationViewModel newInstance(Application application,
      LocationLiveData locationLiveData) {
    return new LocationViewModel(application, locationLiveData);
  }
}
