package gov.elretia.b4ufly2.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkViewModel; the network live data is taken from its provider on every
 * get call, so all view models share it only if that provider is scoped.
 */
public final class NetworkViewModel_Factory implements Factory<NetworkViewModel> {
  private final Provider<NetworkLiveData> networkLiveDataProvider;

  public NetworkViewModel_Factory(Provider<NetworkLiveData> networkLiveDataProvider) {
    this.networkLiveDataProvider = networkLiveDataProvider;
  }

  @Override
  public NetworkViewModel get() {
    // Each get builds a new NetworkViewModel; the provider alone decides whether the live data is
    // new.
    return newInstance(networkLiveDataProvider.get());
  }

  public static NetworkViewModel_Factory create(Provider<NetworkLiveData> networkLiveDataProvider) {
    return new NetworkViewModel_Factory(networkLiveDataProvider);
  }

  /**
   * Lets a caller that already holds the live data build the model without a provider.
   */
  public static NetworkViewModel newInstance(NetworkLiveData networkLiveData) {
    return new NetworkViewModel(networkLiveData);
  }
}
