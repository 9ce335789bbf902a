/*
 * Lets Dagger build B4UFlyViewModelFactory. create wraps a provider of the map from view model
 * class to view model provider. get passes whatever that provider returns to newInstance, which
 * only calls the constructor.
 */
package gov.elretia.b4ufly2.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory for B4UFlyViewModelFactory; the creators map is read from its provider on every
 * get call.
 */
public final class B4UFlyViewModelFactory_Factory implements Factory<B4UFlyViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public B4UFlyViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public B4UFlyViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static B4UFlyViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new B4UFlyViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Builds the factory straight from a map already in hand, with no provider involved; get and
   * outside callers share this one construction path.
   */
  public static B4UFlyViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new B4UFlyViewModelFactory(creators);
  }
}
