/*
 * Moshi adapter that reads and writes FlightNotification by field name. It skips unknown names and
 * tracks which defaulted fields appeared in a bitmask. When volume and type are both present, it
 * calls the primary constructor directly. Otherwise it calls Kotlin's synthetic default-argument
 * constructor, found once by reflection and then cached. Writing always emits all six names,
 * including null values.
 */
package gov.elretia.b4ufly2.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<FlightNotification>() {
  /**
   * Order fixes the indices that selectName returns below: date is 0 and captcha is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "duration", "ceiling",
      "volume", "type", "captcha")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "date")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "volume")

  /**
   * Volatile so other threads see the cached constructor. If two threads race, each may look it up
   * once, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<FlightNotification>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FlightNotification").append(')')
    }

  override fun fromJson(reader: JsonReader): FlightNotification {
    var date: Long? = null
    var duration: Int? = null
    var ceiling: Int? = null
    var volume: String? = null
    var type: String? = null
    var captcha: String? = null

    // All bits set means no default parameter has been given a value. Bit 3 stands for volume and
    // bit 4 for type, matching their parameter positions.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableLongAdapter.fromJson(reader)
        1 -> duration = nullableIntAdapter.fromJson(reader)
        2 -> ceiling = nullableIntAdapter.fromJson(reader)
        3 -> {
          volume = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> captcha = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -1 with bits 3 and 4 cleared, so this branch runs only when both volume and type were
    // read. If either is missing, its bit stays set and the default applies.
    if (mask0 == 0xffffffe7.toInt()) {
      return FlightNotification(
          date = date,
          duration = duration,
          ceiling = ceiling,
          volume = volume,
          type = type,
          captcha = captcha
       )
    } else {
      // The constructor takes the six fields, then the Int mask, then the marker type. The marker
      // argument is passed as null.
      val localConstructor: Constructor<FlightNotification> = this.constructorRef ?:
          FlightNotification::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          date,
          duration,
          ceiling,
          volume,
          type,
          captcha,
          mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlightNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("ceiling")
    nullableIntAdapter.toJson(writer, value_.ceiling)
    writer.name("volume")
    nullableStringAdapter.toJson(writer, value_.volume)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("captcha")
    nullableStringAdapter.toJson(writer, value_.captcha)
    writer.endObject()
  }
}
