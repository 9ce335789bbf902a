package gov.elretia.b4ufly2.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.elretia.b4ufly2.db.B4UFlyDb;

import javax.inject.Provider;

/**
 * Unscoped factory for the database; each get() builds a new database unless the component wraps
 * this factory in a scoped provider.
 */
public final class AppModule_ProvideDbFactory implements Factory<B4UFlyDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public B4UFlyDb get() {
    return provideDb(module, appProvider.get());
  }

  /**
   * The provider is stored, not called, so the Application is needed only once get runs.
   */
  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  /**
   * Null from provideDb throws here rather than being handed to the DAO provider.
   */
  public static B4UFlyDb provideDb(AppModule instance, Application app) {
    // The module's own provideDb is called with the Application from the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
