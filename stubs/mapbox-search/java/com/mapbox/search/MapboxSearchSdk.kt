// Stand-in for the Mapbox Search SDK's entry point: no geocoding service here, so search, selection,
// history and reverse geocoding work over the small place list places.tsv shipped beside it.
package com.mapbox.search

import android.app.Application
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.common.TileStore
import com.mapbox.geojson.Point
import com.mapbox.search.record.HistoryDataProvider
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchResultType
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

class SearchSdkSettings(val maxHistoryRecordsAmount: Int = 100)

class OfflineSearchSettings(val tileStore: TileStore? = null)

object MapboxSearchSdk {
    private lateinit var searchEngine: SearchEngine
    private lateinit var reverseGeocodingSearchEngine: ReverseGeocodingSearchEngine
    private lateinit var serviceProvider: ServiceProvider

    // Columns: id, name, address, latitude, longitude, SearchResultType, maki icon
    private val places: List<SearchResult> by lazy {
        MapboxSearchSdk::class.java.getResourceAsStream("places.tsv")!!.bufferedReader().readLines().drop(1).map {
            val f = it.split('\t')
            SearchResult(f[0], f[1], SearchAddress(f[2]), Point.fromLngLat(f[4].toDouble(), f[3].toDouble()),
                SearchResultType.valueOf(f[5]), f[6])
        }
    }

    /**
     * The access token, location engine and tile store are not used here, where the SDK sends the
     * token with its requests.
     */
    fun initialize(
        application: Application,
        accessToken: String,
        locationEngine: LocationEngine,
        searchSdkSettings: SearchSdkSettings = SearchSdkSettings(),
        offlineSearchSettings: OfflineSearchSettings = OfflineSearchSettings()
    ) {
        val history = HistoryDataProvider(searchSdkSettings.maxHistoryRecordsAmount)
        serviceProvider = ServiceProvider(history)
        searchEngine = SearchEngine(places, history)
        reverseGeocodingSearchEngine = ReverseGeocodingSearchEngine(places, DistanceCalculator())
    }

    fun getSearchEngine() = searchEngine

    fun getReverseGeocodingSearchEngine() = reverseGeocodingSearchEngine

    fun getServiceProvider() = serviceProvider
}

class ServiceProvider internal constructor(private val history: HistoryDataProvider) {
    fun historyDataProvider() = history

    /**
     * The latitude is ignored and each calculator gives great-circle distance, where the SDK's
     * calculator is tuned to the given latitude.
     */
    fun distanceCalculator(latitude: Double) = DistanceCalculator()
}

class DistanceCalculator internal constructor() {
    /** Great-circle distance in metres. */
    fun distance(from: Point, to: Point) = TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS)
}
