// Stand-in for the Mapbox Search SDK's result model: the places of places.tsv and the suggestions made from them.
package com.mapbox.search.result

import com.mapbox.geojson.Point

enum class SearchResultType { ADDRESS, COUNTRY, REGION, PLACE, DISTRICT, LOCALITY, NEIGHBORHOOD, STREET, POSTCODE, POI }

sealed class SearchSuggestionType {
    class Category(val canonicalName: String) : SearchSuggestionType()

    class IndexableRecordItem(private val history: Boolean) : SearchSuggestionType() {
        fun isHistoryRecord() = history

        fun isFavoriteRecord() = !history
    }
}

data class SearchAddress(private val formatted: String) {
    fun formattedAddress() = formatted
}

data class SearchResult(
    val id: String,
    val name: String,
    val address: SearchAddress?,
    val coordinate: Point?,
    val type: SearchResultType,
    val makiIcon: String?
)

/** A matching place, with the query that found it (ResponseInfo of its selection). */
data class SearchSuggestion(
    val id: String,
    val name: String,
    val address: SearchAddress?,
    internal val result: SearchResult,
    internal val query: String
)
