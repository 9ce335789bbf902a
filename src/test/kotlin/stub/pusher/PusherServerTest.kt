package stub.pusher

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.airspace.AirspaceServer

class PusherServerTest {
    @Test fun storedNotificationReachesASubscribedClient() {
        val pusherServer = PusherServer(0)
        val options = PusherOptions().setHost("127.0.0.1").setWsPort(pusherServer.startAndWait()).setUseTLS(false)
        val airspace = AirspaceServer()
        airspace.setListener { pusherServer.publish("public", "notify-and-fly.create", it.toString()) }
        val port = airspace.start(0)
        val pusher = Pusher("YOUR_PUSHER_APP_KEY", options)
        val subscribed = CountDownLatch(1)
        val received = CountDownLatch(1)
        var data: String? = null
        try {
            pusher.connect()
            pusher.subscribe("public", object : ChannelEventListener {
                override fun onSubscriptionSucceeded(channelName: String) = subscribed.countDown()
                override fun onEvent(event: PusherEvent) { data = event.data; received.countDown() }
            }, "notify-and-fly.create")
            assertTrue(subscribed.await(10, TimeUnit.SECONDS))

            val volume = """{"type":"Feature","geometry":{"type":"Polygon","coordinates":[[[-75.7,36.0],[-75.69,36.0],[-75.69,36.01],[-75.7,36.0]]]}}"""
            val body = """{"date":1700000000000,"duration":60,"ceiling":400,"type":"commercial","captcha":"token","volume":$volume}"""
            val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/api/flight-notification/android"))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build()
            assertEquals(201, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode())

            assertTrue(received.await(10, TimeUnit.SECONDS))
            assertTrue(data!!.contains("\"type\":\"commercial\""))
        } finally {
            pusher.disconnect()
            airspace.stop()
            pusherServer.stop()
        }
    }
}
