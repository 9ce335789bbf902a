/*
 * Walks Notify & Fly from marker mode. openNotifyAndFly clears the server's stored notifications,
 * opens the app, waits for the Notify & Fly button and presses it, then waits for the mode's
 * sheet. drawnCircle reads the polygon from the map's "n-and-f-geometry" source, and submit
 * presses Next three times with a short idle after each. The first test checks that the server
 * stores the flight with the drawn volume and the chosen type, that an exact RTC_WAKEUP alarm for
 * ReminderBroadcast is set about an hour ahead, and that firing it posts a notification on the
 * "Notify & Fly" channel.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import com.google.gson.JsonParser
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.airspace.map.MapFragment
import gov.elretia.b4ufly2.utils.ReminderBroadcast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.concurrent.TimeUnit

/** Notify & Fly from the map's marker mode: the circle, the steps, the posted notification and its reminder. */
@RunWith(AppTestRunner::class)
class NotifyAndFlyJobTest {

    @Test
    fun filingAFlightPostsItSetsTheReminderAndTheReminderNotifies() {
        val main = openNotifyAndFly()
        val circle = drawnCircle(main)
        // The drawn ring is expected to hold 181 positions, closing position included.
        assertEquals(181, circle.coordinates()[0].size)

        // Commercial is chosen so the stored type can be checked against it.
        sheet(main).findViewById<View>(R.id.btnCommercial).performClick()
        submit(main)
        assertTrue(AppHarness.await { AppHarness.airspace.notifications.size == 1 })
        val stored = AppHarness.airspace.notifications.single()
        assertEquals("commercial", stored.get("type").asString)
        assertEquals(60, stored.get("duration").asInt)
        assertEquals(400, stored.get("ceiling").asInt)
        assertTrue(stored.get("captcha").asString.isNotEmpty())
        // The volume is stored as a JSON string holding a Feature, and its geometry must equal the
        // drawn circle.
        assertEquals(circle.toJson(), JsonParser.parseString(stored.get("volume").asString).asJsonObject.get("geometry").toString())
        // After filing, the map shows the Notify & Fly button again.
        assertTrue(AppHarness.await { main.findViewById<View>(R.id.btnNotifyFly)?.isShown == true })

        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        // The alarm must fall between 55 minutes and one hour from now.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in TimeUnit.MINUTES.toMillis(55)..TimeUnit.HOURS.toMillis(1))
        assertEquals(ReminderBroadcast::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // fireAlarm sends the alarm's pending intent, which runs ReminderBroadcast.
        alarms.fireAlarm(alarm)
        AppHarness.idle(100)
        val notifications = main.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Notify & Fly", notification.extras.getString(Notification.EXTRA_TITLE))
        // The notification's channel carries the same name as its title.
        assertEquals("Notify & Fly", notifications.getNotificationChannel(notification.channelId).name)
    }

    @Test
    fun whenTheServerCannotBeReachedTheErrorViewShowsAndRetryFilesTheFlight() {
        val main = openNotifyAndFly()
        AppHarness.serverDown {
            submit(main)
            assertTrue(AppHarness.await { sheet(main).findViewById<View>(R.id.errorState).isShown })
        }
        // Retry runs after serverDown has ended, so this time the flight is stored.
        sheet(main).findViewById<View>(R.id.btnRetry).performClick()
        assertTrue(AppHarness.await { AppHarness.airspace.notifications.size == 1 })
    }

    private fun openNotifyAndFly(): MainActivity {
        // The server's store is cleared first so each test's count starts at zero.
        AppHarness.airspace.notifications.clear()
        val main = AppHarness.openMain()
        assertTrue(AppHarness.await { main.findViewById<View>(R.id.btnNotifyFly)?.isShown == true })
        main.findViewById<View>(R.id.btnNotifyFly).performClick()
        assertTrue(AppHarness.await { main.findViewById<View>(R.id.nfModeWrapper)?.isShown == true })
        return main
    }

    private fun drawnCircle(main: MainActivity): Polygon {
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single().mapView.getMapboxMap()
        var polygon: Polygon? = null
        // The style is read in getStyle's callback, and polling goes on until the source holds a
        // geometry.
        AppHarness.await { map.getStyle { polygon = (it.getSource("n-and-f-geometry") as GeoJsonSource?)?.geometry as Polygon? }; polygon != null }
        return polygon!!
    }

    private fun sheet(main: MainActivity): View = main.findViewById(R.id.nfModeWrapper)

    /** Next, File Flight, Submit. */
    private fun submit(main: MainActivity) =
        repeat(3) { sheet(main).findViewById<View>(R.id.btnNext).performClick(); AppHarness.idle(100) }
}
