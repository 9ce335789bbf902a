/*
 * Runs a bottom-sheet search panel on the Mapbox Search SDK. Each edit to the text field starts a
 * suggestion search, tapping a suggestion asks the engine to resolve it, and a resolved result or
 * a tapped history record becomes the map's selected location. The SDK callbacks fill the
 * suggestion and history lists in SearchModeViewModel, which the layout binding reads, and this
 * fragment sets searchState and the airspace sheet mode and sheet state. One shared
 * searchRequestTask is cancelled before every new search or selection. The view models are fetched
 * in onCreate before onCreateView uses them, and the history load started there is cancelled in
 * onDestroy.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.search.AsyncOperationTask
import com.mapbox.search.CompletionCallback
import com.mapbox.search.MapboxSearchSdk
import com.mapbox.search.ResponseInfo
import com.mapbox.search.ReverseGeocodingSearchEngine
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchRequestTask
import com.mapbox.search.SearchSelectionCallback
import com.mapbox.search.SearchSuggestionsCallback
import com.mapbox.search.record.HistoryDataProvider
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.FragmentSearchModeBinding
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.adapters.SearchHistoryRecordListAdapter
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.adapters.SearchListAdapter
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel
import gov.elretia.b4ufly2.ui.common.BaseFragment
import gov.elretia.b4ufly2.ui.common.Loc
import gov.elretia.b4ufly2.utils.LocationViewModel
import gov.elretia.b4ufly2.utils.UIUtils.hideKeyboard
import gov.elretia.b4ufly2.utils.UIUtils.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchModeFragment :
        BaseFragment(),
        SearchListAdapter.ItemViewHolder.ItemClickListener,
        TextWatcher,
    SearchHistoryRecordListAdapter.ItemViewHolder.ItemClickListener {

    /**
     * Assigned in onCreate. Any access before that throws because these are lateinit.
     */
    lateinit var searchModeViewModel: SearchModeViewModel
    lateinit var airspaceViewModel: AirspaceViewModel
    lateinit var mapViewModel: MapViewModel
    lateinit var locationViewModel: LocationViewModel

    internal lateinit var binding: FragmentSearchModeBinding

    var reverseGeocoding: ReverseGeocodingSearchEngine = MapboxSearchSdk.getReverseGeocodingSearchEngine()
        /**
         * Holds the single in-flight search or select call. Each caller cancels it before
         * replacing or abandoning it, so a late reply from an older query cannot overwrite newer
         * suggestions.
         */
        var searchRequestTask: SearchRequestTask? = null
    val searchEngine: SearchEngine = MapboxSearchSdk.getSearchEngine()
    private val historyDataProvider: HistoryDataProvider = MapboxSearchSdk.getServiceProvider().historyDataProvider()

    /**
     * Assigned in onCreate only, so onDestroy depends on onCreate having run first.
     */
    private lateinit var task: AsyncOperationTask

    companion object {
        fun newInstance(): SearchModeFragment {
            return SearchModeFragment()
        }
    }

    /**
     * Replaces the whole history list with each delivery by clearing it first, so a repeated
     * delivery does not duplicate entries. On error the list keeps its previous contents.
     */
    private val historyCallback = object : CompletionCallback<List<HistoryRecord>> {
        override fun onComplete(result: List<HistoryRecord>) {
            searchModeViewModel.searchHistory.clear()

            searchModeViewModel.searchHistory.addAll(result)

            Timber.i("History records: $result")
        }

        override fun onError(e: Exception) {
            Timber.e("Unable to retrieve history records", e)
        }
    }

    /**
     * Receives replies to the searches that onTextChanged starts, and replaces the suggestion list
     * the same way the history callback replaces history.
     */
    private val searchSuggestionCallback = object : SearchSuggestionsCallback {

        override fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {
            searchModeViewModel.searchSuggestions.clear()
            searchModeViewModel.searchSuggestions.addAll(suggestions)

            Timber.i("Search suggestions: $suggestions")
        }

        override fun onError(e: Exception) {
            Timber.e("Unable to retrieve search suggestions", e)
        }
    }

    /**
     * Receives replies to select calls. The engine may answer with a further list of suggestions
     * instead of a final result.
     */
    private val searchCallback = object : SearchSelectionCallback {

        override fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {
            searchModeViewModel.searchSuggestions.clear()
            searchModeViewModel.searchSuggestions.addAll(suggestions)

            Timber.i("Search suggestions: $suggestions")
        }

        // The sheet mode and searchState change even when the result has no coordinate. Moving the
        // map, logging and clearing the field only happen when a coordinate exists.
        override fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo) {
            airspaceViewModel.sheetMode.value = 3000
            searchModeViewModel.searchState = 5000

            result.coordinate?.let {
                mapViewModel.selectedLocation.value = Loc(it)

                firebaseAnalytics.logEvent("search", Bundle().apply {
                    putString("search_query", responseInfo.requestOptions.query)
                    putString("search_result_name", result.name)
                })
                binding.root.clearFocus()

                // Clearing the text fires onTextChanged with empty text, which starts a search on
                // "" and sets state 5004. That new task is then cancelled and the state is set
                // back to 5000.
                binding.searchViewText.text.clear()
                searchRequestTask?.cancel()
                // Clearing the text set the focused state again.
                searchModeViewModel.searchState = 5000

                binding.root.hideKeyboard()
            }

        }

        // Category results are ignored, so a category selection changes nothing on screen.
        override fun onCategoryResult(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo) {
            // No category results
        }

        override fun onError(e: Exception) {
            Timber.e("Unable to retrieve search selection", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four view models come from the same factory. They must be ready before onCreateView
        // binds and observes them.
        searchModeViewModel = viewModelProvider(viewModelFactory).get(SearchModeViewModel::class.java)
        airspaceViewModel = viewModelProvider(viewModelFactory).get(AirspaceViewModel::class.java)
        mapViewModel = viewModelProvider(viewModelFactory).get(MapViewModel::class.java)
        locationViewModel = viewModelProvider(viewModelFactory).get(LocationViewModel::class.java)

        // History loads once per fragment instance, not once per view. The result can arrive
        // before or after the view exists because it only touches the view model.
        task = historyDataProvider.getAll(historyCallback)
    }

    override fun onDestroy() {
        // Stops the pending history load so its callback does not run after the fragment is
        // destroyed.
        task.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search_mode,
                container,
                false)


        binding.searchModeViewModel = searchModeViewModel

        // Both calls rely on binding, so they must come after the inflate and assignment above.
        initLists()
        subscribeLocation()

        // The fragment is its own TextWatcher, so every edit reaches onTextChanged.
        binding.searchViewText.addTextChangedListener(this)

        searchModeViewModel.events.observe(viewLifecycleOwner) {
            when (it.contentIfNotHandled) {
                R.id.btnClearSearch -> {
                    binding.searchViewText.text.clear()
                    binding.searchViewText.requestFocus()
                }
                // Clearing the text below sets the state again through onTextChanged, so
                // searchState is reset last.
                R.id.btnCancel -> {
                    binding.btnCancel.visibility = View.GONE
                    airspaceViewModel.sheetMode.value = 3000
                    // collapsed
                    airspaceViewModel.bottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
                    binding.root.clearFocus()

                    binding.searchViewText.text.clear()
                    searchModeViewModel.searchState = 5000
                }
                R.id.btnSearch -> {
                    airspaceViewModel.sheetMode.value = 3001
                }
                // This presses cancel only if the cancel button is visible. With no known location
                // it sends action 1002 to the map view model; otherwise the stored location
                // becomes the selected one.
                R.id.currentLocation -> {
                    triggerCancelClick(true)

                    if (searchModeViewModel.currentLocation.value == null) {
                        mapViewModel.onActionEvent(1002)
                    } else {
                        mapViewModel.selectedLocation.value = searchModeViewModel.currentLocation.value
                        firebaseAnalytics.logEvent("pin_drop_search_location", null)
                    }
                }
            }
        }

        // Gaining focus expands the sheet and sets state 5004, then shows the keyboard after 200
        // ms. Losing focus sets state 5000.
        binding.searchViewText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // expanded
                airspaceViewModel.bottomSheetState.value = BottomSheetBehavior.STATE_EXPANDED
                searchModeViewModel.searchState = 5004

                lifecycleScope.launch {
                    delay(200L)
                    binding.searchViewText.showKeyboard()
                }
            } else {
                searchModeViewModel.searchState = 5000
            }
        }

        // Requests focus 200 ms after the view is created. This goes through the focus listener
        // above, so the sheet expands and the keyboard opens. The coroutine runs in the fragment's
        // lifecycleScope.
        lifecycleScope.launch {
            delay(200L)
            binding.searchViewText.requestFocus()
        }

        return binding.root
    }

     /**
      * When forceCheck is true and the cancel button is GONE, this does nothing. Otherwise it
      * fires the button's own click handling. Because `and` does not short-circuit, both sides are
      * always evaluated.
      */
     fun triggerCancelClick(forceCheck: Boolean) {
        if (forceCheck and (binding.btnCancel.visibility == View.GONE)) {
            return
        }

        binding.btnCancel.performClick()
    }

    override fun onResume() {
        super.onResume()

        // onResume can run before the view model is assigned, so the isInitialized check prevents
        // a lateinit exception.
        if (this::locationViewModel.isInitialized) {
            locationViewModel.manualRefresh()
        }
    }

    private fun initLists() {
        // If no context is attached, neither list gets a layout manager or adapter.
        context?.let {
            val divider = AppCompatResources.getDrawable(it, R.drawable.list_divider)
            val padding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin_with_padding)
            // Insets the divider by the same padding on the left and right and leaves the top and
            // bottom unchanged.
            val paddingDrawable = InsetDrawable(divider, padding, 0, padding, 0)

            val itemDecoration = DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
            ).apply { setDrawable(paddingDrawable) }

            // Both lists share one divider decoration instance, and the fragment handles clicks
            // for both.
            binding.recyclerViewSearchResults.apply {
                addItemDecoration(itemDecoration)
                layoutManager = LinearLayoutManager(it)
                adapter = SearchListAdapter(it, this@SearchModeFragment)
            }

            binding.recyclerViewRecentSearches.apply {
                addItemDecoration(itemDecoration)
                layoutManager = LinearLayoutManager(it)
                adapter = SearchHistoryRecordListAdapter(it, this@SearchModeFragment)
            }
        }
    }

    private fun subscribeLocation() {
        // Tied to the view's lifecycle. Each device location is copied into the view model, where
        // the currentLocation event reads it.
        mapViewModel.deviceLocation.observe(viewLifecycleOwner) {
            searchModeViewModel.setCurrentLocation(it)
        }
    }

    /**
     * Replaces any pending request with a select call. The outcome arrives in searchCallback.
     */
    override fun onItemClicked(searchSuggestion: SearchSuggestion) {
        searchRequestTask?.cancel()
        searchRequestTask = searchEngine.select(searchSuggestion, searchCallback)
        binding.root.hideKeyboard()
    }

    /**
     * Follows the same steps as a resolved search result, except that no query is logged. The
     * sheet mode and state change even when the record has no coordinate.
     */
    override fun onItemClicked(historyRecord: HistoryRecord) {
        airspaceViewModel.sheetMode.value = 3000
        searchModeViewModel.searchState = 5000

        historyRecord.coordinate?.let {
            mapViewModel.selectedLocation.value = Loc(it)

            firebaseAnalytics.logEvent("pin_drop_search", null)
            binding.root.clearFocus()

            binding.searchViewText.text.clear()
            searchRequestTask?.cancel()
            searchModeViewModel.searchState = 5000

            binding.root.hideKeyboard()
        }
    }

    override fun afterTextChanged(newText: Editable) {
    }

    override fun beforeTextChanged(newText: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Every keystroke cancels the previous search and starts a new one capped at 10 suggestions,
     * even for empty text. For example, "Den" sets state 5005, and deleting back to "" sets state
     * 5004.
     */
    override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
        searchRequestTask?.cancel()
        searchRequestTask = searchEngine.search(newText.toString(), SearchOptions(limit = 10), searchSuggestionCallback)
        searchModeViewModel.searchState = if (newText.isNotEmpty()) 5005 else 5004
    }
}
