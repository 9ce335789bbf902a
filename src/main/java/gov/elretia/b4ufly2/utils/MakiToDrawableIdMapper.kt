package gov.elretia.b4ufly2.utils

import gov.elretia.b4ufly2.R

/**
 * Maps a Maki icon name from a search result to the app's drawable; null when there is none.
 */
object MakiToDrawableIdMapper {

    /**
     * The match is exact and case-sensitive; a null or unknown name goes to else and gives null.
     */
    fun getDrawableIdByMaki(maki: String?): Int? = when (maki) {
        "airport" -> R.drawable.ic_maki_airport
        "marker" -> R.drawable.ic_maki_marker
        else -> null
    }
}
