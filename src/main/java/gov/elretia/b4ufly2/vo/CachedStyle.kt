package gov.elretia.b4ufly2.vo

/**
 * Shares the MapConfigBase supertype with the other map configuration types.
 */
data class CachedStyle(
        val id: String,
        val style: String
) : MapConfigBase()
