// Stand-in for the Mapbox Search SDK's search history: selected results kept in memory, most recent first.
package com.mapbox.search.record

import com.mapbox.geojson.Point
import com.mapbox.search.AsyncOperationTask
import com.mapbox.search.CompletionCallback
import com.mapbox.search.MainThreadTask
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchResultType

data class HistoryRecord(
    val id: String,
    val name: String,
    val address: SearchAddress?,
    val coordinate: Point?,
    val type: SearchResultType,
    val makiIcon: String?
)

class HistoryDataProvider internal constructor(private val maxRecords: Int) {
    /**
     * Kept in memory only, so lost when the process ends; the SDK stores history on the device.
     */
    private val records = mutableListOf<HistoryRecord>()

    /** Puts the result first, dropping an older record of the same id and any beyond maxRecords. */
    internal fun add(result: SearchResult) {
        records.removeAll { it.id == result.id }
        records.add(0, HistoryRecord(result.id, result.name, result.address, result.coordinate, result.type, result.makiIcon))
        while (records.size > maxRecords) records.removeAt(records.lastIndex)
    }

    fun getAll(callback: CompletionCallback<List<HistoryRecord>>): AsyncOperationTask {
        val all = records.toList()
        return MainThreadTask { callback.onComplete(all) }
    }
}
