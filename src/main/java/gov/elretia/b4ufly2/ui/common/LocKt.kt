/*
 * Extension helpers for Loc: a range check, conversions to Android Location and GeoJSON types,
 * rounding to a digit count, and display strings. The formatters repeat the isValid check and fall
 * back to an unknown-location or empty result. trim rounds in place, so isEqualTo rounds copies.
 */
@file:JvmName("LocKt")

package gov.elretia.b4ufly2.ui.common

import android.content.Context
import android.graphics.Typeface
import android.location.Location
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import gov.elretia.b4ufly2.R

internal const val KITTYHAWK_NC_LAT = 36.07103
internal const val KITTYHAWK_NC_LONG = -75.71526

fun Loc?.verify(trim: Boolean = false, closure: (Loc) -> Unit) {
//    must be in range
    if (this != null && latitude.toInt() in -90..89 && longitude.toInt() in -180..179) {
        closure(
            if (trim) {
                // Rounds the caller's own instance, because trim mutates the Loc and returns it.
                this.trim(5)
            } else {
                this
            }
        )
    }
}

fun Loc.isValid(): Boolean {
    return latitude.toInt() in -90..89 && longitude.toInt() in -180..179
}

fun Loc.toLocation(): Location {
    // The heading is not carried over.
    val location = Location("B4UFLY")
    location.latitude = this.latitude
    location.longitude = this.longitude
    location.altitude = this.altitude
    return location
}

/**
 * GeoJSON takes longitude first.
 */
fun Loc.toPoint(): Point = Point.fromLngLat(longitude, latitude, altitude)

fun Loc.toFeature(): Feature = Feature.fromGeometry(this.toPoint())

fun Loc.toFeatureCollection(): FeatureCollection {
    return FeatureCollection.fromFeature(this.toFeature())
}

// Rounds latitude and longitude in place and returns the same instance
fun Loc.trim(digits: Int): Loc {
    latitude = latitude.trim(digits)
    longitude = longitude.trim(digits)
    return this
}

// Locale formatting may use a comma as decimal separator, so it is normalized before parsing
fun Double.trim(digits: Int): Double {
   // For example, 36.071034 with 5 digits formats to "36.07103" and parses back to 36.07103.
   // Output that cannot be parsed returns the value unchanged.
   return String.format("%.${digits}f",this).replace(",",".").toDoubleOrNull() ?: this
}

fun Loc?.formatLocLatLong(context: Context): String {
    return if (this != null && latitude.toInt() in -90..89 && longitude.toInt() in -180..179) {
        String.format(
            context.getString(R.string.lat_long),
            latitude.toString(),
            longitude.toString()
        )
    } else {
        context.getString(R.string.unknown_location)
    }
}

fun Loc?.formatLocLatLongToSpanned(context: Context): SpannedString {
    return if (this != null && latitude.toInt() in -90..89 && longitude.toInt() in -180..179) {
        // Builds "label value || label value", with each label and its trailing space in bold.
        // Invalid input yields an empty string instead.
        val builder = SpannableStringBuilder()
        val latLabelSpan: StyleSpan = StyleSpan(Typeface.BOLD)
        val latLabelOffset = builder.length
        builder.append(context.getString(R.string.lat_label)).append(" ")
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the bold from spreading onto the latitude appended right
        // after the label.
        builder.setSpan(latLabelSpan, latLabelOffset, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(latitude.toString())
        builder.append(" || ")
        val longLabelSpan: StyleSpan = StyleSpan(Typeface.BOLD)
        val longLabelOffset = builder.length
        builder.append(context.getString(R.string.long_label)).append(" ")
        builder.setSpan(longLabelSpan, longLabelOffset, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(longitude.toString())
        SpannedString(builder)
    } else {
        val builder = SpannableStringBuilder()
        SpannedString(builder)
    }
}

fun Loc?.formatLocLatLongCsv(context: Context): String {
    return if (this != null && latitude.toInt() in -90..89 && longitude.toInt() in -180..179) {
        String.format(
            context.getString(R.string.lat_long_csv),
            latitude.toString(),
            longitude.toString()
        )
    } else {
        context.getString(R.string.unknown_location)
    }
}

fun Loc.isEqualTo(loc: Loc, trimTo: Int = 5) : Boolean {
    // Copies first because trim mutates its receiver. Data-class equality still compares altitude,
    // heading and isDefault exactly, so 36.071031 and 36.071029 both round to 36.07103 but match
    // only if those fields also agree.
    return this.copy().trim(trimTo) == loc.copy().trim(trimTo)
}
