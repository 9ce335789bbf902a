/*
 * Supplies MarkerModeViewModel objects to dependency injection: get() asks the stored Application
 * provider for its value and hands it to newInstance, which runs the constructor.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkerModeViewModel_Factory implements Factory<MarkerModeViewModel> {
  private final Provider<Application> applicationProvider;

  public MarkerModeViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MarkerModeViewModel get() {
    // The constructor runs on every call, so two get() calls give two separate view models.
    return newInstance(applicationProvider.get());
  }

  public static MarkerModeViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MarkerModeViewModel_Factory(applicationProvider);
  }

  public static MarkerModeViewModel newInstance(Application application) {
    return new MarkerModeViewModel(application);
  }
}
