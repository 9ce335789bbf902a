/*
 * Empty open base class that CachedStyle extends.
 */
package gov.elretia.b4ufly2.vo

open class MapConfigBase {}
