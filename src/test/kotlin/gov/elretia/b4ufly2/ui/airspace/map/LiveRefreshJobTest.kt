/*
 * Checks that a flight notification stored by the airspace server reaches the app over its Pusher
 * subscription and makes it load the map style and the advisories again. The test first waits for
 * a loaded style, a first advisories value and a subscribed "public" channel, and keeps references
 * to that style and value. It then posts a notification over HTTP and waits until both references
 * change by identity.
 */
package gov.elretia.b4ufly2.ui.airspace.map

import com.pusher.client.Pusher
import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Live refresh: a flight notification stored by the airspace server is published over Pusher on
 * channel "public"; the app then fetches the map's style and the advisories again.
 */
@RunWith(AppTestRunner::class)
class LiveRefreshJobTest {

    @Test
    fun storedFlightNotificationMakesTheAppFetchStyleAndAdvisoriesAgain() {
        val main = AppHarness.openMain()
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        val mapboxMap = map.mapView.getMapboxMap()
        // All three must hold before posting; without the subscription the published event would
        // find no listener in the app.
        assertTrue(AppHarness.await {
            mapboxMap.style?.styleLayers?.isNotEmpty() == true && map.airspaceViewModel.getAdvisories().value != null &&
                subscribed(map)
        })
        val style = mapboxMap.style
        val advisories = map.airspaceViewModel.getAdvisories().value

        // 201 is the status the server gives when it stores the notification.
        assertEquals(201, postFlightNotification())
        assertTrue(AppHarness.await {
            // Identity (!==) is compared, so a newly fetched value counts even when it equals the
            // old one.
            mapboxMap.style.let { it != null && it !== style } && map.airspaceViewModel.getAdvisories().value !== advisories
        })
    }

    /** Whether the app's Pusher client holds its subscription to channel "public". */
    private fun subscribed(map: MapFragment): Boolean {
        // The private field "pusher" is read by reflection; getDeclaredField throws if MapFragment
        // has no such field.
        val field = MapFragment::class.java.getDeclaredField("pusher").apply { isAccessible = true }
        return (field.get(map) as Pusher).getChannel("public")?.isSubscribed == true
    }

    private fun postFlightNotification(): Int {
        // The polygon's ring is closed: its last position repeats the first.
        val volume = """{"type":"Feature","geometry":{"type":"Polygon","coordinates":[[[-75.7,36.0],[-75.69,36.0],[-75.69,36.01],[-75.7,36.0]]]}}"""
        // The date is the current time in milliseconds, for a 60 duration and a 400 ceiling.
        val body = """{"date":${System.currentTimeMillis()},"duration":60,"ceiling":400,"type":"recreational","captcha":"token","volume":$volume}"""
        // The request goes to the local port the test's airspace server listens on.
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${AppHarness.airspace.port()}/api/flight-notification/android"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode()
    }
}
