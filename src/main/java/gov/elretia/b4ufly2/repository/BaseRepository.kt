package gov.elretia.b4ufly2.repository

import gov.elretia.b4ufly2.api.KHResponse
import gov.elretia.b4ufly2.api.Output
import java.io.IOException
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * BaseRepository is the base class for B4UFly repositories. All repositories that perform network
 * API calls should extend this base class since it provides functions to process those API calls.
 */
open class BaseRepository {

    /**
     *    Awaits the network call and returns its response body
     *
     * @param call Deferred response to evaluate and extract response from
     * @return Standard KHResponse created from data received from remote data source
     */
    suspend fun <T> safeApiCall(call: Deferred<Response<KHResponse<T>>>): KHResponse<T>? {
        // Returns null when the response has no body, for example on a non-2xx status.
        return call.await().body()
    }

    suspend fun <T> safeNoWrapApiCall(call: Deferred<Response<T>>): T? {
        return call.await().body()
    }

    /**
     * This function wraps the call() in apiOutput to cast response body to required format and handle any error
     */
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): T? {
        // Any non-successful response collapses to null, so callers cannot tell failure from an
        // empty result.
        return when (val thisResponse = apiOutput(call)) {
            is Output.Success -> thisResponse.output
            is Output.Error -> {
                // TODO: log error message
                thisResponse.exception
                null
            }
        }
    }

    /**
     * This function checks for the response from api call and returns the desired body containing the response data.
     */
    suspend fun <T> apiOutput(call: suspend () -> Response<T>): Output<T & Any> {
        // A request that fails before any response, offline or timed out, is an Error too.
        val response = try { call() } catch (e: IOException) { return Output.Error(e) }
        return if (response.isSuccessful) {
            // The non-null assertion throws if a successful response has no body, such as a 204,
            // rather than returning Error.
            val output = response.body()!!
            Output.Success(output)
        } else {
            // The HTTP status and error body are not carried into the exception.
            Output.Error(IOException())
        }
    }
}
