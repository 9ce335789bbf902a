/*
 * Lets Moshi read a List property qualified with @SingleToArray whether the JSON holds an array or
 * a bare element. FACTORY answers only for qualified types, and the Adapter it builds chooses
 * between a list adapter and an element adapter by peeking at the next token.
 */
package gov.elretia.b4ufly2.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Marks a List property that the API sends either as an array or as a single value; a single value
 * is read as a list of one.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SingleToArray {

    class Adapter(
            private val delegateAdapter: JsonAdapter<Any?>,
            private val elementAdapter: JsonAdapter<Any?>
    ) : JsonAdapter<Any?>() {

        override fun fromJson(reader: JsonReader): Any? {
            // Peeking does not consume the token, so the chosen adapter still reads the whole
            // value: ["a","b"] goes to the list adapter, while "a" becomes listOf("a").
            return if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                delegateAdapter.fromJson(reader)
            } else {
                listOf(elementAdapter.fromJson(reader))
            }
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // Writing always goes through the list adapter, so a value that was read from a bare
            // element is written back as a one-element array.
            delegateAdapter.toJson(writer, value)
        }

        companion object {
            /**
             * nextAnnotations returns null when SingleToArray is absent, so the factory declines.
             * A non-List raw type fails the require with IllegalArgumentException, and the
             * delegate is requested without this qualifier.
             */
            @JvmField
            val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, moshi ->
                val delegateAnnotations = Types.nextAnnotations(annotations, SingleToArray::class.java)
                        ?: return@Factory null
                require(Types.getRawType(type) == List::class.java) {
                    "Only List can be annotated with @SingleToArray. Found: $type"
                }
                val elementType = Types.collectionElementType(type, List::class.java)
                Adapter(moshi.adapter(type, delegateAnnotations), moshi.adapter(elementType))
            }
        }
    }
}
