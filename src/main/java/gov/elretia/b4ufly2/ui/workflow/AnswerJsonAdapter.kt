/*
 * Converts Answer objects to and from JSON with Moshi, delegating each field to a type adapter
 * fetched once from the Moshi instance. Reading matches each key against a fixed option list and
 * collects the values in nullable locals. It then builds the Answer and applies selected
 * afterward, because selected is not a constructor parameter. Writing emits all five fields in a
 * fixed order, including selected.
 */
package gov.elretia.b4ufly2.ui.workflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AnswerJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<Answer>() {
        /**
         * The position of each name here is the index that selectName returns, so the when
         * branches in fromJson must follow this exact order.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("id", "answer", "score",
                "position", "selected")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "id")

        private val nullableStringAdapter: JsonAdapter<String?> =
                moshi.adapter(String::class.java, emptySet(), "answer")

        /**
         * This single adapter serves both score and position.
         */
        private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
                "score")

        private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
                emptySet(), "selected")

        @Suppress("UNUSED_EXPRESSION")
        override fun fromJson(reader: JsonReader): Answer {
            var id: String? = null
            var answer: String? = null
            var score: Int? = null
            var position: Int? = null
            var selected: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // An explicit JSON null for a required field throws here. A key that is
                        // absent altogether is caught only when the object is built.
                        id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                                "id", reader)
                    }
                    // answer alone accepts both null and absence, and stays null in either case.
                    1 -> answer = nullableStringAdapter.fromJson(reader)
                    2 -> {
                        score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                                "score", reader)
                    }
                    3 -> {
                        position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "position", "position", reader)
                    }
                    4 -> {
                        selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "selected", "selected", reader)
                    }
                }
            }
            reader.endObject()
            // Missing id, score or position throws missingProperty. Unknown keys have already been
            // skipped, so extra fields never fail parsing.
            return Answer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                answer = answer,
                score = score ?: throw Util.missingProperty("score", "score", reader),
                position = position ?: throw Util.missingProperty("position", "position",
                        reader)
            ).apply {
                // When the key is absent, the default false is kept. For example,
                // {"id":"a","score":2,"position":0} gives selected false.
                this.selected = selected ?: this.selected
            }
        }

        override fun toJson(writer: JsonWriter, value_: Answer?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("answer")
            nullableStringAdapter.toJson(writer, value_.answer)
            writer.name("score")
            intAdapter.toJson(writer, value_.score)
            writer.name("position")
            intAdapter.toJson(writer, value_.position)
            // Writing selected here, together with the apply step in fromJson, lets the flag
            // survive a write-then-read round trip.
            writer.name("selected")
            booleanAdapter.toJson(writer, value_.selected)
            writer.endObject()
        }

        /**
         * 28 is the exact length of "GeneratedJsonAdapter(Answer)": 21 plus 6 plus 1 characters.
         */
        override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Answer").append(')')
        }
    }
