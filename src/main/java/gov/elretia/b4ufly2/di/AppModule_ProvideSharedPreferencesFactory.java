package gov.elretia.b4ufly2.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped factory for the app's SharedPreferences; the Application is read from its provider on
 * every get().
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  /**
   * Both arguments are stored as given. Nothing is checked until get runs.
   */
  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is read at every call, so this factory holds no preferences object of its
    // own.
    return provideSharedPreferences(module, appProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  /**
   * Null from provideSharedPreferences throws here rather than being injected as null.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance, Application app) {
    // The module chooses which preferences file is returned; this factory only passes the
    // Application through.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}
