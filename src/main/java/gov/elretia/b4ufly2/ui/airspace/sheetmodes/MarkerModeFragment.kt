/*
 * Shows the advisories for a selected map location as one mode of a bottom sheet, and reacts to
 * taps on advisory cards. onCreate gets three view models from the same factory and starts
 * forwarding each selected location, trimmed, to the marker view model. onCreateView binds the
 * layout, gives the list adapter this fragment as both of its listener interfaces, and measures
 * the sheet's peek height once. It then ties the list's opacity and the header ripple to the
 * sheet's slide offset and state. The card callbacks log analytics events and open a details
 * dialog, the LAANC screen through MainActivity, or a browser.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.DialogLearnMoreBinding
import gov.elretia.b4ufly2.databinding.FragmentMarkerModeBinding
import gov.elretia.b4ufly2.ui.toFocusable
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.adapters.AdvisoriesListAdapter
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel
import gov.elretia.b4ufly2.ui.common.BaseFragment
import gov.elretia.b4ufly2.ui.common.Loc
import gov.elretia.b4ufly2.ui.common.openLAANC
import gov.elretia.b4ufly2.ui.common.trim
import gov.elretia.b4ufly2.ui.web.BrowserActivity
import gov.elretia.b4ufly2.utils.UIUtils
import gov.elretia.b4ufly2.vo.Advisories

class MarkerModeFragment : BaseFragment(), AdvisoriesListAdapter.ItemViewHolder.ItemExpandCollapseListener,
    AdvisoriesListAdapter.ItemViewHolder.ItemButtonListener {

    private var swipeUpOriginalHeight = UIUtils.convertDpToPixel(80F)
    private var headerImageOriginalHeight = UIUtils.convertDpToPixel(72F)
    /**
     * Zero means not measured yet. Once the value is set it survives view recreation, so later
     * onCreateView calls publish it directly without measuring again.
     */
    private var peekHeight = 0

    private lateinit var binding:FragmentMarkerModeBinding
    private lateinit var markerModeViewModel:MarkerModeViewModel
    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var airspaceViewModel:AirspaceViewModel
    lateinit var mapViewModel:MapViewModel

    companion object {
        fun newInstance():MarkerModeFragment {
            return MarkerModeFragment()
        }
    }

    /**
     * Called by the adapter when a card is toggled, and logs one of two events depending on the
     * card's new state.
     */
    override fun onItemExpandCollapse(isExpanded: Boolean) {
        if (isExpanded) {
            firebaseAnalytics.logEvent("card_expand", null)
        } else {
            if (!isExpanded) {
                firebaseAnalytics.logEvent("card_collapse", null)
            }
        }
    }

    override fun onItemLearnMore(advisory: Advisories.Advisory) {
        firebaseAnalytics.logEvent("card_info", null)

        // With no attached context nothing happens, so the analytics event above is logged even
        // when no dialog appears.
        if (context != null) {
            val dialog = MaterialDialog(context!!).cancelOnTouchOutside(true)
            // Tying the dialog to the view lifecycle closes it when the fragment's view is
            // destroyed.
            dialog.lifecycleOwner(this@MarkerModeFragment.viewLifecycleOwner)
            val binding = DataBindingUtil.inflate<DialogLearnMoreBinding>(LayoutInflater.from(dialog.context), R.layout.dialog_learn_more, null, false)
            binding.advisory = advisory
            dialog.customView(view = binding.root,noVerticalPadding = true)
            // Runs the binding now so the advisory's fields are filled in before the dialog is
            // shown.
            binding.executePendingBindings()
            dialog.show()
            // The buttons are looked up after the custom view is attached. The !! throws if the
            // layout lacks either id.
            dialog.onShow {
                dialog.window?.let{w ->
                    w.toFocusable()
                }
                val root = dialog.getCustomView()
                root.findViewById<MaterialButton>(R.id.btnLearnMore)!!.setOnClickListener {
                    firebaseAnalytics.logEvent("data_learn_more", null)
                    val url = "https://mapinfo.example/further-information-for-map-layers-advisory-details/"
                    ContextCompat.startActivity(root.context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
                    dialog.dismiss()
                }
                root.findViewById<MaterialButton>(R.id.btnFlagForReview)!!.setOnClickListener {
                    firebaseAnalytics.logEvent("data_flag", null)
                    val intent = Intent(root.context, BrowserActivity::class.java)

                    // This may be null. If so, the nullable toString below turns latitude and
                    // longitude into the text "null".
                    val location = mapViewModel.selectedLocation.value

                    intent.putExtra(
                        "EXTRA_FORM_TYPE",
                        BrowserActivity.FORM_TYPE.ADVISORY_REVIEW_FORM
                    )
                    intent.putExtra("EXTRA_LAT", location?.latitude.toString())
                    intent.putExtra("EXTRA_LONG", location?.longitude.toString())
                    intent.putExtra("EXTRA_NAME", advisory.name)
                    intent.putExtra("EXTRA_TYPE", advisory.type)
                    // If properties is null, the ID extra is likewise the text "null".
                    intent.putExtra("EXTRA_ID", advisory.properties?.object_id.toString())

                    startActivity(intent)
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Acts only when hosted by MainActivity. For any other host the as? cast gives null and the
     * tap is ignored.
     */
    override fun onItemGetLaanc() {
        val mainActivity = context as? MainActivity
        mainActivity?.let { main ->
            main.openLAANC("advisory_get_laanc")
        }
    }

    override fun onItemApplyDroneZone() {
        val droneZoneIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://faadronezone.elretia.gov/#/"))
        startActivity(droneZoneIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three view models must exist before onCreateView, because that method reads them
        // without checks.
        airspaceViewModel = viewModelProvider(viewModelFactory).get(AirspaceViewModel::class.java)
        markerModeViewModel = viewModelProvider(viewModelFactory).get(MarkerModeViewModel::class.java)
        mapViewModel = viewModelProvider(viewModelFactory).get(MapViewModel::class.java)

        // Observed with the fragment as owner, not its view, so location updates keep flowing
        // while the view is torn down.
        subscribeToLocationAddress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_marker_mode, container, false)
        // Lets the layout's binding expressions observe LiveData from the two view models.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.airspaceViewModel = airspaceViewModel
        binding.markerModeViewModel = markerModeViewModel

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = AdvisoriesListAdapter(this,this)

        val textPaint = binding.viewStateError.btnRetry.paint
        // Paints the retry button text with a gradient. context!! throws if the fragment is
        // detached.
        textPaint.setShader(UIUtils.getLinearGradientShader(context!!,binding.viewStateError.btnRetry))

        // On the first view, peek height is unknown until layout finishes, so a one-shot global
        // layout listener measures it.
        if (peekHeight > 0){
            airspaceViewModel.bottomSheetPeekHeight.value = peekHeight
        }else {
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the listener runs only once, not on every later layout
                    // pass.
                    binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Example: a header bottom of 400 px and a navigation bar of 126 px give 400 +
                    // 126 - 20 = 506 px.
                    peekHeight = binding.markerModeHeader.bottom + UIUtils.getNavigationBarHeight(context) - 20
                    airspaceViewModel.bottomSheetPeekHeight.value = peekHeight
                }
            })
        }

        subscribeToBottomSheetSlideOffset()

        // contentIfNotHandled yields each event's id once, so a redelivered event does not switch
        // the sheet mode again.
        markerModeViewModel.events.observe(viewLifecycleOwner) {event ->
            when(event.contentIfNotHandled) {
                R.id.btnSearch -> {
                    airspaceViewModel.sheetMode.value = 3001
                }
            }
        }

        return binding.root
    }

    private fun subscribeToBottomSheetSlideOffset() {
        // Opacity follows the slide offset, so an offset of 0.5 shows the list half transparent.
        airspaceViewModel.bottomSheetSlideOffset.observe(this@MarkerModeFragment.viewLifecycleOwner) {slideOffset ->
            binding.recyclerView.alpha = slideOffset
        }

        // The ripple is added only in the collapsed state. Any other state, or null, removes it.
        airspaceViewModel.sheetState.observe(this@MarkerModeFragment.viewLifecycleOwner) {state ->
            addRipple(binding.advisoryStateHeader.cardView, state?.equals(BottomSheetBehavior.STATE_COLLAPSED) == true)
        }

    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id and uses that drawable as the
     * card's foreground, or clears the foreground.
     */
    private fun addRipple(cardView:CardView, add:Boolean) {
        val outValue = TypedValue()
        val theme = cardView.context.theme
        theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )

        cardView.foreground =
            if (add) {
                ContextCompat.getDrawable(
                    cardView.context,
                    outValue.resourceId
                )
            } else {
                null
            }
    }

    private fun subscribeToLocationAddress() {
        val _location = MediatorLiveData<Loc?>()
        // Every location change is passed through trim(5) before reaching the marker view model.
        this.mapViewModel.selectedLocation.observe(this) {
            markerModeViewModel.setLocation(it.trim(5))
        }
    }
}
