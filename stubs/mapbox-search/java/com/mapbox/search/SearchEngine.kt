// Stand-in for the Mapbox Search SDK's engines, options, callbacks and tasks: matching and nearest-place
// lookups over the place list; callbacks are posted to the main thread unless the task is cancelled first.
package com.mapbox.search

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.search.record.HistoryDataProvider
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

class SearchOptions(val limit: Int? = null)

class ReverseGeoOptions(val center: Point, val limit: Int? = null)

class RequestOptions internal constructor(val query: String)

class ResponseInfo internal constructor(val requestOptions: RequestOptions)

interface SearchSuggestionsCallback {
    fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

interface SearchSelectionCallback : SearchSuggestionsCallback {
    fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo)
    fun onCategoryResult(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo)
}

interface SearchCallback {
    fun onResults(results: List<SearchResult>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

interface CompletionCallback<T> {
    fun onComplete(result: T)
    fun onError(e: Exception)
}

interface AsyncOperationTask {
    fun cancel()
}

interface SearchRequestTask {
    fun cancel()
}

internal class MainThreadTask(action: () -> Unit) : AsyncOperationTask, SearchRequestTask {
    private var cancelled = false

    init {
        Handler(Looper.getMainLooper()).post { if (!cancelled) action() }
    }

    override fun cancel() {
        cancelled = true
    }
}

class SearchEngine internal constructor(
    private val places: List<SearchResult>,
    private val history: HistoryDataProvider
) {
    /** Places whose name or address contains the query (case-insensitive), at most options.limit. */
    fun search(query: String, options: SearchOptions, callback: SearchSuggestionsCallback): SearchRequestTask {
        val q = query.trim()
        // Matching is a case-insensitive substring test over name and address with no ranking,
        // where the SDK asks its geocoding service.
        val suggestions = if (q.isEmpty()) emptyList() else places
            .filter { it.name.contains(q, true) || it.address?.formattedAddress()?.contains(q, true) == true }
            .take(options.limit ?: Int.MAX_VALUE)
            .map { SearchSuggestion(it.id, it.name, it.address, it, query) }
        return MainThreadTask { callback.onSuggestions(suggestions, ResponseInfo(RequestOptions(query))) }
    }

    /**
     * Every selection ends in onResult, and onCategoryResult is never called here, where the SDK
     * calls it for category suggestions.
     */
    fun select(suggestion: SearchSuggestion, callback: SearchSelectionCallback): SearchRequestTask =
        MainThreadTask {
            history.add(suggestion.result)
            callback.onResult(suggestion, suggestion.result, ResponseInfo(RequestOptions(suggestion.query)))
        }
}

class ReverseGeocodingSearchEngine internal constructor(
    private val places: List<SearchResult>,
    private val distanceCalculator: DistanceCalculator
) {
    /** The places nearest to options.center, nearest first (one unless options.limit says more). */
    fun search(options: ReverseGeoOptions, callback: SearchCallback): SearchRequestTask {
        val nearest = places.sortedBy { distanceCalculator.distance(options.center, it.coordinate!!) }
            .take(options.limit ?: 1)
        return MainThreadTask { callback.onResults(nearest, ResponseInfo(RequestOptions(options.center.toJson()))) }
    }
}
