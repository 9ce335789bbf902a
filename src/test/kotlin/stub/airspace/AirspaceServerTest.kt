package stub.airspace

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class AirspaceServerTest {
    private val server = AirspaceServer()
    private val client = HttpClient.newHttpClient()
    private lateinit var base: String

    @Before fun start() { base = "http://127.0.0.1:${server.start(0)}/api/" }
    @After fun stop() = server.stop()

    private fun send(request: HttpRequest.Builder): Pair<Int, JsonObject> =
        client.send(request.build(), HttpResponse.BodyHandlers.ofString()).let { it.statusCode() to JsonParser.parseString(it.body()).asJsonObject }

    private fun get(path: String) = send(HttpRequest.newBuilder(URI(base + path)))

    private fun post(path: String, body: String) = send(HttpRequest.newBuilder(URI(base + path))
        .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)))

    /** The advisories answer for a point, built the way AirspaceViewModel builds its body. */
    private fun advisories(lat: Double, lng: Double): JsonObject {
        val point = """{"type":"Point","coordinates":[$lng,$lat,0.0]}"""
        val body = JsonObject().apply { add("geometry", JsonObject().apply { addProperty("format", "geojson"); addProperty("data", point) }) }
        val (status, json) = post("advisories", body.toString())
        assertEquals(200, status)
        return json.getAsJsonObject("data")
    }

    private fun JsonObject.short() = getAsJsonObject("overview")["short"].asString
    private fun JsonObject.names() = getAsJsonArray("advisories").map { it.asJsonObject["name"].asString }

    @Test fun insideControlledAirspace() {
        val data = advisories(36.07103, -75.71526)
        assertEquals("Controlled Airspace", data.short())
        val facility = data.getAsJsonArray("advisories").single().asJsonObject
        assertEquals("facility", facility["type"].asString)
        assertEquals(0.0, facility.getAsJsonObject("distance")["value"].asDouble, 0.0)
        assertEquals("LAANC", facility.getAsJsonArray("details")[0].asJsonObject["key"].asString)
        assertEquals(listOf("FFA"), data.getAsJsonArray("airports").map { it.asString })
    }

    @Test fun insideRestrictedArea() {
        assertEquals("Restricted Operations", advisories(35.78, -75.95).short())
    }

    @Test fun nearARestrictedAreaIsOnlyACaution() {
        val data = advisories(35.78, -75.82)
        assertEquals("Proceed with Caution", data.short())
        val distance = data.getAsJsonArray("advisories").single().asJsonObject.getAsJsonObject("distance")["value"].asDouble
        assertTrue(distance in 2000.0..3500.0)
    }

    @Test fun farFromEveryAreaIsClear() {
        val data = advisories(36.5, -76.5)
        assertEquals("Clear Skies", data.short())
        assertTrue(data.names().isEmpty())
    }

    @Test fun unreadableAdvisoriesBodyIs400() {
        assertEquals(400, post("advisories", """{"geometry":{"format":"geojson","data":"nope"}}""").first)
    }

    @Test fun mapConfigMarksOneCurrentStyle() {
        val data = get("mapbox").second.getAsJsonObject("data")
        assertEquals(1, data.getAsJsonArray("styles").count { it.asJsonObject["isCurrent"].asBoolean })
        assertTrue(data.getAsJsonArray("sources")[0].asJsonObject["imageUrl"].asString.startsWith(base + "images/"))
    }

    @Test fun styleSpecHoldsOnlyTheRequestedSources() {
        val spec = get("mapbox/style-spec?style=dark&sources=parks").second
        assertEquals(8, spec["version"].asInt)
        assertEquals(setOf("parks"), spec.getAsJsonObject("sources").keySet())
        assertEquals(listOf("background", "parks-fill"), spec.getAsJsonArray("layers").map { it.asJsonObject["id"].asString })
        assertTrue(get("mapbox/style-spec?style=dark").second.getAsJsonObject("sources").keySet().isEmpty())
        assertEquals(404, get("mapbox/style-spec?style=nope").first)
    }

    private fun notification(vararg without: String): String {
        val volume = """{"type":"Feature","geometry":{"type":"Polygon","coordinates":[[[-75.7,36.0],[-75.69,36.0],[-75.69,36.01],[-75.7,36.0]]]}}"""
        val fields = mapOf("date" to "1700000000000", "duration" to "60", "ceiling" to "400", "type" to "\"recreational\"",
            "captcha" to "\"token\"", "volume" to volume) - without.toSet()
        return fields.entries.joinToString(",", "{", "}") { "\"${it.key}\":${it.value}" }
    }

    @Test fun validNotificationIsStoredAndAnswered() {
        var heard: JsonObject? = null
        server.setListener { heard = it }
        val (status, json) = post("flight-notification/android", notification())
        assertEquals(201, status)
        assertEquals("recreational", json.getAsJsonObject("data")["type"].asString)
        assertEquals(1, server.notifications.size)
        assertEquals(server.notifications[0], heard)
    }

    @Test fun notificationWithoutCaptchaOrVolumeIs400() {
        assertEquals(400, post("flight-notification/android", notification("captcha")).first)
        assertEquals(400, post("flight-notification/android", notification("volume")).first)
        assertTrue(server.notifications.isEmpty())
    }
}
