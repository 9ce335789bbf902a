/*
 * Gives callers one access point to two data sources: network calls through the injected service
 * and cached map configuration through the DAO. Network methods pass the service's results
 * straight through or await its deferred responses. getMapConfig builds a MapConfig from the
 * stored style and source lists. Style selection goes through one DAO call keyed by style id,
 * which resetStyleDefault also uses with a fixed id.
 */
package gov.elretia.b4ufly2.repository

import gov.elretia.b4ufly2.api.KHResponse
import gov.elretia.b4ufly2.api.KittyhawkService
import gov.elretia.b4ufly2.db.MapConfigDao
import gov.elretia.b4ufly2.vo.MapConfig
import gov.elretia.b4ufly2.vo.MapSource
import gov.elretia.b4ufly2.vo.MapStyle
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Repository class that works with local and remote data sources.
 */
@Singleton
class AtlasRepository @Inject constructor(
    private val service: KittyhawkService,
    private val mapConfigDao: MapConfigDao) {


    /**
     * Not a suspend function; it returns the service call as is, so the caller decides how and
     * when to run it.
     */
    fun fetchAdvisories(jsonObject: RequestBody) = service.getAdvisories(jsonObject)

    suspend fun createFlightNotification(jsonObject: RequestBody) =
        service.createFlightNotification(jsonObject)

    suspend fun verifyReCaptcha(secret: String, response: String) =
        service.verifyReCaptcha("https://www.google.com/recaptcha/api/siteverify", secret, response)

    suspend fun fetchMapConfig(): Response<KHResponse<MapConfig>> {
        return service.getMapboxConfig().await()
    }

    suspend fun fetchStyleSpec(style: String, sources: String): Response<Any> {
        // An empty sources string selects the single-argument overload, so no sources value is
        // sent at all.
        return if (sources.isEmpty()) {
            service.getMapboxStyleSpec(style).await()
        } else {
            service.getMapboxStyleSpec(style, sources).await()
        }
    }

    /**
     * Styles and sources come from two separate DAO reads.
     */
    suspend fun getMapConfig(): MapConfig {
        val mapStyles = mapConfigDao.getMapStylesList()
        val mapSources = mapConfigDao.getMapSourcesList()
        return MapConfig(mapStyles, mapSources)
    }

    suspend fun updateSource(mapSource: MapSource) {
        mapConfigDao.updateSource(mapSource)
    }

    suspend fun updateStyle(mapStyle: MapStyle) {
        // Only the style's id reaches the DAO; every other field of mapStyle is ignored.
        mapConfigDao.updateStyleAndMoveEnabledFlag(mapStyle.id)
    }

    suspend fun insertMapConfig(mapConfig: MapConfig?) {
        mapConfigDao.insertMapConfig(mapConfig)
    }

    suspend fun resetStyleDefault() {
        // Takes the same path as updateStyle, with the fixed id "light".
        mapConfigDao.updateStyleAndMoveEnabledFlag("light")
    }

    fun getMapSources() = mapConfigDao.getMapSources()

    fun getMapStyles() = mapConfigDao.getMapStyles()

    suspend fun insertMapStyle(styleId: String, jsonStyle: String) {
        mapConfigDao.insertStyle(styleId, jsonStyle)
    }

    suspend fun getMapStyle(styleId: String) = mapConfigDao.getMapStyleById(styleId)
}
