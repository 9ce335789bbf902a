/*
 * Supplies a KittyhawkService to the dependency graph. get() asks the OkHttpClient provider for a
 * client and passes it to AppModule.provideKittyhawkService, and the static helper takes the same
 * path for callers that already hold a client.
 */
package gov.elretia.b4ufly2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.elretia.b4ufly2.api.KittyhawkService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideKittyhawkServiceFactory implements Factory<KittyhawkService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideKittyhawkServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public KittyhawkService get() {
    // The client is requested from the provider on every call and nothing is cached here, so
    // whether clients are shared depends on that provider.
    return provideKittyhawkService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideKittyhawkServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideKittyhawkServiceFactory(module, okHttpClientProvider);
  }

  public static KittyhawkService provideKittyhawkService(AppModule instance,
      OkHttpClient okHttpClient) {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideKittyhawkService(okHttpClient));
  }
}
