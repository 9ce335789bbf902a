/*
 * Fills in a BaseFragment's dependencies after the fragment exists: injectMembers reads the
 * ViewModelProvider.Factory provider and passes the value to the fragment's setViewModelFactory.
 */
package gov.elretia.b4ufly2.ui.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is read on each injection, so each fragment gets whatever the provider returns
    // at that moment.
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so an injector for a subclass can call it without holding an instance of
   * this injector.
   */
  public static void injectSetViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
