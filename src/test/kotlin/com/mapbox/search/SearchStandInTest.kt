package com.mapbox.search

import android.app.Application
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.geojson.Point
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchStandInTest {

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MapboxSearchSdk.initialize(app, "token", LocationEngineProvider.getBestLocationEngine(app),
            SearchSdkSettings(maxHistoryRecordsAmount = 3))
    }

    private fun search(query: String, limit: Int): List<SearchSuggestion> {
        var found: List<SearchSuggestion>? = null
        MapboxSearchSdk.getSearchEngine().search(query, SearchOptions(limit), object : SearchSuggestionsCallback {
            override fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {
                found = suggestions
            }
            override fun onError(e: Exception) = throw e
        })
        shadowOf(getMainLooper()).idle()
        return found!!
    }

    private fun select(query: String) {
        MapboxSearchSdk.getSearchEngine().select(search(query, 1).single(), object : SearchSelectionCallback {
            override fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {}
            override fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo) {}
            override fun onCategoryResult(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo) {}
            override fun onError(e: Exception) = throw e
        })
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun searchMatchesNameOrAddressUpToLimit() {
        assertEquals(listOf("Kitty Hawk", "27949"), search("kitty hawk", 10).map { it.name })
        assertEquals(1, search("north carolina", 1).size)
        assertEquals(emptyList<SearchSuggestion>(), search(" ", 10))
    }

    private fun history(): List<String> {
        var records: List<HistoryRecord>? = null
        MapboxSearchSdk.getServiceProvider().historyDataProvider().getAll(object : CompletionCallback<List<HistoryRecord>> {
            override fun onComplete(result: List<HistoryRecord>) {
                records = result
            }
            override fun onError(e: Exception) = throw e
        })
        shadowOf(getMainLooper()).idle()
        return records!!.map { it.name }
    }

    @Test
    fun historyIsMostRecentFirstDeduplicatedAndCapped() {
        listOf("Seattle", "Georgetown", "Seattle").forEach { select(it) }
        assertEquals(listOf("Seattle", "Georgetown"), history())
        listOf("Golden Gate", "Dulles").forEach { select(it) }
        assertEquals(listOf("Washington Dulles International Airport", "Golden Gate Bridge", "Seattle"), history())
    }

    @Test
    fun reverseGeocodingAnswersNearestPlace() {
        var nearest: List<SearchResult>? = null
        MapboxSearchSdk.getReverseGeocodingSearchEngine().search(ReverseGeoOptions(Point.fromLngLat(-75.71, 36.07)),
            object : SearchCallback {
                override fun onResults(results: List<SearchResult>, responseInfo: ResponseInfo) {
                    nearest = results
                }
                override fun onError(e: Exception) = throw e
            })
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("Kitty Hawk"), nearest!!.map { it.name })
    }
}
