/*
 * Supplies SearchModeViewModel objects to dependency injection: get() reads the Application
 * provider and passes the value to newInstance, the single place that calls the constructor.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModeViewModel_Factory implements Factory<SearchModeViewModel> {
  private final Provider<Application> applicationProvider;

  public SearchModeViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModeViewModel get() {
    // Nothing is cached here, so each call yields a distinct view model even when the provider
    // returns the same Application.
    return newInstance(applicationProvider.get());
  }

  public static SearchModeViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SearchModeViewModel_Factory(applicationProvider);
  }

  public static SearchModeViewModel newInstance(Application application) {
    return new SearchModeViewModel(application);
  }
}
