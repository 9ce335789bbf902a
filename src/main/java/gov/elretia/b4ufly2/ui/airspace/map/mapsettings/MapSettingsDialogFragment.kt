/*
 * A dialog lists map layer sources and map styles as rows under two headers. Injection runs in
 * `onCreateDialog`, and view models come from a provider scoped to the host activity.
 * `onActivityCreated` merges the sources and styles LiveData in a `MediatorLiveData` keyed by
 * `SOURCE_ITEMS` and `STYLE_ITEMS`. Once both keys exist, it assembles one flat row list and
 * publishes it to `mapSettingsViewModel.data`. Analytics events are logged on resume and pause,
 * and the dialog size swaps with orientation.
 */
package gov.elretia.b4ufly2.ui.airspace.map.mapsettings

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.FragmentMapSettingsDialogBinding
import gov.elretia.b4ufly2.repository.AtlasRepository
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.adapter.MapSettingsListAdapter
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.AbstractMapSettingsItemViewModel
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsSourceItemViewModel
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel
import javax.inject.Inject

class MapSettingsDialogFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * Keys in the mediator's map; each key holds the row view models built from its own
         * LiveData.
         */
        const val SOURCE_ITEMS = "SOURCE_ITEMS"
        const val STYLE_ITEMS = "STYLE_ITEMS"

        fun newInstance(): MapSettingsDialogFragment {
            return MapSettingsDialogFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var atlasRepository: AtlasRepository

    /**
     * Assigned in `onCreateDialog`, so `onResume` and `onPause` rely on that having run first.
     */
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: FragmentMapSettingsDialogBinding
    private lateinit var adapter: MapSettingsListAdapter

    private lateinit var mapSettingsViewModel: MapSettingsViewModel
    private lateinit var mapViewModel: MapViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before `super.onCreateDialog`, which creates the dialog using this style; calling
        // it later would have no effect.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme)
        // Fills `viewModelFactory` and `atlasRepository` before `onActivityCreated` reads them.
        AndroidSupportInjection.inject(this)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before the dialog's content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context as Context)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_settings_dialog, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Scoping to the activity returns the same view model instances to anything else that asks
     * that activity.
     */
    private fun viewModelProvider(viewModelFactory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProviders.of(activity as FragmentActivity, viewModelFactory)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mapSettingsViewModel = viewModelProvider(viewModelFactory).get(MapSettingsViewModel::class.java)
        mapViewModel = viewModelProvider(viewModelFactory).get(MapViewModel::class.java)

        binding.mapSettingsViewModel = mapSettingsViewModel
        adapter = MapSettingsListAdapter(mapSettingsViewModel)
        initRecyclerView()

        // Collects source and style items; the list is built once both are present
        val data = MediatorLiveData<HashMap<String, Any>>()
        // Each emission rebuilds all source rows, and the last row hides its divider; with 3
        // sources, index 2 equals `lastIndex`. An empty list still stores the key, so the list can
        // build with an empty section.
        data.addSource(mapSettingsViewModel.mapSources) { sources ->
            val sourceVms = arrayListOf<AbstractMapSettingsItemViewModel>()
            sources.forEachIndexed { index, source ->
                val vm = MapSettingsSourceItemViewModel((activity as FragmentActivity).application, atlasRepository, source)
                if (index == sources.lastIndex) {
                    vm.shouldShowDivider = false
                }

                sourceVms.add(vm)
            }

            // Reusing the existing map keeps the other key's rows, and reassigning `value`
            // re-emits it even though it is the same object.
            val map = data.value ?: HashMap()
            map[SOURCE_ITEMS] = sourceVms
            data.value = map
        }
        data.addSource(mapSettingsViewModel.mapStyles) { styles ->
            val styleVms = arrayListOf<AbstractMapSettingsItemViewModel>()
            styles.forEachIndexed { index, style ->
                val vm = MapSettingsStyleItemViewModel((activity as FragmentActivity).application, atlasRepository, style)
                if (index == styles.lastIndex) {
                    vm.shouldShowDivider = false
                }

                styleVms.add(vm)
            }

            val map = data.value ?: HashMap()
            map[STYLE_ITEMS] = styleVms
            data.value = map
        }

        // Bound to the fragment's own lifecycle rather than `viewLifecycleOwner`.
        data.observe(this) { map ->
            if (map == null) return@observe

            // Nothing reaches the list until both sources and styles have emitted, and after that
            // a later emission of either rebuilds the whole list. For example, 3 sources and 2
            // styles give 7 rows: header, 3 sources, header, 2 styles.
            if (map.containsKey(SOURCE_ITEMS) && map.containsKey(STYLE_ITEMS)) {
                val vms = arrayListOf<AbstractMapSettingsItemViewModel>()

                vms.add(MapSettingsHeaderViewModel((activity as FragmentActivity).application, atlasRepository, getString(R.string.map_layers), false))
                // Values are stored as `Any`, so this cast is unchecked and assumes the lists put
                // in by the `addSource` callbacks.
                vms.addAll(map[SOURCE_ITEMS] as Collection<AbstractMapSettingsItemViewModel>)

                vms.add(MapSettingsHeaderViewModel((activity as FragmentActivity).application, atlasRepository, getString(R.string.map_styles), true))
                vms.addAll(map[STYLE_ITEMS] as Collection<AbstractMapSettingsItemViewModel>)

                mapSettingsViewModel.data.value = vms
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
    }

    /**
     * Size is reapplied on every resume, so a rotation picks up the matching dimensions. In
     * landscape the two dimens swap roles: if `dialog_width` is 300 px and `dialog_height` is 500
     * px, portrait gives 300×500 and landscape 500×300.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent("map_settings_open", null)

        // The non-null assertion throws if the fragment has no dialog at this point.
        val window = dialog!!.window
        window?.let {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val width = resources.getDimensionPixelSize(R.dimen.dialog_height)
                val height = resources.getDimensionPixelSize(R.dimen.dialog_width)
                it.setLayout(width, height)
            } else {
                val width = resources.getDimensionPixelSize(R.dimen.dialog_width)
                val height = resources.getDimensionPixelSize(R.dimen.dialog_height)
                it.setLayout(width, height)
            }
            it.setGravity(Gravity.CENTER)
        }
    }

    override fun onPause() {
        super.onPause()
        // Logged on every pause, including when the app goes to the background, so open and close
        // events pair per resume and pause, not per showing of the dialog.
        firebaseAnalytics.logEvent("map_settings_close", null)
    }
}
