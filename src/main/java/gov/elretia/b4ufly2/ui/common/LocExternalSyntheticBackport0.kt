/*
 * Declares an empty class with no fields, methods or behavior.
 */
package gov.elretia.b4ufly2.ui.common

class LocExternalSyntheticBackport0
