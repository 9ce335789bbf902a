/*
 * Checks the JSON rules that the app's Moshi setup adds. A number field given text or null falls
 * back to its registered default. A field marked SingleToArray accepts a bare value as a
 * one-element list.
 */
package gov.elretia.b4ufly2.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import gov.elretia.b4ufly2.vo.Advisories
import org.junit.Assert.assertEquals
import org.junit.Test

class MoshiFactoriesTest {

    data class Tags(@SingleToArray val tags: List<String>)
    data class Ceiling(val feet: Int)

    // Built as AppModule.provideKittyhawkService builds it.
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(SingleToArray.Adapter.FACTORY)
        .add(DefaultOnDataMismatchAdapter.newFactory(Int::class.java, 0))
        .add(DefaultOnDataMismatchAdapter.newFactory(Double::class.java, 0.0))
        .build()

    @Test
    fun mismatchedNumbersFallBackToTheirDefaults() {
        /**
         * "high" cannot be read as an Int, so the Int adapter gives 0, while a real 400 passes
         * through unchanged.
         */
        assertEquals(Ceiling(0), moshi.adapter(Ceiling::class.java).fromJson("""{"feet":"high"}"""))
        assertEquals(Ceiling(400), moshi.adapter(Ceiling::class.java).fromJson("""{"feet":400}"""))
        /**
         * Both value and long mismatch, so each becomes the Double default 0.0. Unit and lat keep
         * their JSON values.
         */
        val distance = moshi.adapter(Advisories.Advisory.Distance::class.java)
            .fromJson("""{"value":"far","unit":"m","lat":1.5,"long":null}""")!!
        assertEquals(Advisories.Advisory.Distance(0.0, "m", 1.5, 0.0), distance)
    }

    @Test
    fun singleValueIsReadAsAListOfOne() {
        val adapter = moshi.adapter(Tags::class.java)
        assertEquals(listOf("a"), adapter.fromJson("""{"tags":"a"}""")!!.tags)
        assertEquals(listOf("a", "b"), adapter.fromJson("""{"tags":["a","b"]}""")!!.tags)
    }
}
