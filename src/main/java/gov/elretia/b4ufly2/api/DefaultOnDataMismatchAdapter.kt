package gov.elretia.b4ufly2.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads a value with the next adapter for its type and falls back to a default value when the JSON
 * does not fit that type (a string or null where a number is expected).
 */
class DefaultOnDataMismatchAdapter<T> private constructor(
        private val delegate: JsonAdapter<T>,
        private val defaultValue: T
) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        // The whole value is buffered first, so after a mismatch the reader is already past it and
        // the next field still parses.
        val jsonValue = reader.readJsonValue()
        return try {
            delegate.fromJsonValue(jsonValue)
        } catch (e: JsonDataException) {
            // Only type mismatches fall back here; malformed JSON fails in readJsonValue and still
            // propagates.
            defaultValue
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // Writing is unchanged, so a value read as the default is written out as the default.
        delegate.toJson(writer, value)
    }

    companion object {
        @JvmStatic
        fun <T> newFactory(type: Class<T>, defaultValue: T): JsonAdapter.Factory {
            return object : JsonAdapter.Factory {
                override fun create(requestedType: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                    // Exact type match only; a subtype, or a primitive against its boxed class,
                    // gets no fallback.
                    if (type != requestedType) return null
                    val delegate: JsonAdapter<T> = moshi.nextAdapter(this, type, annotations)
                    return DefaultOnDataMismatchAdapter(delegate, defaultValue)
                }
            }
        }
    }
}
