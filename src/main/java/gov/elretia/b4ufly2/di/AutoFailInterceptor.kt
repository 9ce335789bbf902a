/*
 * Forces errors for one path: a matching request still goes out, and only the status of its real
 * reply changes, so body and headers stay.
 */
package gov.elretia.b4ufly2.di

import okhttp3.Interceptor
import okhttp3.Response

// Turns every response for the given path into an HTTP 500
class AutoFailInterceptor(private val path: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Exact match on the encoded path: query strings are ignored, but a trailing slash misses.
        if (request.url.encodedPath == path) {
            return chain.proceed(request)
                    .newBuilder()
                    .code(500)
                    .build()
        }

        return chain.proceed(request)
    }

    companion object {
        const val MAPBOX_PATH = "/api/mapbox"
        const val MAPBOX_STYLE_PATH = "/api/mapbox/style-spec"
        const val ADVISORIES_PATH = "/api/advisories"
    }
}
