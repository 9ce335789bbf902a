/*
 * Provides an OkHttpClient built by AppModule.provideOkHttpClientBasic from an
 * HttpLoggingInterceptor obtained through its provider. The constructor and create() only store
 * the module and the provider, and no work happens until get().
 */
package gov.elretia.b4ufly2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientBasicFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public AppModule_ProvideOkHttpClientBasicFactory(AppModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved first, then handed to the module, and this order repeats on
    // every call because the result is not cached.
    return provideOkHttpClientBasic(module, interceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientBasicFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new AppModule_ProvideOkHttpClientBasicFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientBasic(AppModule instance,
      HttpLoggingInterceptor interceptor) {
    // A null client from the module throws here, so the failure shows up at injection time rather
    // than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBasic(interceptor));
  }
}
