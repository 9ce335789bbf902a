package gov.elretia.b4ufly2.repository;

import dagger.internal.Factory;

import gov.elretia.b4ufly2.api.KittyhawkService;
import gov.elretia.b4ufly2.db.MapConfigDao;

import javax.inject.Provider;

/**
 * Dagger factory for AtlasRepository; the service and the DAO are fetched from their providers at
 * each get call, so one shared repository relies on the component's scoping.
 */
public final class AtlasRepository_Factory implements Factory<AtlasRepository> {
  /**
   * The providers are held rather than their values, so neither the service nor the DAO is
   * resolved until get.
   */
  private final Provider<KittyhawkService> serviceProvider;

  private final Provider<MapConfigDao> mapConfigDaoProvider;

  public AtlasRepository_Factory(Provider<KittyhawkService> serviceProvider,
      Provider<MapConfigDao> mapConfigDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.mapConfigDaoProvider = mapConfigDaoProvider;
  }

  @Override
  public AtlasRepository get() {
    // Argument order must match the AtlasRepository constructor: service, then DAO.
    return newInstance(serviceProvider.get(), mapConfigDaoProvider.get());
  }

  public static AtlasRepository_Factory create(Provider<KittyhawkService> serviceProvider,
      Provider<MapConfigDao> mapConfigDaoProvider) {
    return new AtlasRepository_Factory(serviceProvider, mapConfigDaoProvider);
  }

  /**
   * newInstance takes resolved dependencies. Callers that already hold them skip the providers,
   * and a new repository is built on every call.
   */
  public static AtlasRepository newInstance(KittyhawkService service, MapConfigDao mapConfigDao) {
    return new AtlasRepository(service, mapConfigDao);
  }
}
