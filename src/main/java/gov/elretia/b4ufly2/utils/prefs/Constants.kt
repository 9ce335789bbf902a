/*
 * Preference key names; each key string matches its constant's name.
 */
package gov.elretia.b4ufly2.utils.prefs

const val DISCLAIMER_AGREED = "DISCLAIMER_AGREED" // Boolean
const val LAST_VERSION_CODE = "LAST_VERSION_CODE" // Integer
const val WORKFLOW_ONBOARDING = "WORKFLOW_ONBOARDING" // Boolean
