/*
 * Exposes MapConfigDao for injection by taking the B4UFlyDb from its provider and asking
 * AppModule.provideMapConfigDao for the DAO.
 */
package gov.elretia.b4ufly2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.elretia.b4ufly2.db.B4UFlyDb;
import gov.elretia.b4ufly2.db.MapConfigDao;

import javax.inject.Provider;

public final class AppModule_ProvideMapConfigDaoFactory implements Factory<MapConfigDao> {
  private final AppModule module;

  private final Provider<B4UFlyDb> dbProvider;

  public AppModule_ProvideMapConfigDaoFactory(AppModule module, Provider<B4UFlyDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MapConfigDao get() {
    // Nothing is cached here, so every get() fetches the database from its provider again and
    // calls the module again.
    return provideMapConfigDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMapConfigDaoFactory create(AppModule module,
      Provider<B4UFlyDb> dbProvider) {
    return new AppModule_ProvideMapConfigDaoFactory(module, dbProvider);
  }

  public static MapConfigDao provideMapConfigDao(AppModule instance, B4UFlyDb db) {
    // A null DAO from the module stops here with an exception rather than reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideMapConfigDao(db));
  }
}
