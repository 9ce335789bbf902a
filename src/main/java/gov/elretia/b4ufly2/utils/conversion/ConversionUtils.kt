package gov.elretia.b4ufly2.utils.conversion

import android.content.Context
import java.util.Locale

/**
 * Distance text in the device locale's units: miles or feet in the US, kilometers or meters
 * elsewhere.
 */
object ConversionUtils {

    private const val METERS_PER_MILE = 1609.344
    private const val METERS_PER_FOOT = 0.3048

    fun convertToLocale(context: Context, unit: String, value: Double, abbreviate: Boolean): String {
        // Unit names match in any case; an unknown unit counts as meters, so ("yd", 3.0) is read
        // as 3 m.
        val meters = value * when (unit.lowercase(Locale.ROOT)) {
            "mi", "mile", "miles" -> METERS_PER_MILE
            "ft", "foot", "feet" -> METERS_PER_FOOT
            "km", "kilometer", "kilometers" -> 1000.0
            else -> 1.0
        }
        val locale = context.resources.configuration.locales[0]
        // Below a tenth of a mile (or a kilometer) the smaller unit reads better
        return if (locale.country == "US") {
            // Example: 200 m is above 160.9 m, so it shows "0.1 mi"; 100 m shows "328 ft".
            if (meters >= METERS_PER_MILE / 10) format(locale, meters / METERS_PER_MILE, if (abbreviate) "mi" else "miles")
            else format(locale, meters / METERS_PER_FOOT, if (abbreviate) "ft" else "feet")
        } else {
            if (meters >= 100) format(locale, meters / 1000, if (abbreviate) "km" else "kilometers")
            else format(locale, meters, if (abbreviate) "m" else "meters")
        }
    }

    /**
     * One decimal below 10 and none from 10 up: 0.25 gives "0.3 mi" and 12.4 gives "12 km".
     */
    private fun format(locale: Locale, amount: Double, unit: String): String =
        String.format(locale, if (amount < 10) "%.1f %s" else "%.0f %s", amount, unit)
}
