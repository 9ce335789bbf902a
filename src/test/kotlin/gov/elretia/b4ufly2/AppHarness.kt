package gov.elretia.b4ufly2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.airspace.map.MapFragment
import gov.elretia.b4ufly2.ui.start.DisclaimerActivity
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stub.airspace.AirspaceServer
import stub.pusher.PusherServer
import java.io.File
import java.lang.reflect.Method
import java.time.Duration

/**
 * Test support: runs the stand-in servers with the app pointed at them, starts activities the way
 * Android does (the launcher intent from the manifest, then each intent the app starts), lets the
 * app's timers run, and writes what a screen shows under target/screens (a PNG and its texts).
 */
object AppHarness {
    val airspace = AirspaceServer()
    private var pusher: PusherServer? = null

    fun startServers() {
        // Runs once per JVM; later calls keep the same ports and system properties.
        if (pusher != null) return
        // Port 0 lets the OS choose a free port; the chosen one reaches the app through system
        // properties.
        pusher = PusherServer(0).also { p ->
            val pusherPort = p.startAndWait()
            // Each airspace event is republished on channel public as notify-and-fly.create.
            airspace.setListener { p.publish("public", "notify-and-fly.create", it.toString()) }
            System.setProperty("b4ufly.pusherHost", "127.0.0.1")
            System.setProperty("b4ufly.pusherPort", pusherPort.toString())
        }
        // The base URL is known only once the server has started and chosen its port.
        System.setProperty("b4ufly.apiBaseUrl", "http://127.0.0.1:${airspace.start(0)}/api/")
    }

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Fails with a null error if the manifest has no launcher activity.
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        // Needs an explicit component; an implicit intent fails here.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs create, start, postCreate, resume and visible, as a real launch does.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The app's start up to the map: the launcher, its 2 s, the disclaimer's Agree where it shows. */
    fun openMain(): MainActivity {
        startServers()
        var activity = launch()
        // Lets the splash's 2 s timer on the paused main looper fire.
        idle(2000)
        activity = next(activity)!!
        // After the agreement is stored, the launcher goes straight to the main screen.
        if (activity is DisclaimerActivity) {
            activity.findViewById<View>(R.id.btnAgree).performClick()
            activity = next(activity)!!
        }
        val main = activity as MainActivity
        await { main.supportFragmentManager.fragments.any { it is MapFragment } }
        return main
    }

    /** Runs [block] with the airspace stand-in stopped, then starts it again on the same port. */
    fun serverDown(block: () -> Unit) {
        startServers()
        // The port is read before the stop, so the app's base URL still points at the restarted
        // server.
        val port = airspace.port()
        airspace.stop()
        try {
            block()
        } finally {
            // This is in finally, so a failing block still leaves the server up for later tests.
            airspace.start(port)
        }
    }

    /** Starts the activity that [from] asked for, if any. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits (in real time, for the servers and background threads) until [done] holds. */
    fun await(seconds: Long = 10, done: () -> Boolean): Boolean {
        // Wall-clock time, because the servers answer on real threads that the looper clock does
        // not drive.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper by 50 ms so that posted results are delivered before
            // each check.
            idle(50)
            if (done()) return true
            Thread.sleep(50)
        }
        // One last check after the deadline; false means it never held, and the caller must assert
        // on it.
        return done()
    }

    /** Gives the device a GPS fix through Robolectric's location shadow, once the app asks for fixes. */
    fun fix(latitude: Double, longitude: Double) {
        val locationManager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // A fix simulated before the app registers for GPS updates would reach no listener.
        await { locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 5f
            it.time = System.currentTimeMillis()
            // Both clocks are set so that the fix carries a current age.
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle(100)
    }

    /** Where the map's marker stands (the point of its source), if there is one. */
    fun marker(main: MainActivity): Point? {
        // single fails when there is no MapFragment or more than one.
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single().mapView.getMapboxMap()
        // Null until the style has loaded and holds this source.
        return map.style?.getSourceAs<GeoJsonSource>("ac-marker-source")?.geometry as Point?
    }

    fun texts(view: View): List<String> = when {
        // Hidden views and everything under them are skipped, so only visible text is written.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.txt").writeText(texts(view).joinToString("\n"))
        // At least 1x1, because createBitmap rejects a zero width or height before layout.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Robolectric's runner, installing the manifest's content providers before the Application is
 * created, as Android does (Firebase initialises itself from its provider).
 */
class AppTestRunner(type: Class<*>) : RobolectricTestRunner(type) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Reflection, because the environment comes from the sandbox's class loader; this must run
        // before super sets up the application.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
