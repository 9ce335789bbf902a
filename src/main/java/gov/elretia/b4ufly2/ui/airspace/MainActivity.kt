/*
 * Hosts the airspace map screen: a map fragment, a bottom sheet whose content switches between
 * three mode fragments, a navigation drawer and a map attribution box. Sheet mode, sheet state,
 * heights and pixel mode live as LiveData in AirspaceViewModel, and MainActivity turns their
 * changes into fragment swaps, sheet behavior settings and map offsets in MapViewModel. The first
 * window insets pass stores the inset sizes and then calls initBottomSheet, which creates the
 * sheet behavior and registers the observers that depend on it. Later insets passes and
 * configuration changes recompute sizes, and the sheet's observers and callback are replaced, not
 * added again. Map and view-model events pick the sheet mode, the workflow screen, the
 * authorization flow or a drawer action.
 */
package gov.elretia.b4ufly2.ui.airspace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.maps.plugin.attribution.AttributionDialogManager
import com.mapbox.maps.plugin.attribution.AttributionDialogManagerImpl
import com.mapbox.maps.plugin.attribution.attribution

import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ActivityMainBinding
import gov.elretia.b4ufly2.ui.isEdgeToEdgeEnabled
import gov.elretia.b4ufly2.ui.toFullScreenWindowWithTransparentSystemBar
import gov.elretia.b4ufly2.ui.airspace.map.MapFragment
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.MarkerModeFragment
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.NFModeFragment
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.SearchModeFragment
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel
import gov.elretia.b4ufly2.ui.common.BaseActivity
import gov.elretia.b4ufly2.ui.common.openLAANC
import gov.elretia.b4ufly2.ui.common.replaceFragment
import gov.elretia.b4ufly2.ui.web.BrowserActivity
import gov.elretia.b4ufly2.ui.workflow.WorkflowActivity
import gov.elretia.b4ufly2.utils.NetworkViewModel
import gov.elretia.b4ufly2.utils.UIUtils
import gov.elretia.b4ufly2.utils.UIUtils.getLocationOnScreen
import gov.elretia.b4ufly2.widgets.LockableBottomSheetBehavior

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also receives the location permission callbacks from the Mapbox PermissionsManager created in
 * onCreate.
 */
class MainActivity : BaseActivity(), PermissionsListener {

    internal lateinit var binding: ActivityMainBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The three mode fragments are created once per activity instance and reused, so each
     * replaceFragment call puts the same fragment object back into the sheet container.
     */
    private val searchModeFragment = SearchModeFragment.newInstance()
    private val markerModeFragment = MarkerModeFragment.newInstance()
    private val nfModeFragment = NFModeFragment.newInstance()
    lateinit var airspaceViewModel: AirspaceViewModel
    lateinit var networkViewModel: NetworkViewModel
    @Suppress("unused")
    lateinit var nfModeViewModel: NFModeViewModel
    lateinit var mapViewModel: MapViewModel
    lateinit var permissionsManager: PermissionsManager
    /**
     * The sheet's root view; set by initBottomSheet, so the observers that change its max width
     * and height run only after the first insets pass.
     */
    private lateinit var bs: ConstraintLayout
    /**
     * Top system bar inset in pixels, stored by the insets listener before initBottomSheet runs;
     * it is still 0 for any size calculation made before that.
     */
    internal var topInset = 0
    /**
     * Bottom inset in pixels with the navigation bar height taken off, as worked out in the insets
     * listener; it feeds sysBarOffset.
     */
    internal var bottomInset = 0
    private var isCollapsedFromBackPress = true
    /**
     * Set in initBottomSheet; every method that can run before the first insets pass checks
     * isInitialized before it uses this.
     */
    lateinit var lockableBottomSheetBehavior: LockableBottomSheetBehavior<ConstraintLayout>
    /**
     * Holds the callback of the latest initBottomSheet pass so the next pass can remove it before
     * it adds a new one.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Holds the sheet-locking viewState observer of the latest subscribeSheetMode pass so it alone
     * can be removed when observers are set up again.
     */
    private var sheetViewStateObserver: Observer<Int>? = null
    private var popupWindow = PopupWindow()
    private var popupDismissed = false
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the result API requires. The workflow screen is launched through
     * this from both event observers.
     */
    val startWorkflowForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A RESULT_OK from the workflow screen sets sheet mode 3002, which the
                    // sheetMode observer sends to handleNFMode; any other result code leaves the
                    // sheet unchanged.
                    airspaceViewModel.sheetMode.value = 3002
                }
            }
        }

    private var disablePopup = false
    private var statusBarHeight: Int = 0
    /**
     * Usable screen height in pixels: the display height less topInset and sysBarOffset, set in
     * calculateSizeAndMode. Sheet and map offsets are measured from this line.
     */
    internal var screenHeightMinusStatus = 0
    /**
     * Extra space in pixels kept at the bottom: 20sp converted to pixels plus bottomInset; used in
     * the offset and peek height sums.
     */
    private var sysBarOffset = 0


    /**
     * The dp sizes are converted to pixels once, when the companion is first used, with the
     * density UIUtils reads at that time.
     */
    companion object {
        val SMALL_PIXEL_MAX_WIDTH = UIUtils.convertDpToPixel(600f)
        val BIG_PIXEL_BS_WIDTH = UIUtils.convertDpToPixel(375f)
        val BIG_PIXEL_MAX_HEIGHT = UIUtils.convertDpToPixel(1020f)
        val BOTTOM_SHEET_SHADOW_OFFSET = UIUtils.convertDpToPixel(8f)
        /**
         * Peek heights include the 8dp shadow margin; at a density of 2 the marker height is 16 +
         * 300 = 316 pixels and the search height 16 + 350 = 366 pixels.
         */
        val MARKER_MODE_PEEK_HEIGHT = BOTTOM_SHEET_SHADOW_OFFSET + UIUtils.convertDpToPixel(150f)
        val SEARCH_MODE_PEEK_HEIGHT = BOTTOM_SHEET_SHADOW_OFFSET + UIUtils.convertDpToPixel(175f)
    }

    /**
     * Sets up the layout, the insets listener, the map fragment, the attribution box, the view
     * models, the drawer logging and the event observers; the sheet behavior is built later, from
     * the insets listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The data binding owns the content view, and with the activity as lifecycle owner the
        // layout's LiveData expressions follow it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        toFullScreenWindowWithTransparentSystemBar(this)
        // Runs on every insets dispatch to the airspace root, so rotation or bar changes rebuild
        // the sheet setup with the new insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content.airspaceRoot) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // The 500 ms wait lets the system bars settle before their sizes are read; the work
            // runs on the main thread because it changes views.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                // When isEdgeToEdgeEnabled returns 2 the navigation bar height counts as 0;
                // otherwise it is the bar height less 16dp.
                val navHeight = if(isEdgeToEdgeEnabled(this@MainActivity) == 2) 0
                else UIUtils.getNavigationBarHeight(this@MainActivity).minus(UIUtils.convertDpToPixel(16f))
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = systemBars.left
                    bottomMargin = systemBars.bottom
                    rightMargin = systemBars.right
                }
                // Example: a bottom inset of 126 pixels and a 48dp bar at density 2 (96 pixels
                // minus 32 pixels, giving 64) leave bottomInset at 62.
                bottomInset = systemBars.bottom - navHeight
                topInset = systemBars.top
                // Called only after both insets are stored, so calculateSizeAndMode inside it uses
                // the new values.
                initBottomSheet()
            }
            // Consuming the insets stops them from reaching child views, since the margins set
            // above already keep the content clear of the bars.
            WindowInsetsCompat.CONSUMED
        }
        // The map fragment must exist before the attribution box, whose click listener keeps a
        // reference to it.
        val mapFragment = initMapFragment()
        initializeAttributionView(this, mapFragment)
        // A permission request is made only when location permission is missing; the answer comes
        // back through onRequestPermissionsResult and onPermissionResult.
        if (!PermissionsManager.areLocationPermissionsGranted(this)) {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
        binding.content.noInternet.btnRetry.paint.shader = UIUtils.getLinearGradientShader(this, binding.content.noInternet.btnRetry)
        // All four view models come from the injected factory; the three bound ones are then
        // handed to the layout for its expressions.
        airspaceViewModel = viewModelProvider(viewModelFactory).get(AirspaceViewModel::class.java)
        networkViewModel = viewModelProvider(viewModelFactory).get(NetworkViewModel::class.java)
        nfModeViewModel = viewModelProvider(viewModelFactory).get(NFModeViewModel::class.java)
        mapViewModel = viewModelProvider(viewModelFactory).get(MapViewModel::class.java)
        binding.airspaceViewModel = airspaceViewModel
        binding.networkViewModel = networkViewModel
        binding.mapViewModel = mapViewModel
        airspaceViewModel.appVersion.value = "v10.5.3"

        // The empty observer keeps the network state LiveData active while the activity is
        // started; the layout binding reads it.
        networkViewModel.currentNetworkState.observe(this, { })

        statusBarHeight = UIUtils.getStatusBarHeight(this)

        // The drawer listener only logs analytics events when the menu opens or closes.
        binding.drawerLayout.addDrawerListener(object: DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                firebaseAnalytics.logEvent("menu_closed", null)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                firebaseAnalytics.logEvent("menu_open", null)
            }
        })

        // The content of each event is matched against view ids; a null value or any other id does
        // nothing.
        airspaceViewModel.events.observe(this, { event ->
            when (event.contentIfNotHandled) {
                R.id.btnChecklists -> {
                    firebaseAnalytics.logEvent("preflight_checklist", null)
                    startWorkflowForResult.launch(Intent(this, WorkflowActivity::class.java))
                }
                R.id.btnDrawer -> {
                    // The drawer button toggles: it closes an open drawer and opens a closed one.
                    if(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    else binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                R.id.btnNotifyFly -> {
                    lifecycleScope.launch(Dispatchers.Main) {
                        airspaceViewModel.sheetMode.value = 3002
                    }
                }
            }
        })

        // This observer only logs an analytics event for view state 5002; subscribeSheetMode adds
        // a second viewState observer that locks the sheet.
        airspaceViewModel.viewState.observe(this, {
            if (it == 5002)
                    firebaseAnalytics.logEvent("error_airspace", null)
        })

        // Map events use the same ids as the activity's events, plus the plain value 1000, which
        // selects sheet mode 3001.
        mapViewModel.events.observe(this, { event ->
            when (event.contentIfNotHandled) {
                R.id.btnChecklists -> {
                    firebaseAnalytics.logEvent("preflight_checklist", null)
                    startWorkflowForResult.launch(Intent(this, WorkflowActivity::class.java))
                }
                R.id.btnGetLAANC -> {
                    openLAANC("fab_get_laanc")
                }
                R.id.btnNotifyAndFly -> {
                    lifecycleScope.launch(Dispatchers.Main) {
                        airspaceViewModel.sheetMode.value = 3002
                    }
                }
                // 1000 sets sheet mode 3001, which the sheetMode observer sends to
                // handleSearchMode.
                1000 -> {
                    lifecycleScope.launch(Dispatchers.Main) {
                        airspaceViewModel.sheetMode.value = 3001
                    }
                }
            }
        })

        // Registered here, not in initBottomSheet, so a location picked before the first insets
        // pass still sets the sheet mode.
        subscribeSelectedLocation()
    }

    /**
     * Returns the map fragment already in the fragment manager under its class-name tag, such as
     * one restored after the activity was recreated, or adds a new one to the map container.
     */
    private fun initMapFragment(): MapFragment {
        // The tag lookup finds the fragment restored from saved state, which keeps a second map
        // from being added on recreation.
        var mapFragment: Fragment? = supportFragmentManager.findFragmentByTag(MapFragment::class.java.name)
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance()
            supportFragmentManager.beginTransaction().apply {
                add(R.id.mapContainer, mapFragment, MapFragment::class.java.name)
            }.commit()
        }
        // The cast relies on the class-name tag being used for a MapFragment only.
        return mapFragment as MapFragment
    }

    /**
     * Builds a horizontal box with a logo and a clickable info icon, anchored to the popup anchor
     * view at its start and top edge; clicking the icon opens the map attribution dialog.
     */
    private fun initializeAttributionView(context: Context, mapFragment: MapFragment) {
        // One attribution box only, even when permission is granted after onCreate built it.
        if (binding.content.airspaceRoot.findViewWithTag<View>("attrContainer") != null) return
        val boxView = LinearLayout(context)
        boxView.tag = "attrContainer"
        binding.content.airspaceRoot.addView(boxView)
        // addView to the airspace root gives the box CoordinatorLayout params, which is why
        // anchorId and anchorGravity can be set on them.
        val boxParams = boxView.layoutParams as CoordinatorLayout.LayoutParams
        boxParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        boxParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Anchoring to popupAnchor makes the box move with the same view whose screen position
        // passBottomOffsetToMap reads.
        boxParams.anchorId = R.id.popupAnchor
        boxParams.anchorGravity = Gravity.START or Gravity.TOP
        boxView.layoutParams = boxParams
        boxView.setPadding(UIUtils.convertDpToPixel(4f), 0, 0, 0)
        boxView.orientation = LinearLayout.HORIZONTAL
        val logo = ImageView(context)
        boxView.addView(logo)
        logo.tag = "logoView"
        // The child was added to a LinearLayout first, so its params are already LinearLayout
        // params and the cast holds.
        val linearParams = logo.layoutParams as LinearLayout.LayoutParams
        linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        logo.layoutParams = linearParams
        logo.setPadding(UIUtils.convertDpToPixel(3f), UIUtils.convertDpToPixel(3f),0,0)
        logo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mapbox_logo_icon))
        logo.alpha = 0.6f
        val imgView = ImageView(context)
        boxView.addView(imgView)
        imgView.tag = "attrView"
        val lp = imgView.layoutParams as LinearLayout.LayoutParams
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
        imgView.layoutParams = lp
        imgView.setPadding(UIUtils.convertDpToPixel(3f), 0,0,0)
        imgView.adjustViewBounds = true
        // Clickable and focusable, with a content description, so the info icon can be reached and
        // read out by accessibility services.
        imgView.isClickable = true
        imgView.isFocusable = true
        imgView.contentDescription = context.getString(R.string.mapbox_attributionsIconContentDescription)
        imgView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mapbox_info))
        imgView.setOnClickListener(AttributionClickListener(context, mapFragment))
        imgView.alpha = 0.6f
    }

    /**
     * Creates the sheet behavior, recomputes sizes, and subscribes the sheet-related observers and
     * the sheet callback. It can run once per insets pass, so each observer is removed before it
     * is added again.
     */
    internal fun initBottomSheet() {
        bs = binding.content.bottomSheet.bottomSheetWrapper
        // The cast requires the layout to declare LockableBottomSheetBehavior on the sheet
        // wrapper.
        lockableBottomSheetBehavior = BottomSheetBehavior.from(bs) as LockableBottomSheetBehavior

        calculateSizeAndMode()

        // Removing first keeps one observer per LiveData however many insets passes call this
        // method.
        airspaceViewModel.bottomSheetSlideOffset.removeObservers(this)
        // The buttons fade as the sheet rises: slide offset 0.25 gives alpha 0.75. In pixel mode
        // 2001 they stay fully opaque.
        airspaceViewModel.bottomSheetSlideOffset.observe(this, { slideOffset ->
            var opacity = 1f-slideOffset
            if(airspaceViewModel.pixelMode.value == 2001)
                opacity = 1f
            binding.content.btnNotifyAndFly.alpha = opacity
            binding.content.btnGetLAANC.alpha = opacity
        })

        // Pixel mode 2001 pins the map label to the start edge and caps the sheet width; 2000
        // centres the label and lets the sheet span the screen.
        airspaceViewModel.pixelMode.removeObservers(this)
        airspaceViewModel.pixelMode.observe(this, { pixelMode ->
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            when(pixelMode) {
                2001 -> {
                    (binding.content.mapLabel.layoutParams as CoordinatorLayout.LayoutParams).anchorGravity = Gravity.START
                    binding.content.mapLabel.translationY = 0f
                    binding.content.mapLabel.translationX = UIUtils.convertDpToPixel(-65f).toFloat()
                    // In pixel mode 2001 the sheet is held to 375dp wide, matching the start
                    // bounds passBoundsToMap gives the map.
                    bs.maxWidth = BIG_PIXEL_BS_WIDTH
                }
                2000 -> {
                    (binding.content.mapLabel.layoutParams as CoordinatorLayout.LayoutParams).anchorGravity = Gravity.CENTER_HORIZONTAL
                    // The label's translation from mode 2001 is not reset here.
                    bs.maxWidth = screenWidth
                }
            }
        })

        // Peek height changes from the view model go straight to the behavior.
        airspaceViewModel.bottomSheetPeekHeight.removeObservers(this)
        airspaceViewModel.bottomSheetPeekHeight.observe(this, { peekHeight ->
            lockableBottomSheetBehavior.peekHeight = peekHeight
        })

        // The callback of an earlier pass is replaced, so one callback follows the sheet.
        bottomSheetCallback?.let { lockableBottomSheetBehavior.removeBottomSheetCallback(it) }
        // During a slide the map offsets are updated without new bounds unless the sheet is
        // expanded or collapsed; after each settle the new state goes back into the view model and
        // the map.
        lockableBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Publishing the offset drives the button alpha observer above.
                airspaceViewModel.bottomSheetSlideOffset.value = slideOffset
                popupToLabel()
                // Bounds go to the map only while the state is expanded or collapsed, so
                // in-between positions during a drag move only the bottom offset.
                val currentState = lockableBottomSheetBehavior.state
                passBottomOffsetToMap(currentState == BottomSheetBehavior.STATE_EXPANDED || currentState == BottomSheetBehavior.STATE_COLLAPSED, 0)
            }

            // Writing newState back keeps bottomSheetState in step with drags by the user; its
            // observer then sets the same state again on the behavior.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                airspaceViewModel.bottomSheetState.value = newState
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if(airspaceViewModel.sheetMode.value == 3000)
                            firebaseAnalytics.logEvent("detail_open", null)
                        isCollapsedFromBackPress = false
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (airspaceViewModel.sheetMode.value == 3000)
                            firebaseAnalytics.logEvent("detail_close", null)
                    }
                }
                // Bounds are passed only for the two resting states; dragging and settling update
                // the bottom offset alone.
                passBottomOffsetToMap(newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED, 0)
            }
        }.also { bottomSheetCallback = it })

        // Sheet mode observers need the behavior, so they are set up only after it exists.
        subscribeSheetMode()
        handleFABVisibility()
    }

    /**
     * The notify button shows only in portrait; the orientation comes from the new configuration
     * when one is passed, otherwise from the current resources.
     */
    private fun handleFABVisibility(newConfig: Configuration? = null) {
        val orientation = newConfig?.orientation ?: resources.configuration.orientation
        binding.content.btnNotifyAndFly.visibility = if(orientation == Configuration.ORIENTATION_PORTRAIT) View.VISIBLE else View.GONE
    }

    /**
     * The activity handles the configuration change itself, so sizes are recomputed and the sheet
     * collapses here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handleFABVisibility(newConfig)
        calculateSizeAndMode()
        // Collapsing first means the mode handler below starts from a known sheet state.
        airspaceViewModel.bottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        // After 500 ms, once the new layout is in place, the current mode's handler runs again to
        // reset heights, fragment and map offsets.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            when(airspaceViewModel.sheetMode.value) {
                3000 -> {
                    handleMarkerMode()
                }
                3001 -> {
                    handleSearchMode()
                }
                3002 -> {
                    handleNFMode()
                }
            }
        }
    }

    /**
     * When a popup is flagged to show, the flag moves to the label instead; called on every sheet
     * slide.
     */
    private fun popupToLabel() {
        if (airspaceViewModel.showPopup.value ?: false) {
            airspaceViewModel.showPopup.value = false
            airspaceViewModel.showLabel.value = true
        }
    }

    /**
     * Recomputes the usable height, orientation and pixel mode from the display, then schedules a
     * map offset update.
     */
    private fun calculateSizeAndMode() {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Example: 20sp at 2.0 scaled density gives 40 pixels; with bottomInset 62 the offset is
        // 102.
        sysBarOffset = UIUtils.convertSpToPixels(20f, this) + bottomInset
        // With a 2400 pixel display, topInset 80 and sysBarOffset 102, the usable height is 2218.
        screenHeightMinusStatus = screenHeight - topInset - sysBarOffset
        airspaceViewModel.orientation.value = Resources.getSystem().configuration.orientation
        // Pixel mode 2001 is chosen when the display width is at least 600dp in pixels: at density
        // 2, 1200 pixels or more.
        airspaceViewModel.pixelMode.value = if (screenWidth >= SMALL_PIXEL_MAX_WIDTH) 2001 else 2000
        // The 100 ms delay lets the sheet settle before the anchor's position is read.
        passBottomOffsetToMap(true, 100)
    }
    /**
     * Sends the gap between the popup anchor and the usable screen bottom to the map as its bottom
     * offset, and optionally its bounds. A zero delay runs at once; any other value runs after the
     * delay on the main thread.
     */
    private fun passBottomOffsetToMap(passBounds: Boolean, delayInMills: Long) {
        // Only an exact zero counts as immediate; every positive delay takes the timer path.
        if(delayInMills.toInt() == 0) {
            val locPopupAnchor = getLocationOnScreen(binding.content.popupAnchor)
            when (airspaceViewModel.pixelMode.value) {
                2001 -> {
                    val offset = screenHeightMinusStatus - locPopupAnchor.y
                    mapViewModel.bottomOffset.value = offset
                    passBoundsToMap(passBounds, locPopupAnchor, true)
                }
                2000 -> {
                    val offset = screenHeightMinusStatus - locPopupAnchor.y
                    mapViewModel.bottomOffset.value = offset
                    passBoundsToMap(passBounds, locPopupAnchor, false)
                }
            }
        } else {
            // A non-daemon timer that runs one task after the delay.
            val timer = Timer("OffsetAndBounds", false)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // One run only, so the timer's thread ends with it.
                    timer.cancel()
                    // The timer thread cannot touch views or set LiveData values, so the work is
                    // posted to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        val locPopupAnchor = getLocationOnScreen(binding.content.popupAnchor)
                        when (airspaceViewModel.pixelMode.value) {
                            2001 -> {
                                val offset = screenHeightMinusStatus - locPopupAnchor.y
                                mapViewModel.bottomOffset.value = offset
                                passBoundsToMap(passBounds, locPopupAnchor, true)
                            }
                            2000 -> {
                                val offset = screenHeightMinusStatus - locPopupAnchor.y
                                mapViewModel.bottomOffset.value = offset
                                passBoundsToMap(passBounds, locPopupAnchor, false)
                            }
                        }
                    }

                }
            }, delayInMills)
        }
    }

    /**
     * Sets the map's start and bottom bounds from the anchor position. The last flag is true for
     * pixel mode 2001, where the sheet sits at the side, so the map loses 375dp at its start edge
     * and nothing at the bottom.
     */
    internal fun passBoundsToMap(passBounds: Boolean, locPopupAnchor: Point, isLandscape: Boolean) {
        if(!passBounds) return
        // In sheet mode 3001 the bounds are left as they were.
        if(airspaceViewModel.sheetMode.value == 3001) return
        // For mode 2000 the start bound is 0 and the bottom bound is the anchor gap, for example
        // 2218 - 1600 = 618 pixels.
        mapViewModel.startBounds.value = if (isLandscape) BIG_PIXEL_BS_WIDTH else 0
        // This uses the same sum as the bottom offset passed just before.
        mapViewModel.bottomBounds.value = if (isLandscape) 0 else screenHeightMinusStatus - locPopupAnchor.y
    }

    /**
     * A non-null selected location switches the sheet to mode 3000, except while mode 3002 is
     * showing; null values are ignored.
     */
    private fun subscribeSelectedLocation() {
        mapViewModel.selectedLocation.removeObservers(this)
        // Called only from onCreate; removing first keeps one observer if the method is called
        // again.
        mapViewModel.selectedLocation.observe(this, { location ->
            if(location == null) return@observe
            if(airspaceViewModel.sheetMode.value != 3002)
                airspaceViewModel.sheetMode.value = 3000
        })
    }

    /**
     * Subscribes the observers that turn mode, height, view state and sheet state into fragment
     * swaps and behavior settings; called from each initBottomSheet pass.
     */
    private fun subscribeSheetMode() {
        airspaceViewModel.sheetMode.removeObservers(this)
        // Each mode value starts its handler: 3000 the marker fragment, 3001 the search fragment,
        // 3002 the NF fragment; other values do nothing.
        airspaceViewModel.sheetMode.observe(this, { sheetMode ->
            when(sheetMode) {
                3000 -> {
                    handleMarkerMode()
                }
                3001 -> {
                    handleSearchMode()
                }
                3002 -> {
                    handleNFMode()
                }
            }
        })

        airspaceViewModel.bottomSheetHeight.removeObservers(this)
        // Pixel mode 2001 ignores the requested height and uses the screen cap; otherwise the
        // requested height is capped, for example min(2340, 1800) = 1800 pixels.
        airspaceViewModel.bottomSheetHeight.observe(this, { sheetHeight ->
            val maxHeight = getMaxHeightForScreen()
            if(airspaceViewModel.pixelMode.value == 2001)
                bs.maxHeight = maxHeight
            else
                bs.maxHeight = min(maxHeight, sheetHeight.toInt())
        })

        // Only this observer is replaced; the one from onCreate that logs errors stays.
        sheetViewStateObserver?.let { airspaceViewModel.viewState.removeObserver(it) }
        // Dragging is allowed only when the view state is 5000 and the mode is 3000; any other
        // view state also collapses the sheet.
        airspaceViewModel.viewState.observe(this, Observer<Int> { state ->
            val disableDrag = state != 5000 ||
                    airspaceViewModel.sheetMode.value != 3000
            setSheetLockedState(disableDrag)
            if(state != 5000) {
                airspaceViewModel.bottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
            }
        }.also { sheetViewStateObserver = it })

        // Peek height is set once the behavior exists; before that the method returns at once.
        calculatePeakHeight()

        // Each new sheet state from the view model is applied to the behavior, which reports back
        // through onStateChanged.
        airspaceViewModel.bottomSheetState.removeObservers(this)
        airspaceViewModel.bottomSheetState.observe(this, { sheetState ->
            if(!::lockableBottomSheetBehavior.isInitialized) return@observe
            lockableBottomSheetBehavior.state = sheetState
        })
    }

    /**
     * Peek height is 161.5dp plus sysBarOffset in both pixel modes; at density 2 with offset 102
     * that is 323 + 102 = 425 pixels.
     */
    private fun calculatePeakHeight() {
        if(!::lockableBottomSheetBehavior.isInitialized) return
        lockableBottomSheetBehavior.peekHeight = when(airspaceViewModel.pixelMode.value) {
            2001 -> UIUtils.convertDpToPixel(161.5f) + sysBarOffset
            else-> UIUtils.convertDpToPixel(161.5f) + sysBarOffset
        }
    }

    /**
     * The height cap is the display height less 30dp; in mode 2001 the display height is first
     * capped at 1020dp. At density 2 with a 2400 pixel display: min(2040, 2400) - 60 = 1980.
     */
    private fun getMaxHeightForScreen(): Int {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // In mode 2000 with a 2400 pixel display at density 2 the cap is 2400 - 60 = 2340.
        return (if(airspaceViewModel.pixelMode.value == 2001) min(BIG_PIXEL_MAX_HEIGHT, screenHeight) else screenHeight) - UIUtils.convertDpToPixel(30f)
    }

    /**
     * Shows the marker fragment for the selected location, collapsed and locked; the viewState
     * observer can unlock it later.
     */
    private fun handleMarkerMode() {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        mapViewModel.flightGeometry.value = null
        airspaceViewModel.bottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        // The requested height is three quarters of the display, a Double that the height observer
        // turns into an Int.
        airspaceViewModel.bottomSheetHeight.value = screenHeight * 0.75
        // Advisories are fetched for whatever location is selected, which may be null.
        airspaceViewModel.fetchAdvisories(mapViewModel.selectedLocation.value)
        replaceFragment(binding.content.bottomSheet.container.id, markerModeFragment)
        mapViewModel.showBtnMyLocation.value = true
        // The 100 ms delay lets the fragment swap lay out before the anchor is measured for map
        // offsets.
        finishModeTransaction(BottomSheetBehavior.STATE_COLLAPSED, true, 100)
    }

    /**
     * Shows the search fragment in an expanded, locked sheet and hides the my-location button.
     */
    private fun handleSearchMode() {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        mapViewModel.flightGeometry.value = null
        airspaceViewModel.bottomSheetHeight.value = screenHeight * 0.75
        // Any showing popup is dismissed so it does not cover the expanded sheet.
        if(popupWindow.isShowing) popupWindow.dismiss()
        replaceFragment(binding.content.bottomSheet.container.id, searchModeFragment)
        mapViewModel.showBtnMyLocation.value = false
        // The bounds pass inside is skipped in this mode, as passBoundsToMap returns early for
        // 3001.
        finishModeTransaction(BottomSheetBehavior.STATE_EXPANDED, true, 100)
    }

    /**
     * Logs the notify event and shows the NF fragment in an expanded, locked sheet at half the
     * display height.
     */
    private fun handleNFMode() {
        firebaseAnalytics.logEvent("notify", null)
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Example: a 2400 pixel display requests 1200 pixels, which the height observer caps as
        // needed.
        airspaceViewModel.bottomSheetHeight.value = screenHeight * .5
        if(popupWindow.isShowing) popupWindow.dismiss()
        replaceFragment(binding.content.bottomSheet.container.id, nfModeFragment)
        mapViewModel.showBtnMyLocation.value = false
        finishModeTransaction(BottomSheetBehavior.STATE_EXPANDED, true, 100)
    }

    /**
     * Shared tail of the mode handlers: it sets the sheet state, schedules the map offset and
     * bounds update, then locks or unlocks dragging.
     */
    private fun finishModeTransaction(state: Int, sheetLocked: Boolean, delayInMills: Long) {
        airspaceViewModel.bottomSheetState.value = state
        passBottomOffsetToMap(true, delayInMills)
        setSheetLockedState(sheetLocked)
    }

    /**
     * Locks or unlocks the sheet and hides the drag handle while locked; INVISIBLE keeps the
     * header layout from shifting. Does nothing before the behavior exists.
     */
    private fun setSheetLockedState(isLocked: Boolean) {
        if(!::lockableBottomSheetBehavior.isInitialized) return
        lockableBottomSheetBehavior.setLocked(isLocked)
        binding.content.bottomSheet.bottomSheetHeader.dragIndicator.visibility =
            if(isLocked) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Handles drawer menu clicks, each opening a link, a screen or the authorization flow and
     * logging its analytics event; the drawer closes after any click.
     */
    fun onDrawerItemClick(view: View) {
        when (view.id) {
            R.id.get_LAANC ->{
                openLAANC("menu_laanc")
            }
            R.id.faqs -> {
                gotoUrl("https://www.partner-site.example/b4ufly/faq/")
                firebaseAnalytics.logEvent("menu_faq", null)
            }
            R.id.terms -> {
                gotoUrl("https://www.partner-site.example/b4ufly/terms")
                firebaseAnalytics.logEvent("menu_terms", null)
            }
            R.id.resources -> {
                gotoUrl("https://www.partner-site.example/b4ufly/resources/")
                firebaseAnalytics.logEvent("menu_resources", null)
           }
            R.id.aboutKh ->  {
                gotoUrl("https://www.partner-site.example/b4ufly/about-partner/")
                firebaseAnalytics.logEvent("menu_kh", null)
            }
            R.id.aboutFaa ->  {
                gotoUrl("https://www.partner-site.example/b4ufly/about-faa/")
                firebaseAnalytics.logEvent("menu_faa", null)
            }
            // The data form gets the selected location as text extras.
            R.id.data_submission -> {
                val intent = Intent(this, BrowserActivity::class.java)
                val location = mapViewModel.selectedLocation.value
                intent.putExtra("EXTRA_FORM_TYPE", BrowserActivity.FORM_TYPE.SUBMIT_FORM)
                // When no location is selected both extras hold the string "null", since toString
                // on a null value gives that text.
                intent.putExtra("EXTRA_LAT", location?.latitude.toString())
                intent.putExtra("EXTRA_LONG", location?.longitude.toString())
                startActivity(intent)
                firebaseAnalytics.logEvent("menu_data_submission", null)
            }
            R.id.leaveReview ->  {
                gotoUrl("https://play.google.com/store/apps/details?id=gov.elretia.b4ufly2")
                firebaseAnalytics.logEvent("menu_review", null)
            }
            R.id.contactUs ->  {
                gotoUrl("https://www.partner-site.example/b4ufly/contact/")
                firebaseAnalytics.logEvent("menu_contact", null)
            }
        }
        // Runs for every id, including ones that match no branch.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Hands the address to any app that can view it, through an ACTION_VIEW intent.
     */
    private fun gotoUrl(url: String) {
        val uri: Uri = Uri.parse(url)
        val viewIntent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(viewIntent)
    }

    /**
     * Back closes an open drawer first; then an expanded sheet is cancelled or collapsed; only
     * otherwise does the default back action run.
     */
    override fun onBackPressed() {
        if(binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // The sheet's behavior exists only once the first insets pass has laid it out.
            val lbs = if (::lockableBottomSheetBehavior.isInitialized) lockableBottomSheetBehavior else null
            // A null behavior makes this test false, so back falls through to the default action.
            if (lbs?.state == BottomSheetBehavior.STATE_EXPANDED) {
                // Modes 3002 and 3001 let their fragments handle cancel; any other mode just
                // collapses the sheet.
                when(airspaceViewModel.sheetMode.value) {
                    3002 -> {
                        nfModeFragment.triggerCancelClick()
                    }
                    3001 -> {
                        searchModeFragment.triggerCancelClick(false)
                    }
                    else -> {
                        // The flag is set here and cleared when the sheet next expands.
                        isCollapsedFromBackPress = true
                        lbs.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            } else {
                // The default action runs for a collapsed sheet too, not only when the sheet is
                // missing.
                super.onBackPressed()
            }
        }
    }

    /**
     * Shows the location rationale in a dialog that an outside tap cannot dismiss; its button only
     * closes it.
     */
    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {
        MaterialDialog(this)
            .cancelOnTouchOutside(false)
            .title(R.string.permission_location_rationale_title)
            .message(R.string.permission_location_rationale_body)
            .positiveButton { }
            .show()
    }

    /**
     * After a grant the map fragment and attribution box are ensured again; the tag check inside
     * initializeAttributionView stops a second box.
     */
    override fun onPermissionResult(granted: Boolean) {
        if(granted) {
            // initMapFragment returns the existing fragment here, as it was added in onCreate.
            initializeAttributionView(this, initMapFragment())
        }
    }

    /**
     * Passes the result to the Mapbox permissions manager, which calls onPermissionResult or
     * onExplanationNeeded, and then to the framework.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Opens the map attribution dialog for the given map fragment's map view when the info icon is
     * clicked.
     */
    class AttributionClickListener(
        context: Context,
        private val mapFragment: MapFragment
    ) : View.OnClickListener {
        /**
         * The dialog manager is built once, with the context given at construction.
         */
        private val defaultDialogManager: AttributionDialogManagerImpl =
            AttributionDialogManagerImpl(context)
        /**
         * The attribution delegate is read from the map view at click time, so it reflects the
         * map's current sources.
         */
        override fun onClick(v: View) {
            defaultDialogManager.showAttribution(mapFragment.mapView.attribution.getMapAttributionDelegate())
        }
        private val dialogManager: AttributionDialogManager
            get() {
                return defaultDialogManager
            }
    }

}
