/*
 * Declares the Retrofit endpoints for map configuration, style specs, reCAPTCHA checks, advisories
 * and flight notifications, with paths relative to the Retrofit base URL. Most calls return
 * Deferred, which needs a coroutine call adapter, and the rest are suspend functions. Return types
 * wrapped in Response let callers check the HTTP status; the others give only the body. KHResponse
 * unwraps the JSON "data" field.
 */
package gov.elretia.b4ufly2.api

import com.squareup.moshi.ToJson
import gov.elretia.b4ufly2.vo.Advisories
import gov.elretia.b4ufly2.vo.FlightNotification
import gov.elretia.b4ufly2.vo.MapConfig
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface KittyhawkService {

    @GET("account/{accountId}/atlas/mapbox")
    fun getMapboxConfig(@Path("accountId") accountId: Int): Deferred<KHResponse<MapConfig>>

    @GET("mapbox")
    fun getMapboxConfig(): Deferred<Response<KHResponse<MapConfig>>>

    /**
     * The overloads below differ only in their query parameters; the account-scoped one returns
     * the body directly.
     */
    @GET("account/{accountId}/atlas/mapbox/style-spec")
    fun getMapboxStyleSpec(@Path("accountId") accountId: Int, @Query("style") style: String, @Query("sources") sources: String): Deferred<Any>

    @GET("mapbox/style-spec")
    @ToJson
    fun getMapboxStyleSpec(@Query("style") style: String): Deferred<Response<Any>>

    @GET("mapbox/style-spec")
    @ToJson
    fun getMapboxStyleSpec(@Query("style") style: String, @Query("sources") sources: String): Deferred<Response<Any>>

    @FormUrlEncoded
    @POST
    suspend fun verifyReCaptcha(
            @Url url: String,
            @Field("secret") secret: String,
            @Field("response") response: String): Response<Any>

    /**
     * RequestBody is sent as given, so the caller must serialize the content and set its media
     * type.
     */
    @POST("advisories")
    fun getAdvisories(@Body info: RequestBody): Deferred<Response<KHResponse<Advisories>>>

    @POST("flight-notification/android")
    suspend fun createFlightNotification(@Body notification: RequestBody): Response<KHResponse<FlightNotification>>
}
