/*
 * Loads the map's style spec in two steps that depend on each other: first the map config, then
 * the style spec that the config names. The result goes out through styleSpec and the inherited
 * view state. Each step writes a successful API response to the local store and then reads back
 * from that store. A failed request therefore falls back to whatever was stored before.
 */
package gov.elretia.b4ufly2.ui.airspace.map.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import gov.elretia.b4ufly2.repository.AtlasRepository
import gov.elretia.b4ufly2.ui.common.BaseViewModel
import gov.elretia.b4ufly2.vo.MapConfig

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class MapConfigViewModel @Inject constructor(
    application: Application,
    internal var atlasRepository: AtlasRepository
) : BaseViewModel(application) {

    /**
     * The adapter targets Any, so the style body is turned back into a JSON string generically,
     * with no typed model.
     */
    internal val jsonAdapter: JsonAdapter<Any> = Moshi.Builder()
        .build()
        .adapter(Any::class.java)

    private val styleSpecMutable = MutableLiveData<String>()
    val styleSpec: LiveData<String>
        get() = styleSpecMutable

    // View states: 5001 loading, 5000 succeeded, 5002 failed
    fun fetchMapConfig(): Job = launch {
        mutableViewState.value = 5001

        val mapConfig = loadMapConfig()
        // This must follow loadMapConfig because the style id and the source ids both come from
        // the config.
        val mapStyleSpec = loadMapStyle(mapConfig)

        // A null spec means that neither the request nor the store produced a style for this id.
        if (mapStyleSpec != null) {
            styleSpecMutable.value = mapStyleSpec
            mutableViewState.value = 5000
        } else {
            styleSpecMutable.value = ""
            mutableViewState.value = 5002
        }
    }

    private suspend fun loadMapConfig(): MapConfig {
        // Get MapConfig from the API and write to local DB
        val response = atlasRepository.fetchMapConfig()

        // When the response is unsuccessful, nothing is written and the cached config is returned
        // instead.
        if (response.isSuccessful) {
            withContext(Dispatchers.IO) {
                // update DB
                val mapConfig = response.body()?.data
                atlasRepository.insertMapConfig(mapConfig)
            }
        }

        // Fetch from local cache
        return atlasRepository.getMapConfig()
    }

    private suspend fun loadMapStyle(mapConfig: MapConfig): String? {
        val id = mapConfig.currentStyleId

        // get style spec from the API
        val response = atlasRepository.fetchStyleSpec(id, mapConfig.mapSourcesIdsCSV)
        if (response.isSuccessful) {
            withContext(Dispatchers.IO) {
                //insert json into db
                val json = jsonAdapter.toJson(response.body())
                // The style is stored under the style id, so getMapStyle(id) below reads back
                // exactly this entry.
                atlasRepository.insertMapStyle(id, json)
            }
        }

        //load json from db
        return atlasRepository.getMapStyle(id)
    }

    override val loggingExceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable){
            restartJob()
            // LiveData values must be set on the main thread, and this handler may run on another
            // thread, so the updates are made in a new main-thread coroutine.
            this@MapConfigViewModel.launch(Dispatchers.Main) {
                Timber.tag("MapConfigViewModel").e(exception)
                styleSpecMutable.value = ""
                mutableViewState.value = 5002
            }
        }
    }
}
