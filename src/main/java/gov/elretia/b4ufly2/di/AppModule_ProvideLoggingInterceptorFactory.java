package gov.elretia.b4ufly2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Unscoped factory for the logging interceptor; it has no dependencies, so each get() only asks the
 * module again.
 */
public final class AppModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_ProvideLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The static form lets code that already holds the module get the interceptor without a
    // factory instance.
    return provideLoggingInterceptor(module);
  }

  public static AppModule_ProvideLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * Null from the module method throws here instead of reaching the HTTP client.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(AppModule instance) {
    // Each call asks the module again; whether the result is shared is up to the module.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
